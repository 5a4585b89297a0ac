// Stand-in for EasyImage (com.tonakanyan.easyphotopicker), a picture picker, which no registry
// serves here: picks pictures from the gallery or takes one with the camera app, and hands them
// back as files in the app's cache dir.
package com.tonakanyan.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {

    private static final String TAG = "EasyImage";
    /** Request codes of the picker; the app keeps 407 for the photo editor. */
    private static final int REQUEST_GALLERY = 34961;
    private static final int REQUEST_CAMERA = 34962;
    /** The manifest declares an androidx FileProvider with this authority suffix for the camera. */
    private static final String FILE_PROVIDER_SUFFIX = ".easyphotopicker.fileprovider";
    /** Folder in the cache dir that holds the pictures, shared with the camera app through the FileProvider. */
    private static final String FOLDER = "EasyImage";

    private final Context context;
    private final boolean allowMultiple;
    /** The file the camera app was asked to write, until its result arrives. */
    private File cameraFile;

    private EasyImage(Context context, boolean allowMultiple) {
        this.context = context.getApplicationContext();
        this.allowMultiple = allowMultiple;
    }

    public boolean canDeviceHandleGallery() {
        return galleryIntent().resolveActivity(context.getPackageManager()) != null;
    }

    public void openGallery(Fragment fragment) {
        fragment.startActivityForResult(galleryIntent(), REQUEST_GALLERY);
    }

    public void openCameraForImage(Fragment fragment) {
        try {
            cameraFile = newCacheFile("jpg");
        } catch (IOException e) {
            Log.e(TAG, "Cannot make a file for the camera", e);
            return;
        }
        Uri output = FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Takes the result of openGallery or openCameraForImage and calls the callback with the
     * pictures as cache files; a cancelled or failed pick calls nothing. Other request codes are
     * not the picker's and are ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        if (requestCode == REQUEST_GALLERY) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            List<MediaFile> files = new ArrayList<MediaFile>();
            try {
                for (Uri uri : pickedUris(data)) {
                    files.add(new MediaFile(copyToCache(activity, uri)));
                }
            } catch (IOException | SecurityException e) {
                Log.e(TAG, "Cannot copy the picked pictures", e);
                return;
            }
            if (!files.isEmpty()) {
                callback.onMediaFilesPicked(files.toArray(new MediaFile[0]), MediaSource.GALLERY);
            }
        } else if (requestCode == REQUEST_CAMERA) {
            File file = cameraFile;
            cameraFile = null;
            if (file == null) {
                return;
            }
            if (resultCode == Activity.RESULT_OK && file.length() > 0) {
                callback.onMediaFilesPicked(new MediaFile[] {new MediaFile(file)}, MediaSource.CAMERA_IMAGE);
            } else {
                file.delete();
            }
        }
    }

    private Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (allowMultiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    private List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<Uri>();
        ClipData clip = data.getClipData();
        if (allowMultiple && clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private File copyToCache(Activity activity, Uri uri) throws IOException {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
        File file = newCacheFile(extension != null ? extension : "jpg");
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        try (InputStream input = in; OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
        }
        return file;
    }

    private File newCacheFile(String extension) throws IOException {
        File folder = new File(context.getCacheDir(), FOLDER);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot make " + folder);
        }
        return File.createTempFile("picked_", "." + extension, folder);
    }

    public static class Builder {

        private final Context context;
        private boolean allowMultiple;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(context, allowMultiple);
        }
    }
}
