// Stand-in for EasyImage's picture source (com.tonakanyan.easyphotopicker): where picked files
// came from.
package com.tonakanyan.easyphotopicker;

public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE
}
