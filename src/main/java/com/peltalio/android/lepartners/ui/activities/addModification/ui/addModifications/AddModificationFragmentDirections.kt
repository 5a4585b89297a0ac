/*
 * Builds the navigation action from the add-modification screen to the image details screen. The
 * companion factory is the only way to get an action, and it returns the private data class typed
 * as NavDirections. Its arguments put the model and URL into a Bundle under the keys "item" and
 * "url".
 */
package com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.model.modificationModels.ModificationModel
import java.io.Serializable

class AddModificationFragmentDirections private constructor() {
  private data class ActionAddModificationFragmentToModificationsImageDetailsFragment(
    val item: ModificationModel,
    val url: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_addModificationFragment_to_modificationsImageDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks how to store the model by checking at runtime which interface its class
        // implements, preferring Parcelable over Serializable; a class with neither throws only
        // when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(ModificationModel::class.java)) {
          result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ModificationModel::class.java)) {
          result.putSerializable("item", this.item as Serializable)
        } else {
          throw UnsupportedOperationException(ModificationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionAddModificationFragmentToModificationsImageDetailsFragment(item: ModificationModel,
        url: String): NavDirections =
        ActionAddModificationFragmentToModificationsImageDetailsFragment(item, url)
  }
}
