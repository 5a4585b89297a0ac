/*
 * Shows a shipping order's contents as a two-type list: box rows for OrderGroupedItemModel and
 * product rows for any other item, chosen by isForType. inflate supplies one binding per type and
 * bindActions fills them in, sending taps, checkbox changes and weight edits to
 * OnBoxClickListeners. Each product row observes the view model's createdBoxesLiveData and redraws
 * its box icons through addBox and addButton. The product binder must fill the shared outValue
 * before it registers that observer, because both helpers read outValue for their icon
 * backgrounds.
 */
package com.peltalio.android.lepartners.ui.adapters.productAdapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.doOnDetach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.AdapterShippingBoxItemBinding
import com.peltalio.android.lepartners.databinding.AdapterShippingProductItemBinding
import com.peltalio.android.lepartners.model.orderModels.BoxModel
import com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.shared.enums.BoxColorType
import com.peltalio.android.lepartners.shared.helpers.extensions.hideSoftInput
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.utils.CommonUtils
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.shared.widgets.swipeRevealLayout.ViewBinderHelper
import com.peltalio.android.lepartners.ui.activities.shippingOrderDetails.ShippingOrderDetailsViewModel
import com.peltalio.android.lepartners.ui.baseView.BaseActivity
import com.peltalio.android.lepartners.ui.baseView.BaseMultiTypeListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class ShippingProductAdapter(
    private val _model: OrderGroupedItemModel?,
    private val _lifecycleOwner: LifecycleOwner,
    private val _viewModel: ShippingOrderDetailsViewModel,
    private val _listeners: OnBoxClickListeners? = null,
    private val _symbol: String?,
    private val _isSelectedEnable: Boolean
) : BaseMultiTypeListAdapter<Any, ViewBinding>(diffCallback) {

    /**
     * Callbacks the adapter raises. Box rows call the click and weight methods, product rows call
     * the check method, and the icons built by addBox and addButton call the two add methods. A
     * null listener makes every interaction a no-op.
     */
    interface OnBoxClickListeners {
        fun onBoxItemClickListener(item: OrderGroupedItemModel)
        fun onBoxWeightChangeListener(weight: Double, item: OrderGroupedItemModel)
        fun onAddProductInBoxClickListener(
            productModel: OrderProductModel,
            boxModel: BoxModel
        )
        fun onItemCheckChangeListener(product: OrderProductModel)
        fun onAddBoxClickListener()
    }

    companion object {
        const val BOX_ITEM = 1
        const val PRODUCT_ITEM = 2
        /**
         * DifItem pairs delegate to their own comparison, and an exception counts as "different".
         * Any other pair is always the same item, and its contents are compared with equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItemModel: Any, newItemModel: Any): Boolean {
                return if (oldItemModel is DifItem && newItemModel is DifItem) try {
                    oldItemModel.areItemsTheSame(newItemModel)
                } catch (e: Exception) {
                    false
                }
                else isTheSame(oldItemModel, newItemModel)
            }

            override fun areContentsTheSame(oldItemModel: Any, newItemModel: Any): Boolean {
                return if (oldItemModel is DifItem && newItemModel is DifItem) try {
                    oldItemModel.areContentsTheSame(newItemModel)
                } catch (e: Exception) {
                    false
                }
                else isContentsTheSame(oldItemModel, newItemModel)
            }

            // Items that are not DifItem are always treated as the same item.
            fun <T : Any> isTheSame(
                oldItem: T,
                newItem: T
            ): Boolean = true

            fun <T : Any> isContentsTheSame(
                oldItem: T,
                newItem: T
            ): Boolean = try {
                oldItem == newItem
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Every product row registers its swipe layout here, keyed by adapter position, with
     * setOpenOnlyOne(true) set.
     */
    private val _viewBinderHelper = ViewBinderHelper().apply { setOpenOnlyOne(true) }
    /**
     * A single TypedValue shared by all rows. The product binder overwrites it on every bind, and
     * addBox and addButton read its resourceId when they create icons.
     */
    private val outValue = TypedValue()
    /**
     * Maps each product row's binding to the observer it currently has on createdBoxesLiveData, so
     * rebinding that row can remove the old observer first.
     */
    private val _boxesObservers = mutableMapOf<AdapterShippingProductItemBinding, Observer<List<BoxModel>>>()

    override fun inflate(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): Map<Int, ViewBinding> = mapOf(
        BOX_ITEM to AdapterShippingBoxItemBinding.inflate(inflater, viewGroup, attachToParent),
        PRODUCT_ITEM to AdapterShippingProductItemBinding.inflate(
            inflater,
            viewGroup,
            attachToParent
        ),
    )

    /**
     * Keys must match the type ids returned by isForType and the keys used in inflate.
     */
    override fun bindActions(): Map<
            Int,
            (BaseViewHolder<ViewBinding, Any>, Any) -> Unit
            > = mapOf(
        BOX_ITEM to { vh, item ->
            val binding = vh.binding as AdapterShippingBoxItemBinding
            binding.item = item as OrderGroupedItemModel

            // For example, three products give "3 " followed by the plural string for a quantity
            // of 3.
            binding.count.text = String.format(
                "%s %s",
                item.orderProductModels?.size, vh.holderContext.resources.getQuantityString(
                    R.plurals.item, item.orderProductModels?.size ?: 0
                )
            )

            binding.root.setCursorVisible(binding.weight)
            // Hides the keyboard once the box row leaves the window.
            binding.root.doOnDetach { (vh.holderContext as BaseActivity).hideSoftInput() }

            // Only the Done action is handled. For input "2.5", the field is rewritten through
            // twoNumberAfterPoint, the box weight becomes 2.5 and the listener is called. Text
            // that does not parse is left as typed, and nothing is sent. Other actions return
            // false and keep their default handling.
            binding.weight.setOnEditorActionListener { _, actionId, _ ->

                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    val text = binding.weight.text.toString().toDoubleOrNull()

                    if (text != null) {

                        binding.weight.setText(CommonUtils.twoNumberAfterPoint(text))

                        // When box is null the weight is not stored, but the listener still
                        // receives it.
                        item.box?.weight = text
                        _listeners?.onBoxWeightChangeListener(text, item)
                    }
                    return@setOnEditorActionListener true
                }
                false
            }
            binding.root.setOnClickListener {
                _listeners?.onBoxItemClickListener(item)
            }
        },
        PRODUCT_ITEM to { vh, item ->
            val binding = vh.binding as AdapterShippingProductItemBinding
            binding.item = item as OrderProductModel
            binding.symbol = _symbol
            binding.isSelectedEnable = _isSelectedEnable
            // Binds by absolute position, so the swipe layout's open state follows the position
            // and not the product.
            _viewBinderHelper.bind(binding.swipeRevealLayout,vh.absoluteAdapterPosition)
            // Resolves the borderless ripple into outValue now, because the observer registered
            // below may build icons at once.
            vh.holderContext.theme.resolveAttribute(
                android.R.attr.selectableItemBackgroundBorderless,
                outValue,
                true
            )

            // Writes the new state to the product and then notifies the listener.
            binding.checkBox.setOnCheckedChangeListener { _, p1 ->
                item.product.selected = p1
                _listeners?.onItemCheckChangeListener(item)
            }

            // Tapping the row flips the checkbox, which runs the listener above.
            binding.rootLayout.setOnClickListener { binding.checkBox.isChecked = binding.checkBox.isChecked.not() }

            // Boxes whose color matches this adapter's own box are skipped. Up to three of the
            // rest are shown in their original order, because addBox inserts at index 0 in
            // reversed order. For example, filtered [A,B,C,D] becomes [C,B,A], and the inserts
            // give A,B,C. The plus button is then appended after them.
            val boxesObserver = Observer<List<BoxModel>> { createdBoxes ->

                binding.boxesLayout.removeAllViews()

                val filteredBoxes = createdBoxes?.filter { it?.color != _model?.box?.color }

                filteredBoxes?.take(3)?.reversed()?.forEach { box ->
                    if (box != null) addBox(binding.boxesLayout, box, item, vh.holderContext)
                }

                // Uses the unfiltered count. With four color types and three boxes the plus button
                // is shown, and with four boxes it is not.
                if (BoxColorType.values().count() > createdBoxes.size) {
                    addButton(binding.boxesLayout)
                }
            }
            // A row bound again drops the observer of its earlier product.
            _boxesObservers.put(binding, boxesObserver)?.let { _viewModel.createdBoxesLiveData.removeObserver(it) }
            // Tied to the owner's lifecycle. If the LiveData already holds a value and the owner
            // is active, the observer runs straight away.
            _viewModel.createdBoxesLiveData.observe(_lifecycleOwner, boxesObserver)
        }
    )

    private fun addBox(
        linearLayout: LinearLayout,
        box: BoxModel,
        model: OrderProductModel,
        context: Context
    ) {
        // Index 0 puts each new icon before those already added. When the color has no
        // BoxColorType, the icon still clickable but has no image.
        linearLayout.addView(ImageView(context).apply {
            val boxType = BoxColorType.findByColor(box.color)
            if (boxType != null) setImageResource(boxType.drawableRes)
            setPadding(20, 10, 20, 10)
            setOnClickListener {
                _listeners?.onAddProductInBoxClickListener(model, box)
            }
            setBackgroundResource(outValue.resourceId)

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(20, 10, 20, 10)

            this.layoutParams = layoutParams

        }, 0)
    }

    /**
     * Appends at the end, after any box icons, and asks the listener to add a new box.
     */
    private fun addButton(linearLayout: LinearLayout) {
        linearLayout.addView(ImageView(linearLayout.context).apply {
            setImageResource(R.drawable.ic_plus_black)
            setPadding(20, 10, 20, 10)
            setOnClickListener {
                _listeners?.onAddBoxClickListener()
            }
            setBackgroundResource(outValue.resourceId)

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(20, 10, 20, 10)

            this.layoutParams = layoutParams
        })
    }

    /**
     * Only OrderGroupedItemModel counts as a box row, and every other item is bound as a product
     * row.
     */
    override fun isForType(position: Int): Int =
        if (getItem(position) is OrderGroupedItemModel) BOX_ITEM else PRODUCT_ITEM
}
