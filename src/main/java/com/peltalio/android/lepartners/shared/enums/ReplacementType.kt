/*
 * Maps replacement option strings to constants through findByValue, a linear scan that returns
 * null when nothing matches.
 */
package com.peltalio.android.lepartners.shared.enums

enum class ReplacementType(val value: String) {

  BestMatch("best_match"),
  PickedReplacement("picked_replacement"),
  DoNotReplace("dont_replace");

  companion object {
    @JvmStatic
    fun findByValue(value: String?): ReplacementType? {
      ReplacementType.values().forEach {
        // Exact match only: DoNotReplace stores "dont_replace", so "do_not_replace" yields null;
        // this return exits findByValue from inside the inline forEach.
        if (it.value == value) {
          return it
        }
      }

      return null;
    }
  }
}
