/*
 * Gives the navigation action from the more screen to the libraries screen, which carries no
 * arguments.
 */
package com.peltalio.android.lepartners.ui.activities.main.ui.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.peltalio.android.lepartners.R

/**
 * A private constructor means the class is used only through its companion factory.
 */
class MoreFragmentDirections private constructor() {
  companion object {
    fun actionNavMoreToLibrariesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_more_to_librariesFragment)
  }
}
