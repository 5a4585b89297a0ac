/*
 * Gives this package one shared map from class to class, which is the very map defined in the
 * ly.img.android.events package. When this class loads, it reads the size of each listed module's
 * map. This forces each of those classes to initialize before any code here uses the map. The size
 * values are thrown away; only the initialization matters.
 */
package com.peltalio.android.lepartners.events;

import java.util.HashMap;

public final class $EventAccessorMap {

    public static final HashMap<Class<?>, Class<?>> classAccessorsMap;

    static {
        // Only the reference is assigned, so this field and the one in ly.img.android.events are
        // the same object, and changes through either name show in both.
        classAccessorsMap = ly.img.android.events.$EventAccessorMap.classAccessorsMap;

        // Touch each module map so its static initializer runs
        ly.img.android.pesdk.backend.adjustment.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.backend.overlay.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.backend.filter.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.ui.sticker.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.ui.text_design.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.ui.brush.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.backend.sticker.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.ui.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.ui.all.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.ui.adjustment.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.ui.frame.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.backend.focus.events.$EventAccessorMap.classAccessorsMap.size();
        // The base map's class was already initialized by the assignment above, so this access
        // only repeats it.
        ly.img.android.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.backend.brush.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.backend.text_design.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.ui.overlay.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.backend.video_core.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.backend.camera.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.ui.transform.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.backend.frame.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.ui.filter.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.backend.text.events.$EventAccessorMap.classAccessorsMap.size();
        ly.img.android.pesdk.ui.text.events.$EventAccessorMap.classAccessorsMap.size();
    }
}
