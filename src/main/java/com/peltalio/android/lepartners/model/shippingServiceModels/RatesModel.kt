/*
 * Describes one shipping rate with an observable selected flag, so data-binding layouts refresh
 * when the rate is picked or cleared.
 */
package com.peltalio.android.lepartners.model.shippingServiceModels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class RatesModel(
        val shippingService: String,
        val token: String,
        val objectId: String,
        val parentObjectIds: List<String>,
        val price: Double,
        val estimatedDays: Int,
        val icon: IconModel
) : BaseObservable() {

    @Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            // generated data-binding id of the "selected" property
            notifyPropertyChanged(38)
        }
}
