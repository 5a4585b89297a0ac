/*
 * Lists availability rules, binding the AvailabilityViewModel and each rule into the row layout.
 * Tapping a row's start-time or end-time spinner calls the single click callback with the rule and
 * a flag, true for start and false for end. The diff callback is written against Any and cast to
 * the rule type; the cast succeeds at runtime because generic types are erased.
 */
package com.peltalio.android.lepartners.ui.adapters.productAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.peltalio.android.lepartners.databinding.AdapterAvailabilityItemBinding
import com.peltalio.android.lepartners.model.productModels.AvailabilityRuleModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.AvailabilityViewModel
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

@Suppress("UNCHECKED_CAST")
class ProductAvailabilityAdapter(private val _availabilityViewModel: AvailabilityViewModel)
    : BaseListAdapter<AvailabilityRuleModel, AdapterAvailabilityItemBinding>(
DiffUtilItem<AvailabilityRuleModel>() as DiffUtil.ItemCallback<AvailabilityRuleModel>) {

    /**
     * Null until setOnItemClickListener runs, so spinner taps before then are ignored; isFrom is
     * true for the start time.
     */
    private var _click: ((ruleModel: AvailabilityRuleModel, isFrom: Boolean) -> Unit)? = null

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdapterAvailabilityItemBinding {
        return AdapterAvailabilityItemBinding.inflate(inflater, parent, attachToParent)
    }

    override fun BaseViewHolder<AdapterAvailabilityItemBinding, AvailabilityRuleModel>.bindActionTo(data: AvailabilityRuleModel) {
        val binding = this.binding
        // The same view model goes to every row alongside its rule; pending bindings run before
        // the spinner listeners are set.
        binding.availabilityViewModel = _availabilityViewModel
        binding.rule = data
        binding.executePendingBindings()

        binding.startTimeSpinner.setOnClickListener {
            _click?.invoke(data,true)
        }

        binding.endTimeSpinner.setOnClickListener {
            _click?.invoke(data,false)
        }
    }

    // Click event definition
    fun setOnItemClickListener(click: (rule:AvailabilityRuleModel, isFrom: Boolean) -> Unit) {
        _click = click
    }

    /**
     * DifItem items compare themselves, others use the fallbacks below, and any exception means
     * not equal.
     */
    private class DiffUtilItem<T>: DiffUtil.ItemCallback<Any>() {
        /**
         * Fallback identity is true for any new AvailabilityRuleModel, whatever oldItem is.
         */
        private fun <T: Any> isTheSame(oldItem: T, newItem: Any): Boolean =
                try { newItem is AvailabilityRuleModel } catch (e: Exception) { false }

        /**
         * A new item of another type fails the cast, which is caught and reported as different
         * contents.
         */
        private fun <T: Any> isContentsTheSame(oldItem: T, newItem: Any): Boolean =
                try { oldItem == (newItem as AvailabilityRuleModel) } catch (e: Exception) { false }

        @Suppress("UNCHECKED_CAST")
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is DifItem && newItem is DifItem) {
                    try { oldItem.areItemsTheSame(newItem) } catch (e: Exception) { false }
                } else isTheSame(oldItem, newItem)


        @Suppress("UNCHECKED_CAST")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is DifItem && newItem is DifItem) {
                    try { oldItem.areContentsTheSame(newItem) } catch (e: Exception) { false }
                } else isContentsTheSame(oldItem, newItem)
    }
}
