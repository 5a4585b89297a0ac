/*
 * Shows a full-height bottom sheet where the user edits an order filter made of a creation date, a
 * drop-off date and an order type. The fragment works on the model passed in its arguments, or on
 * a new empty model, and changes it as dates are picked and radio options toggled. After each such
 * change, detectButtonState turns the apply and reset buttons on or off. The listener stored
 * through callback() receives the edited model on apply, or an empty model on reset. If no
 * listener is stored, both buttons just close the sheet.
 */
package com.peltalio.android.lepartners.ui.activities.main.ui.orders.ui.filter

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FilterOrderFragmentDialogBinding
import com.peltalio.android.lepartners.model.orderModels.OrdersFilterModel
import com.peltalio.android.lepartners.shared.enums.OrderType
import com.peltalio.android.lepartners.shared.utils.DateTimeUtils
import com.peltalio.android.lepartners.ui.baseView.BaseBottomSheetDialogFragment
import java.util.Calendar

class OrdersFilterFragment :
    BaseBottomSheetDialogFragment<FilterOrderFragmentDialogBinding>() {

    /**
     * Stays null until callback() is called.
     */
    private var _callback: ((OrdersFilterModel) -> Unit)? = null

    private val ordersFilter by lazy {
        // Lazy, so the arguments are read on first use in initView. Edits then go to the result of
        // copy() rather than to the argument object itself.
        arguments?.getParcelable<OrdersFilterModel>("Model")?.copy() ?: OrdersFilterModel()
    }

    override fun getInflater(): (
        LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> FilterOrderFragmentDialogBinding = FilterOrderFragmentDialogBinding::inflate

    override fun isLockable() = false

    override fun isMatchParent() = true

    override fun initView(binding: FilterOrderFragmentDialogBinding) {

        with(binding) {
            lifecycleOwner = this@OrdersFilterFragment

            //CLICKS
            cancel.setOnClickListener {
                dialog?.dismiss()
            }

            // The picker opens on the stored creation date. The chosen day is shown in
            // day-month-year form but stored in the server pattern, which initDate reads back.
            orderDateText.setOnClickListener {
                openDatePicker(
                    DateTimeUtils.convertStringToDate(
                        ordersFilter.creationDateFrom,
                        DateTimeUtils.SERVER_DATE_PATTERN
                    ).time
                ) {
                    binding.orderDateText.text =
                        DateTimeUtils.convertDateToString(it, DateTimeUtils.DATE_PATTERN_DAY_MONTH_YEAR)
                    ordersFilter.creationDateFrom =
                        DateTimeUtils.convertDateToString(it, DateTimeUtils.SERVER_DATE_PATTERN)
                    detectButtonState(binding)
                }
            }

            // Same flow as the creation date, but for the drop-off date field.
            orderDeliveryDateText.setOnClickListener {
                openDatePicker(
                    DateTimeUtils.convertStringToDate(
                        ordersFilter.dropoffDateFrom,
                        DateTimeUtils.SERVER_DATE_PATTERN
                    ).time
                ){
                    binding.orderDeliveryDateText.text =
                        DateTimeUtils.convertDateToString(it, DateTimeUtils.DATE_PATTERN_DAY_MONTH_YEAR)
                    ordersFilter.dropoffDateFrom =
                        DateTimeUtils.convertDateToString(it, DateTimeUtils.SERVER_DATE_PATTERN)
                    detectButtonState(binding)
                }
            }

            applyFilters.setOnClickListener {
                // Passes the edited model, including any type set by the curbside box.
                _callback?.invoke(ordersFilter)
                dismiss()
            }

            resetFilters.setOnClickListener {
                // Ignores all edits and sends a new empty model.
                _callback?.invoke(OrdersFilterModel())
                dismiss()
            }

            //RADIO GROUP
            radioGroup.setOnCheckedChangeListener { _, checkedId ->

                ordersCurbsidePickup.isVisible = pickup.isChecked
                // Clearing the box fires its own listener, which briefly sets the type to Pickup.
                // The when below then overwrites it with the type of the radio button actually
                // checked.
                ordersCurbsidePickup.isChecked = false

                // The "all" button, or any other id, maps to null, which means no type filter.
                ordersFilter.type = when (checkedId) {
                    pickup.id -> OrderType.Pickup
                    delivery.id -> OrderType.Delivery
                    shipping.id -> OrderType.Shipping
                    else -> null
                }
                detectButtonState(binding)
            }

            // Refines Pickup into CurbsidePickUp and back again. The box is only visible while
            // pickup is checked, so the type is already non-null here.
            ordersCurbsidePickup.setOnCheckedChangeListener { _, isChecked ->
                ordersFilter.type = if (isChecked) OrderType.CurbsidePickUp else OrderType.Pickup
            }

            detectButtonState(binding)
            // Checking a radio button here fires the radio listener, which sets the type again and
            // recomputes the buttons. That is why the buttons reflect the restored state even
            // though detectButtonState ran first.
            initDate(binding, ordersFilter)
        }
    }

    private fun initDate(binding: FilterOrderFragmentDialogBinding, clm: OrdersFilterModel) {

        binding.orderDateText.text =
            clm.creationDateFrom?.let {
                DateTimeUtils.convertServerDate(
                    it,
                    DateTimeUtils.SERVER_DATE_PATTERN,
                    DateTimeUtils.DATE_PATTERN_DAY_MONTH_YEAR
                )
            }
        binding.orderDeliveryDateText.text =
            clm.dropoffDateFrom?.let {
                DateTimeUtils.convertServerDate(
                    it,
                    DateTimeUtils.SERVER_DATE_PATTERN,
                    DateTimeUtils.DATE_PATTERN_DAY_MONTH_YEAR
                )
            }

        when (clm.type) {
            OrderType.Pickup -> {
                binding.pickup.isChecked = true
                binding.ordersCurbsidePickup.isVisible = true
            }
            OrderType.Delivery -> {
                binding.delivery.isChecked = true
            }
            OrderType.Shipping -> {
                binding.shipping.isChecked = true
            }
            // The order matters. Checking pickup fires the radio listener, which clears the box
            // and sets the type to Pickup. Checking the box afterwards then sets the type back to
            // CurbsidePickUp.
            OrderType.CurbsidePickUp -> {
                binding.pickup.isChecked = true
                binding.ordersCurbsidePickup.isVisible = true
                binding.ordersCurbsidePickup.isChecked = true
            }
            // Checking "all" makes the radio listener keep the type null.
            null -> {
                binding.all.isChecked = true
            }
        }
    }

    private fun detectButtonState(binding: FilterOrderFragmentDialogBinding) {
        // Any one of the three filter fields being set enables apply and shows reset.
        val enabled =
            ordersFilter.creationDateFrom != null || ordersFilter.dropoffDateFrom != null || ordersFilter.type != null

        binding.resetFilters.isVisible = enabled
        binding.applyFilters.isEnabled = enabled

        // The apply button's tint also changes, so the disabled state is visible as well as inert.
        ViewCompat.setBackgroundTintList(
            binding.applyFilters,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    if (enabled) R.color.flamingo else R.color.light_black
                )
            )
        )
    }

    /**
     * When selectedDate is null, the picker starts at the minimum date.
     */
    private fun openDatePicker(selectedDate: Long?, selectedCallback: (Calendar) -> Unit) {

        val minCalendar: Calendar = Calendar.getInstance()
        val maxCalendar: Calendar = Calendar.getInstance()
        // Calendar months count from zero, so this bound is 1 February 1930, at the current time
        // of day.
        minCalendar.set(1930, 1, 1)

        val mDatePicker: DatePickerDialog
        if (selectedDate != null) {
            val date = Calendar.getInstance()
            // Rebuilds a Calendar from the millis so that year, month and day are read in the
            // default time zone.
            date.time = Calendar.getInstance().apply { timeInMillis = selectedDate }.time
            mDatePicker =
                DatePickerDialog(
                    requireContext(),
                    R.style.datePicker,
                    null,
                    date.get(Calendar.YEAR),
                    date.get(Calendar.MONTH),
                    date.get(Calendar.DAY_OF_MONTH)
                )
        } else {
            mDatePicker =
                DatePickerDialog(
                    requireContext(), R.style.datePicker, null,
                    minCalendar.get(Calendar.YEAR),
                    minCalendar.get(Calendar.MONTH),
                    minCalendar.get(Calendar.DAY_OF_MONTH)
                )
        }

        // The upper bound is the current moment, so future days cannot be chosen.
        mDatePicker.datePicker.maxDate = maxCalendar.time.time
        mDatePicker.datePicker.minDate = minCalendar.time.time
        // Buttons exist only after show(), so the getButton calls below must come after it.
        mDatePicker.show()

        // Replaces the positive button's click handling. The result starts from the current time
        // and takes the picked year, month and day, so it keeps today's time of day.
        mDatePicker.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, mDatePicker.datePicker.year)
            calendar.set(Calendar.MONTH, mDatePicker.datePicker.month)
            calendar.set(Calendar.DAY_OF_MONTH, mDatePicker.datePicker.dayOfMonth)
            selectedCallback(calendar)
            mDatePicker.dismiss()
        }

        val nbutton = mDatePicker.getButton(DialogInterface.BUTTON_NEGATIVE)
        nbutton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))

        val pbutton = mDatePicker.getButton(DialogInterface.BUTTON_POSITIVE)
        pbutton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))

        mDatePicker.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_date_dialog
            )
        )
    }

    /**
     * Only the last listener passed here is kept, and it must be set before apply or reset is
     * pressed.
     */
    fun callback(callback: (OrdersFilterModel) -> Unit) {
        _callback = callback
    }
}
