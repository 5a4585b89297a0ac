/*
 * Provides a base RecyclerView holder that keeps the view binding and its context, and subclasses
 * fill the views from one DATA item in bind.
 */
package com.peltalio.android.lepartners.ui.baseView

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<VB : ViewBinding, DATA>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {

    val holderContext: Context = binding.root.context

    abstract fun bind(data: DATA)
}
