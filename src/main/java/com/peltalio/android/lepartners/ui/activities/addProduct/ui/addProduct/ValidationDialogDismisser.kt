/*
 * Acts as a string callback that ignores its argument and dismisses whichever dialog the shared
 * reference holds when called.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct

import com.peltalio.android.lepartners.shared.dialogs.DialogBuilder
import kotlin.jvm.internal.Ref

internal class ValidationDialogDismisser(
    private val validationDialog: Ref.ObjectRef<DialogBuilder?>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The reference is read at call time, so a dialog set after construction is dismissed, and
        // null does nothing.
        validationDialog.element?.dismiss()
    }

}
