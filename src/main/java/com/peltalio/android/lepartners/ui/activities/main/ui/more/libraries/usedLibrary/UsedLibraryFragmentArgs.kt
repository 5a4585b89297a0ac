/*
 * Carries the library navigation argument and converts it to and from a Bundle under the key
 * "library". toBundle and fromBundle must agree on that key and on how the model is stored. The
 * model is stored as Parcelable or Serializable, depending on which interface its class
 * implements.
 */
package com.peltalio.android.lepartners.ui.activities.main.ui.more.libraries.usedLibrary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.peltalio.android.lepartners.model.usedlibraryModels.UsedLibraryModel
import java.io.Serializable

data class UsedLibraryFragmentArgs(
    val library: UsedLibraryModel
) : NavArgs {
    /**
     * The isAssignableFrom checks guard each cast, so the suppression only silences the static
     * warning.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model implementing both interfaces is stored as
        // Parcelable. If it implements neither, the call throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(UsedLibraryModel::class.java)) {
            result.putParcelable("library", this.library as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UsedLibraryModel::class.java)) {
            result.putSerializable("library", this.library as Serializable)
        } else {
            throw UnsupportedOperationException(UsedLibraryModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UsedLibraryFragmentArgs {
            // Setting the class loader lets the bundle instantiate UsedLibraryModel when it
            // unparcels or deserializes the value.
            bundle.classLoader = UsedLibraryFragmentArgs::class.java.classLoader
            val __library : UsedLibraryModel?
            if (bundle.containsKey("library")) {
                if (Parcelable::class.java.isAssignableFrom(UsedLibraryModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(UsedLibraryModel::class.java)
                ) {
                    // get returns whichever form toBundle stored, and the value is cast back to
                    // the model type.
                    __library = bundle.get("library") as UsedLibraryModel?
                } else {
                    throw UnsupportedOperationException(UsedLibraryModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just as strictly as a missing
                // key.
                if (__library == null) {
                    throw IllegalArgumentException("Argument \"library\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so its absence is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"library\" is missing and does not have an android:defaultValue")
            }
            return UsedLibraryFragmentArgs(__library)
        }
    }
}
