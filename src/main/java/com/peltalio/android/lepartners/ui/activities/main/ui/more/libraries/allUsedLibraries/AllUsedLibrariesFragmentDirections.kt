/*
 * Builds the navigation action from the library list to the library detail screen, packing the
 * chosen library into a Bundle under the key "library". Callers can get this action only through
 * the companion factory, since the outer constructor is private and the action class is private.
 */
package com.peltalio.android.lepartners.ui.activities.main.ui.more.libraries.allUsedLibraries

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.model.usedlibraryModels.UsedLibraryModel

import java.io.Serializable

class AllUsedLibrariesFragmentDirections private constructor() {
  private data class ActionLibrariesFragmentToUsedLibraryFragment(
    val library: UsedLibraryModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_librariesFragment_to_usedLibraryFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. A type implementing neither throws only when arguments is read, not when the
        // action is created.
        if (Parcelable::class.java.isAssignableFrom(UsedLibraryModel::class.java)) {
          result.putParcelable("library", this.library as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UsedLibraryModel::class.java)) {
          result.putSerializable("library", this.library as Serializable)
        } else {
          throw UnsupportedOperationException(UsedLibraryModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionLibrariesFragmentToUsedLibraryFragment(library: UsedLibraryModel): NavDirections =
        ActionLibrariesFragmentToUsedLibraryFragment(library)
  }
}
