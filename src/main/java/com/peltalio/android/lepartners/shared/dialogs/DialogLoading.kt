/*
 * A Dialog whose only content is a ProgressBar.
 */
package com.peltalio.android.lepartners.shared.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar

/**
 * A full-screen progress indicator shown while a request runs.
 */
class DialogLoading(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the window background removes the dialog's default frame and leaves only the
        // spinner drawn over the screen.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(ProgressBar(context))
    }
}
