/*
 * Gives the navigation action from sign-in to the forgot-password screen as action-only
 * directions, with no arguments.
 */
package com.peltalio.android.lepartners.ui.activities.login.ui.signIn

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.peltalio.android.lepartners.R

class SignInFragmentDirections private constructor() {
  companion object {
    fun actionNavSignInToNavForget(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_sign_in_to_nav_forget)
  }
}
