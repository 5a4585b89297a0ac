/*
 * Ties each catalog source string to display resources and offers lookups that turn a raw value
 * into a constant, a localized label, a button drawable or a color. Every lookup scans values()
 * for an exact match, then resolves the resource through App.instance.applicationContext at call
 * time, so the application instance must exist before any lookup but findByValue. Labels are read
 * through a new LokaliseResources built on each call.
 */
package com.peltalio.android.lepartners.shared.enums

import android.graphics.drawable.Drawable
import com.lokalise.sdk.LokaliseResources
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.shared.helpers.extensions.getColorRes
import com.peltalio.android.lepartners.shared.helpers.extensions.getDrawableRes

enum class SourceType(
    val value: String,
    val nameResId: Int,
    val buttonNameResId: Int,
    val buttonBackgroundResId: Int,
    val colorResId: Int,
    val buttonTextColorResId: Int
) {

  /**
   * Store and Common share the same button background, color and text color; only their value and
   * string resources differ.
   */
  Store(
      "store",
      R.string.in_catalog,
      R.string.edit_from_catalog,
      R.drawable.background_white_with_black_stroke_corner_5,
      R.color.green,
      R.color.regular_black
  ),

  Common(
      "common",
      R.string.in_library,
      R.string.add_from_library,
      R.drawable.background_white_with_black_stroke_corner_5,
      R.color.green,
      R.color.regular_black,
  ),

  /**
   * The value is camelCase, so "not_in_catalog" matches nothing and every lookup falls through to
   * its default.
   */
  NotInCatalog(
      "notInCatalog",
      R.string.not_in_catalog,
      R.string.add_to_catalog,
      R.drawable.background_blue_corner_5,
      R.color.red,
      R.color.white,
  );

  companion object {
    @JvmStatic
    fun findByValue(value: String?): SourceType? {
      for (element in values())
        if (element.value == value)
          return element
      return null;
    }

    @JvmStatic
    fun findNameByValue(value: String?): String? {
      for (element in values()) {
        if (element.value == value) {
          return LokaliseResources(App.instance.applicationContext).getString(element.nameResId)
        }
      }
      return null;
    }

    @JvmStatic
    fun findButtonNameByValue(value: String?): String? {
      for (element in values()) {
        if (element.value == value) {
          return LokaliseResources(App.instance.applicationContext).getString(element.buttonNameResId)
        }
      }
      return null;
    }

    @JvmStatic
    fun findButtonBackgroundByValue(value: String?): Drawable? {
      for (element in values()) {
        if (element.value == value) {
          return App.instance.applicationContext.getDrawableRes(element.buttonBackgroundResId)
        }
      }
      return null;
    }

    @JvmStatic
    fun findButtonTextColorByValue(value: String?): Int? {
      for (element in values()) {
        if (element.value == value) {
          return App.instance.applicationContext.getColorRes(element.buttonTextColorResId)
        }
      }
      return null;
    }

    @JvmStatic
    fun findColorByValue(value: String?): Int {
      SourceType.values().forEach {
        if (it.value == value) {
          return App.instance.applicationContext.getColorRes(it.colorResId)
        }
      }
      return 0
    }
  }


}
