/*
 * Adapts the platform click listener to one shared callback. Each instance passes along a fixed
 * source ID so that a single Listener can tell which view was clicked.
 */
package com.peltalio.android.lepartners.generated.callback;

import androidx.annotation.Nullable;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(@Nullable Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // No null check is made here, so a null listener makes this click throw.
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
