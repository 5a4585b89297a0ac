/*
 * Shows a bottom sheet where the user picks an hour and an AM/PM value on two number pickers, and
 * reports the chosen time as epoch milliseconds to a caller-supplied callback. `initView` wires
 * the toolbar and then calls `initIntervalTimePicker`, which fills both pickers from string-array
 * resources. On confirm, the selected strings are looked up in the same arrays, turned into a
 * `Date` by `DateTimeUtils`, passed to the callback, and the dialog is dismissed.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.ui.availabilityTimePicker

import android.view.LayoutInflater
import android.view.ViewGroup
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentAvailabilityTimePickerBinding
import com.peltalio.android.lepartners.shared.utils.DateTimeUtils
import com.peltalio.android.lepartners.ui.baseView.BaseBottomSheetDialogFragment

class AvailabilityTimePickerFragment :
    BaseBottomSheetDialogFragment<FragmentAvailabilityTimePickerBinding>() {

    /**
     * Lazy, so resources are read only after the fragment is attached; it must hold the same
     * entries the picker displays, because the selection is indexed into it.
     */
    private val _hours: Array<String> by lazy {
        resources.getStringArray(R.array.array_hours)
    }

    private val _amPm: Array<String> by lazy {
        resources.getStringArray(R.array.array_am_pm)
    }

    /**
     * Stays null until `callback` is called, and then confirming only dismisses the dialog.
     */
    private var _callback: ((time: Long) -> Unit)? = null

    override fun getInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentAvailabilityTimePickerBinding = FragmentAvailabilityTimePickerBinding::inflate


    override fun initView(binding: FragmentAvailabilityTimePickerBinding): Unit =
        with(binding) {
            lifecycleOwner = this@AvailabilityTimePickerFragment
            toolbar.apply {
                setOnEnabledRightMenuClickListener {
                    // The pickers are 1-based (`minValue = 1`), so 1 is subtracted to index the
                    // arrays; picker value 6 reads `_hours[5]`.
                    _callback?.invoke(
                        DateTimeUtils.convertMultipartStringToDate(
                            _hours[hoursPicker.value - 1],
                            _amPm[amPmPicker.value - 1]
                        ).time
                    )
                    dialog?.dismiss()
                }

                // Cancel path: dismisses without invoking the callback.
                setOnEnabledLeftMenuClickListener {
                    dialog?.dismiss()
                }
            }

            initIntervalTimePicker()
        }


    private fun initIntervalTimePicker() = with(binding) {
        // Hours
        val hourPicker = resources.getStringArray(R.array.array_hours)
        // The range 1..size keeps `value - 1` inside the array bounds, and with wrapping off the
        // wheel stops at both ends.
        hoursPicker.apply {
            minValue = 1
            maxValue = hourPicker.size
            wrapSelectorWheel = false
            displayedValues = hourPicker
            // Starts near the middle by integer division; a 12-entry array gives value 6, the
            // sixth entry.
            value = hourPicker.size / 2
        }

        // AM/PM
        val amPm = resources.getStringArray(R.array.array_am_pm)
        amPmPicker.apply {
            minValue = 1
            maxValue = amPm.size
            wrapSelectorWheel = false
            displayedValues = amPm
            value = 1
        }
    }

    override fun isLockable(): Boolean = false

    /**
     * Replaces any earlier callback; it must be set before the user confirms for the result to be
     * delivered.
     */
    fun callback(callback: (time: Long) -> Unit) {
        this._callback = callback
    }

    override fun isMatchParent() = false
}
