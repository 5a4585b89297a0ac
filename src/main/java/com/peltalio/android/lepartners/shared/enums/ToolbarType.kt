/*
 * Describes six toolbar layouts by five visibility flags, given in the order back, title, left
 * menu, right menu, right icon.
 */
package com.peltalio.android.lepartners.shared.enums

enum class ToolbarType(
    var isBackVisible: Boolean,
    var isTitleVisible: Boolean,
    var isLeftMenuVisible: Boolean,
    var isRightMenuVisible: Boolean,
    var isRightIconVisible: Boolean
) {

  /**
   * In every entry back and left menu are exclusive, and right menu and right icon are never both
   * true.
   */
  BACK_TITLE_TEXT(true, true, false, true, false),
  BACK_TITLE_ICON(true, true, false, false, true),
  BACK_TITLE(true, true, false, false, false),
  TEXT_TITLE_TEXT(false, true, true, true, false),
  TEXT_TEXT(false, false, true, true, false),
  TEXT_TITLE(false, true, true, false, false)
}
