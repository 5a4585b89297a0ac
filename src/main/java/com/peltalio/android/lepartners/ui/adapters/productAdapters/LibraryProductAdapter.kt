/*
 * Backs a paged list of library products: BasePagingAdapter receives a diff callback built on
 * DifItem where possible, and this class inflates each row and binds it. Each row gets its
 * ProductModel, and a tap on its add view passes that model to the callback last given to
 * setOnItemClickListener.
 */
package com.peltalio.android.lepartners.ui.adapters.productAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.peltalio.android.lepartners.databinding.AdapterLibraryProductItemBinding
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BasePagingAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

/**
 * The suppression covers casting the Any callback to ItemCallback<ProductModel>, which stands at
 * runtime through generic erasure.
 */
@Suppress("UNCHECKED_CAST")
class LibraryProductAdapter :
    BasePagingAdapter<ProductModel, AdapterLibraryProductItemBinding>(
        object : DiffUtil.ItemCallback<@JvmSuppressWildcards Any>() {
            /**
             * Outside the DifItem case, any new ProductModel counts as the same item, so DiffUtil
             * goes on to compare contents; an exception gives false.
             */
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return try {
                    if (oldItem is DifItem && newItem is DifItem)
                        oldItem.areItemsTheSame(newItem)
                    else
                        newItem is ProductModel
                } catch (e: Exception) {
                    false
                }
            }

            /**
             * The cast throws for a non-ProductModel new item, and the catch turns that into
             * false; otherwise equals decides.
             */
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return try {
                    if (oldItem is DifItem && newItem is DifItem)
                        oldItem.areContentsTheSame(newItem)
                    else
                        oldItem == newItem as ProductModel
                } catch (e: Exception) {
                    false
                }
            }
        } as DiffUtil.ItemCallback<ProductModel>
    ) {
    // This is read at tap time, so a listener set after rows are bound still gets their taps;
    // while it is null, taps are ignored.
    private var _click: ((ProductModel) -> Unit)? = null

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): AdapterLibraryProductItemBinding {
        return AdapterLibraryProductItemBinding.inflate(inflater, parent, attachToParent)
    }

    override fun BaseViewHolder<AdapterLibraryProductItemBinding, ProductModel>.bindActionTo(
        data: ProductModel
    ) {
        binding.apply {
            product = data
            // Only the add view reacts; the lambda captures this bind's data, so a recycled holder
            // reports its current product.
            add.setOnClickListener {
                _click?.invoke(data)
            }
        }
    }

    fun setOnItemClickListener(click: (ProductModel) -> Unit) {
        _click = click
    }
}
