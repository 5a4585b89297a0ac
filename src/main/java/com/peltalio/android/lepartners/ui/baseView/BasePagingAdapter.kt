/*
 * Single-layout PagingDataAdapter where subclasses give the binding inflation and a bindActionTo
 * extension, and each holder forwards bind to it. Positions whose item is still a null placeholder
 * are not bound.
 */
package com.peltalio.android.lepartners.ui.baseView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

abstract class BasePagingAdapter<T : Any, VB : ViewBinding>(callback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, BaseViewHolder<VB, T>>(callback) {
    abstract fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): VB
    abstract fun BaseViewHolder<VB, T>.bindActionTo(data: T)

    open override fun onBindViewHolder(holder: BaseViewHolder<VB, T>, position: Int) {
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
    /**
     * Returns NETWORK_VIEW_TYPE only when position equals itemCount; every position from 0 to
     * itemCount - 1 gets WALLPAPER_VIEW_TYPE. onCreateViewHolder inflates the same layout for both
     * types.
     */
    override fun getItemViewType(position: Int): Int =
        if(position == itemCount) NETWORK_VIEW_TYPE else WALLPAPER_VIEW_TYPE

    companion object{
        const val NETWORK_VIEW_TYPE = 1
        const val WALLPAPER_VIEW_TYPE = 2
    }
}
