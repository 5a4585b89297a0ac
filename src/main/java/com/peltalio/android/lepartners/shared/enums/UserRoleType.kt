/*
 * Maps user role strings to constants and to localized role names; both lookups scan values() for
 * an exact match and return null otherwise.
 */
package com.peltalio.android.lepartners.shared.enums

import com.lokalise.sdk.LokaliseResources
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.R

enum class UserRoleType(val value: String, val nameResId: Int) {

  Shopper("shopper", R.string.shopper),
  DepartmentManager("department_manager", R.string.department_manager),
  /**
   * Values mix camelCase and snake_case, so "featurePartner" matches here while "feature_partner"
   * returns null.
   */
  FeaturePartner("featurePartner", R.string.feature_partner),
  Partner("partner", R.string.partner),
  Driver("driver", R.string.driver),
  Administrator("administrator", R.string.administrator),
  FullAccessStaff("full_access_staff", R.string.full_access_staff);

  companion object {
    @JvmStatic
    fun findByValue(value: String?): UserRoleType? {
      for (element in values())
        if (element.value == value)
          return element
      return null;
    }

    @JvmStatic
    fun findNameByValue(value: String?): String? {
      for (element in values()) {
        if (element.value == value) {
          // Builds a fresh LokaliseResources from the application context of App.instance on each
          // call to resolve nameResId.
          return LokaliseResources(App.instance.applicationContext).getString(element.nameResId)
        }
      }
      return null;
    }
  }
}
