/*
 * Wraps a box colour in an observable model whose selected flag notifies data binding whenever it
 * is set.
 */
package com.peltalio.android.lepartners.model.colorModels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.peltalio.android.lepartners.shared.enums.BoxColorType

data class ColorModel(
        val color:BoxColorType
): BaseObservable() {
    /**
     * Declared outside the constructor, so it is left out of equals and hashCode.
     */
    @Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            // data-binding id of the "selected" property
            notifyPropertyChanged(38)
        }
}
