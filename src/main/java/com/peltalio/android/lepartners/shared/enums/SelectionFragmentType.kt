/*
 * Configures each selection screen type with whether a choice is required, whether several items
 * may be picked, and string resources for its error message and title. Callers only read these
 * four properties, since the enum declares no methods.
 */
package com.peltalio.android.lepartners.shared.enums

import com.peltalio.android.lepartners.R

enum class SelectionFragmentType(
    val isRequired: Boolean,
    val isMultiSelect: Boolean,
    val errMessageResId: Int,
    val titleResId: Int
) {

  /**
   * Exactly four entries are required (this one and the three deli types) and four allow
   * multi-select; no entry is both.
   */
  TYPE_STORE(true, false, R.string.please_select_store, R.string.stores),
  TYPE_CATEGORY(false, false, R.string.please_select_category, R.string.department_category),
  TYPE_MANUFACTURER(
      false, false, R.string.please_select_a_manufacturer, R.string.manufacture),
  TYPE_BRAND(false, false, R.string.please_select_a_brand, R.string.brand),
  TYPE_TAX(false, true, R.string.please_select_a_tax, R.string.tax),
  TYPE_TAGS(false, true, R.string.please_select_a_tag, R.string.tags),
  /**
   * The price and volume unit entries share one error message and differ only in their title.
   */
  TYPE_UNIT_PRICE(
      false, false, R.string.please_select_a_unit, R.string.price_unit),
  TYPE_UNIT_VOLUME(
      false, false, R.string.please_select_a_unit, R.string.volume_unit),
  TYPE_DISCOUNTS(false, true, R.string.please_select_a_discount, R.string.sale),
  TYPE_ADDITIONAL_CATEGORY(
      false, true, R.string.please_select_category, R.string.additional_category),
  /**
   * All three deli entries are required, single-choice and share the please_select_item message.
   */
  TYPE_DELI_ITEM_CHOICE(true, false, R.string.please_select_item, R.string.item_choice),
  TYPE_DELI_RELATIONSHIP_TYPES(
      true, false, R.string.please_select_item, R.string.relationship_type),
  TYPE_DELI_MODIFICATIONS(
      true, false, R.string.please_select_item, R.string.modification_items);

}
