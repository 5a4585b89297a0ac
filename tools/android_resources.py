#!/usr/bin/env python3
"""Android build step, run by Maven at generate-sources (there is no Android Gradle plugin here).

1. Unpacks the classes of the AARs that maven-dependency-plugin copied to target/aars into
   target/classes, where kotlinc, javac and Surefire find them.
2. Copies the AARs' resources, rewritten into what Debian's aapt (v1) and the framework it links
   against (framework-res.apk, API 29) accept, and the app's resources (navigation graphs staged as
   res/xml, as aapt v1 has no res/navigation).
3. Runs aapt (with the app's and the AARs' assets): the app's R.java, the resource APK and R.txt;
   then writes R.navigation and one R class per AAR package with the app's final ids, as Android
   builds do.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the manifest and
   the resource APK are.

usage: android_resources.py PROJECT_DIR
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
FRAMEWORK_API = 29
PACKAGE = 'com.peltalio.android.lepartners'

root = os.path.abspath(sys.argv[1])
target = os.path.join(root, 'target')
classes = os.path.join(target, 'classes')
gen_r = os.path.join(target, 'generated-sources', 'r')
aar_res_dir = os.path.join(target, 'aar-res')
app_res = os.path.join(target, 'app-res')
out = os.path.join(target, 'android')


def newer_api(folder):
    """True for a resource folder qualified for a platform newer than the one aapt links against."""
    m = re.search(r'-v(\d+)$', folder)
    return bool(m) and int(m.group(1)) > FRAMEWORK_API


def rewrite_values(text, macros):
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>\s*', '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # android:lStar exists only from API 31 on: dropped; its styleable index is aliased (fallback).
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    return text


def rewrite_xml(text, layout, macros):
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    return text


def unpack_aars():
    aars = sorted(glob.glob(os.path.join(target, 'aars', '*.aar')))
    libs = []
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        stamp = os.path.join(target, 'aar-stamps', name)
        res_out = os.path.join(aar_res_dir, name)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            r_txt = z.read('R.txt').decode('utf-8') if 'R.txt' in names else ''
            has_res = any(n.startswith('res/') and not n.endswith('/') for n in names)
            libs.append(dict(name=name, package=package, r_txt=r_txt, res=res_out if has_res else None))
            if os.path.exists(stamp):
                continue
            for jar in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
                extract_jar(z.read(jar))
            if has_res:
                macros = {}
                for n in names:
                    if n.startswith('res/values') and n.endswith('.xml'):
                        for k, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode('utf-8')):
                            macros[k] = v
                shutil.rmtree(res_out, ignore_errors=True)
                for n in names:
                    if not n.startswith('res/') or n.endswith('/'):
                        continue
                    folder = n.split('/')[1]
                    if newer_api(folder):
                        continue
                    dest = os.path.join(res_out, *n.split('/')[1:])
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    data = z.read(n)
                    if n.endswith('.xml'):
                        text = data.decode('utf-8')
                        if folder.startswith('values'):
                            text = rewrite_values(text, macros)
                        else:
                            text = rewrite_xml(text, folder.startswith('layout'), macros)
                        data = text.encode('utf-8')
                    with open(dest, 'wb') as f:
                        f.write(data)
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        open(stamp, 'w').close()
    return libs


def extract_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as j:
        for n in j.namelist():
            if n.endswith('/') or n == 'META-INF/MANIFEST.MF' or re.search(r'\.(SF|RSA|DSA)$', n) \
                    or n.endswith('module-info.class'):
                continue
            dest = os.path.join(classes, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(j.read(n))


def stage_app_res():
    """src/main/res, with res/navigation staged as res/xml."""
    shutil.rmtree(app_res, ignore_errors=True)
    src = os.path.join(root, 'src', 'main', 'res')
    navigation = []
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        folder = rel.split(os.sep)[0]
        for fn in files:
            data = open(os.path.join(dirpath, fn), 'rb').read()
            dest_folder = folder
            if folder.startswith('navigation'):
                dest_folder = 'xml' + folder[len('navigation'):]
                navigation.append(fn.rsplit('.', 1)[0])
            if fn.endswith('.xml'):
                data = data.replace(b'@navigation/', b'@xml/')
            dest = os.path.join(app_res, dest_folder, fn)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(data)
    return navigation


def merge_assets():
    """The app's assets and the AARs' (libphonenumber's metadata, ML Kit's models) in one folder."""
    merged = os.path.join(target, 'assets')
    shutil.rmtree(merged, ignore_errors=True)
    os.makedirs(merged)
    app_assets = os.path.join(root, "src", "main", "assets")
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith('assets/') and not n.endswith('/'):
                    dest = os.path.join(merged, n[len('assets/'):])
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, 'wb') as f:
                        f.write(z.read(n))
    if os.path.isdir(app_assets):
        shutil.copytree(app_assets, merged, dirs_exist_ok=True)
    return merged


def run_aapt(libs):
    os.makedirs(out, exist_ok=True)
    os.makedirs(gen_r, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen_r, '--output-text-symbols', out,
           '-F', os.path.join(out, 'resources.ap_'), '-S', app_res]
    cmd += ['-A', merge_assets()]
    for lib in libs:
        if lib['res']:
            cmd += ['-S', lib['res']]
    subprocess.run(cmd, check=True)


def read_symbols():
    values = {}
    for line in open(os.path.join(out, 'R.txt'), encoding='utf-8'):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        values[(rtype, name)] = (kind, value)
    return values


def add_navigation_class(navigation, symbols):
    path = os.path.join(gen_r, *PACKAGE.split('.'), 'R.java')
    text = open(path, encoding='utf-8').read()
    body = ''.join(f'        public static final int {n}={symbols[("xml", n)][1]};\n' for n in sorted(navigation))
    text = text.rstrip()[:-1] + f'    public static final class navigation {{\n{body}    }}\n}}\n'
    open(path, 'w', encoding='utf-8').write(text)


def write_library_r(libs, symbols):
    own = {os.path.relpath(os.path.dirname(p), os.path.join(root, 'src', 'main', 'java')).replace(os.sep, '.')
           for p in glob.glob(os.path.join(root, 'src', 'main', 'java', '**', 'R.java'), recursive=True)}
    done = {PACKAGE} | own
    for lib in libs:
        pkg = lib['package']
        if pkg in done or not lib['r_txt'].strip():
            continue
        done.add(pkg)
        groups = {}
        for line in lib['r_txt'].splitlines():
            kind, rtype, name, _ = line.split(' ', 3)
            app = symbols.get((rtype, name))
            if app is None:
                app = fallback(kind, rtype, name, symbols)
            groups.setdefault(rtype, []).append(f'        public static final {kind} {name}={app[1]};\n')
        text = f'package {pkg};\n\npublic final class R {{\n' + ''.join(
            f'    public static final class {t} {{\n' + ''.join(fields) + '    }\n' for t, fields in groups.items()) + '}\n'
        path = os.path.join(gen_r, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write(text)


def fallback(kind, rtype, name, symbols):
    """A value for an entry that was left out because API 29 lacks it: a styleable index takes the
    index of the library's own attribute of the same name (android:lStar -> lStar), else 0."""
    if rtype == 'styleable' and kind == 'int':
        m = re.match(r'(\w+?)_android_(\w+)$', name)
        if m and ('styleable', f'{m.group(1)}_{m.group(2)}') in symbols:
            return symbols[('styleable', f'{m.group(1)}_{m.group(2)}')]
        return ('int', '0')
    return (kind, '{ }' if kind == 'int[]' else '0')


def write_test_config():
    path = os.path.join(classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'android_merged_manifest={os.path.join(root, "src", "main", "AndroidManifest.xml")}\n')
        f.write(f'android_resource_apk={os.path.join(out, "resources.ap_")}\n')
        f.write(f'android_custom_package={PACKAGE}\n')


def main():
    libs = unpack_aars()
    navigation = stage_app_res()
    run_aapt(libs)
    symbols = read_symbols()
    add_navigation_class(navigation, symbols)
    write_library_r(libs, symbols)
    write_test_config()


main()
