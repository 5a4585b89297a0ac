// Stand-in for the base class that the img.ly PhotoEditor SDK's build step writes into the app's
// package, and which BuildConfig's IMGLY_PROCESSOR_INIT extends. The editor stand-in raises no
// events, so it holds nothing.
package com.peltalio.android.lepartners;

public abstract class IMGLYEvents {

    protected IMGLYEvents(Object processor) {
    }
}
