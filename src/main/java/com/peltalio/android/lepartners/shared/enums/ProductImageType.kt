/*
 * Maps the image filter strings All, Yes and No to constants; findByValue scans them for an exact,
 * case-sensitive match.
 */
package com.peltalio.android.lepartners.shared.enums

enum class ProductImageType(val value: String) {

  ALL("All"),
  YES("Yes"),
  NO("No");

  companion object {
    @JvmStatic
    fun findByValue(value: String?): ProductImageType? {
      for (element in ProductImageType.values())
        if (element.value == value)
          return element
      return null
    }
  }
}
