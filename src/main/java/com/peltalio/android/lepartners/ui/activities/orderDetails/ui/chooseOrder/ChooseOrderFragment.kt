/*
 * Shows a bottom sheet listing order ids as tappable rows and reports the chosen id to a caller.
 * The ids come from the fragment arguments under "OrderIds", and initView builds one TextView per
 * id. A tap passes the id to the function stored by callback(), then dismisses the sheet.
 * callback() must be called before a tap, or the sheet just closes.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.chooseOrder

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentChooseOrderBinding
import com.peltalio.android.lepartners.shared.helpers.extensions.convertDpToPixel
import com.peltalio.android.lepartners.ui.baseView.BaseBottomSheetDialogFragment

class ChooseOrderFragment : BaseBottomSheetDialogFragment<FragmentChooseOrderBinding>() {

    override fun isMatchParent() = false
    override fun isLockable() = false

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentChooseOrderBinding =
        FragmentChooseOrderBinding::inflate

    /**
     * Read once on first access; null when there are no arguments or no such key, which leaves the
     * list empty.
     */
    private val _orders: ArrayList<String>? by lazy {
        arguments?.getStringArrayList("OrderIds")
    }

    /**
     * Null until callback() is called, so a tap before then only dismisses.
     */
    private var _callback: ((orderId: String) -> Unit)? = null

    override fun initView(binding: FragmentChooseOrderBinding) {
        val outValue = TypedValue()
        // Resolves the theme's selectable background once, so every row reuses its resource id for
        // touch feedback.
        requireContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        val padding = requireActivity().convertDpToPixel(20)

        // Clears earlier rows so that running initView again does not duplicate them.
        binding.recyclerView.removeAllViews()
        _orders?.forEach { orderId ->
            val item = TextView(requireContext()).apply {
                // For id "42" this builds "#", the order string, a space, then "42".
                val formattedOrderName = String.format("#%s %s", getString(R.string.order), orderId)
                text = formattedOrderName
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                setBackgroundResource(outValue.resourceId)
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )

                setOnClickListener {
                    _callback?.invoke(orderId)
                    dismiss()
                }
            }

            binding.recyclerView.addView(item)
        }
    }

    fun callback(callback: (orderId: String) -> Unit) {
        _callback = callback
    }
}
