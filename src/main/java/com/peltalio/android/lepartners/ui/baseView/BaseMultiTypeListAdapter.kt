package com.peltalio.android.lepartners.ui.baseView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

/**
 * List adapter that picks a binding and a bind action by the view type that isForType returns
 * for a position.
 */
abstract class BaseMultiTypeListAdapter<T, VB : ViewBinding>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseViewHolder<VB, T>>(callback) {

    /**
     * The bindings of every view type; only the entry for the type being created is used.
     */
    abstract fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Map<Int, VB>

    abstract fun bindActions(): Map<Int, (BaseViewHolder<VB, T>, T) -> Unit>

    abstract fun isForType(position: Int): Int

    override fun getItemViewType(position: Int): Int = isForType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB, T> {
        val binding = inflate(LayoutInflater.from(parent.context), parent, false)[viewType]
            ?: throw IllegalStateException("ViewBinding is not found for type $viewType")
        return object : BaseViewHolder<VB, T>(binding) {
            override fun bind(data: T) {
                bindActions()[viewType]?.invoke(this, data)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<VB, T>, position: Int) {
        holder.bind(getItem(position))
    }
}
