/*
 * Bundles the setup for a multi-select check box screen: the title, subtitle, select-all label and
 * button text resources, the toolbar style, whether search is offered and whether items start
 * selected.
 */
package com.peltalio.android.lepartners.shared.enums

import androidx.annotation.StringRes
import com.peltalio.android.lepartners.R

enum class CheckBoxSelectionType(
    val titleResId: Int,
    @StringRes val subTitleResId: Int,
    @StringRes val selectAllTitleResId: Int, val buttonTitleResId: Int,
    val toolbarType: ToolbarType,
    val isSearchable: Boolean,
    val allItemsSelectedByDefault: Boolean) {

    /**
     * The only variant whose items all start selected; it shares its title with TYPE_STORES_ADD
     * but uses ToolbarType.BACK_TITLE instead of TEXT_TITLE.
     */
    TYPE_PRODUCT_PROPERTIES(R.string.save_to_all_stores,
            R.string.save_these_properties,
            R.string.all_data,
            R.string.save_to_all_stores_btn,
            ToolbarType.BACK_TITLE,
            isSearchable = true,
            allItemsSelectedByDefault = true),

    TYPE_STORES_ADD(R.string.save_to_all_stores,
            R.string.choose_stores,
            R.string.all_stores,
            R.string.next,
            ToolbarType.TEXT_TITLE,
            isSearchable = true,
            allItemsSelectedByDefault = false),

    /**
     * Differs from TYPE_STORES_ADD only in its title and button text.
     */
    TYPE_STORES_DELETE(R.string.delete_item_all_stores,
            R.string.choose_stores,
            R.string.all_stores,
            R.string.apply,
            ToolbarType.TEXT_TITLE,
            isSearchable = true,
            allItemsSelectedByDefault = false);

}
