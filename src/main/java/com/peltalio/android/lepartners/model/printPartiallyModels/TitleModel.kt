/*
 * Holds a selectable title row for a partial-print list, whose selection flag notifies
 * data-binding observers so bound views refresh whenever it is set.
 */
package com.peltalio.android.lepartners.model.printPartiallyModels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.peltalio.android.lepartners.shared.enums.PartiallyPrintItemType
import com.peltalio.android.lepartners.ui.adapters.partiallyPrintAdapters.PartiallyPrintInterface

data class TitleModel(
    val title: String,
    val type: PartiallyPrintItemType
) : BaseObservable(), PartiallyPrintInterface {

    @Bindable
    var selected: Boolean = false
        set(value) {
            // Store the value before notifying, so observers that read the property during the
            // callback see the new state.
            field = value
            // generated binding id of "selected"
            notifyPropertyChanged(38)
        }
}
