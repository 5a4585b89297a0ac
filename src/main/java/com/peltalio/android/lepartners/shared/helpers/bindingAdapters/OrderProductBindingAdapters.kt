/*
 * Binding adapters for order product rows: they set the replace or skip button label from a
 * replacement type and toggle the visibility of the quantity counter, requested quantity, note and
 * membership id views.
 */
package com.peltalio.android.lepartners.shared.helpers.bindingAdapters

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.shared.enums.ReplacementType
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton

@BindingAdapter("replaceText")
fun LoadingButton.setReplaceText(type: String?){
    // Only DoNotReplace gives "skip"; any other type, including an unmatched or null value, gives
    // "replace".
    val replacementType = ReplacementType.findByValue(type)
    text = if (replacementType == ReplacementType.DoNotReplace){
        context.getString(R.string.skip)
    } else context.getString(R.string.replace)
}

@BindingAdapter(value = ["originalQty", "qty"])
fun TextView.counterVisible(originalQty: Float?, qty: Float?) {
    // Visible only when the two quantities differ; both null counts as equal, so the view stays
    // hidden.
    visibility = if (qty != originalQty) View.VISIBLE else View.GONE
}

@BindingAdapter("requestedItemsQuantity")
fun TextView.setRequestedItemsQuantity(qty: String?){
    // Hidden for null, non-numeric or zero text such as "0.0"; the raw string is still written as
    // text even when the view is hidden.
    visibility = if (qty?.toDoubleOrNull() != null && qty.toDoubleOrNull() != 0.0) View.VISIBLE else View.GONE
    val quantityString = String.format("%s %s", qty, context.getString(R.string.items))
    text = quantityString
}

@BindingAdapter("noteVisibility")
fun View.setNoteVisibility(note: String?){
    // Text made only of whitespace counts as empty, so the note view is hidden.
    visibility = if (note?.trim().isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("membershipIdVisibility")
fun View.setMembershipIdVisibility(id: String?){
    visibility = if (id.isNullOrEmpty()) View.GONE else View.VISIBLE
}
