/*
 * Holds one bindable flag; setting enableCounting notifies data-bound views of the change.
 */
package com.peltalio.android.lepartners.model.orderModels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class EnableModel : BaseObservable() {
	@Bindable
	var enableCounting = true
		set(value) {
			field = value
			notifyPropertyChanged(13)
		}
}
