/*
 * Combines BaseViewHolder binding with the ItemTouchHelperViewHolder drag hooks and exposes the
 * binding as the public viewBinding property.
 */
package com.peltalio.android.lepartners.ui.baseView

import androidx.viewbinding.ViewBinding
import com.peltalio.android.lepartners.ui.adapters.productAdapters.dragingAdapters.ItemTouchHelperViewHolder

abstract class BaseDraggableViewHolder<VB : ViewBinding, DATA>(val viewBinding: VB) :
    BaseViewHolder<VB, DATA>(viewBinding),ItemTouchHelperViewHolder {
}
