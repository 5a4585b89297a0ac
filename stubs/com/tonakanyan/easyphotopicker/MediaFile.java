// Stand-in for EasyImage's picked file (com.tonakanyan.easyphotopicker): a picture as a file in
// the app's cache dir.
package com.tonakanyan.easyphotopicker;

import java.io.File;

public class MediaFile {

    private final File file;

    public MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
