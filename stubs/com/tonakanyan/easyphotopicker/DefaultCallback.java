// Stand-in for EasyImage's result callback (com.tonakanyan.easyphotopicker). Written in Java so
// that Kotlin callers may override with Array<MediaFile> or Array<out MediaFile>.
package com.tonakanyan.easyphotopicker;

public abstract class DefaultCallback {

    /**
     * Called with the picked pictures, at least one, when picking succeeded.
     */
    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);
}
