/*
 * Binding adapters for box list items: one writes a box's three dimensions with a unit chosen by
 * the model's metric flag, the other picks the box icon drawable from a colour type.
 */
package com.peltalio.android.lepartners.shared.helpers.bindingAdapters

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.model.orderModels.BoxModel
import com.peltalio.android.lepartners.shared.enums.BoxColorType

@BindingAdapter("setBoxSizes")
fun TextView.setBoxSizes(item: BoxModel?) {
    var unit = ""
    unit = if (item?.isMetricSystem == true) {
        context.getString(R.string.cm)
    } else {
        context.getString(R.string.`in`)
    }
    // Each dimension is followed by the same unit, e.g. 10, 20, 30 in metric give "10 cm x 20 cm x
    // 30 cm"; a null item still formats, with each value printed as "null".
    val sizeString = String.format("%s %s x %s %s x %s %s", item?.length, unit, item?.width, unit,item?.height, unit)
    text = sizeString
}

@BindingAdapter("setTintColor")
fun ImageView.setTintColor(type: BoxColorType?) {
    // A null type falls back to the plain ic_box drawable.
    setImageDrawable(if (type != null){
        ContextCompat.getDrawable(context, type.drawableRes)}
    else ContextCompat.getDrawable(context, R.drawable.ic_box))
}
