/*
 * Paging adapter for several row layouts keyed by an Int view type. isForType maps each item,
 * which may be a null placeholder, to a type. inflate returns one binding per type, and
 * bindActions returns one bind function per type.
 */
package com.peltalio.android.lepartners.ui.baseView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

abstract class BaseMultiTypePagingAdapter<T : Any, VB : ViewBinding>(callback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, BaseViewHolder<VB, T>>(callback) {
     abstract fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): MutableMap<Int, VB>
    abstract fun bindActions():  MutableMap<Int, (itemHolder: BaseViewHolder<VB, T>, data: T) -> Unit>
    abstract fun isForType(item: T?): Int
    open override fun onBindViewHolder(holder: BaseViewHolder<VB, T>, position: Int) {
        getItem(position)?.let {data->
            holder.bind(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB, T> {
      return  inflaterByType(parent,viewType)
    }

    private fun inflaterByType( parent: ViewGroup,viewType: Int): BaseViewHolder<VB, T> {
        val inflater = LayoutInflater.from(parent.context)
        // inflate is called for every new holder, and only the entry for viewType is kept; a type
        // with no entry throws.
        val binding = inflate(inflater, parent, false)[viewType]?:
        throw IllegalStateException("ViewBinding is not found for type $viewType")
        return object : BaseViewHolder<VB, T>(binding) {
            override fun bind(data: T) {
                // The action map is fetched again on each bind; a type missing from it leaves the
                // row unbound.
                bindActions()[viewType]?.invoke(this,data)
            }
        }
    }
    override fun getItemViewType(position: Int): Int = isForType(getItem(position))
}
