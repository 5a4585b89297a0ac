/*
 * Declares two hooks a view holder implements, for when its row is selected and when that
 * selection is cleared.
 */
package com.peltalio.android.lepartners.ui.adapters.productAdapters.dragingAdapters

interface ItemTouchHelperViewHolder {

    fun onItemSelected()
    fun onItemClear()
}
