/*
 * Maps store permission strings to two constants; findByValue returns null for null or any string
 * that does not match exactly.
 */
package com.peltalio.android.lepartners.shared.enums

enum class StoreRoleType(val value: String) {

  UsePartnerOrdersArea("usePartnerOrdersArea"),
  UsePartnerCatalogArea("usePartnerCatalogArea");


  companion object {
    @JvmStatic
    fun findByValue(value: String?): StoreRoleType? {
      for (element in StoreRoleType.values())
        if (element.value == value)
          return element
      return null;
    }
  }
}
