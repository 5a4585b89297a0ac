/*
 * Single-view-type ListAdapter where subclasses supply only the binding inflation and a
 * bindActionTo extension. Each created holder is an anonymous BaseViewHolder that forwards bind to
 * that extension with itself as receiver.
 */
package com.peltalio.android.lepartners.ui.baseView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

abstract class BaseListAdapter<T, VB : ViewBinding>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseViewHolder<VB, T>>(callback) {
    abstract fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB
    abstract fun BaseViewHolder<VB, T>.bindActionTo(data: T)
    open override fun onBindViewHolder(holder: BaseViewHolder<VB, T>, position: Int) {
        // bind is not called for a null item, so the row keeps whatever it last showed.
        getItem(position)?.let {data->
            holder.bind(data)
        }
    }

    open override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB, T> {
        return inflaterByType(parent)
    }

    private fun inflaterByType(parent: ViewGroup): BaseViewHolder<VB, T> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflate(inflater, parent, false)
        return object : BaseViewHolder<VB, T>(binding) {
            override fun bind(data: T) {
                bindActionTo(data)
            }
        }
    }
}
