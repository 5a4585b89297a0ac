/*
 * Maps stock status strings to constants; findByValue returns the constant whose value equals the
 * input exactly, so "instock" or null yields null.
 */
package com.peltalio.android.lepartners.shared.enums

enum class ProductStatus(val value: String) {

  ALL("All"),
  IN_STOCK("InStock"),
  OUT_OF_STOCK("OutOfStock");

  companion object {
    @JvmStatic
    fun findByValue(value: String?): ProductStatus? {
      for (element in ProductStatus.values()) {
        if (element.value == value) {
          return element;
        }
      }
      return null;
    }
  }
}
