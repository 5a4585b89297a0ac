/*
 * Carries the modification item and its image url to the image details screen through a Bundle.
 * toBundle writes both under fixed keys, and fromBundle reads them back, throwing instead of
 * returning partial arguments when a key is absent or holds null.
 */
package com.peltalio.android.lepartners.ui.activities.addModification.ui.images

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.peltalio.android.lepartners.model.modificationModels.ModificationModel

import java.io.Serializable

/**
 * Both arguments are required and non-null, under the keys AddModificationFragmentDirections
 * writes: "item" and "url".
 */
data class ModificationsImageDetailsFragmentArgs(
    val item: ModificationModel,
    val url: String
) : NavArgs {
    /**
     * The casts below are reached only after a runtime check that ModificationModel implements the
     * target interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the item at hand; a class implementing both
        // interfaces goes in as Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModificationsImageDetailsFragmentArgs {
            // Setting this class's loader lets the bundle resolve ModificationModel when it
            // unparcels the item.
            bundle.setClassLoader(ModificationsImageDetailsFragmentArgs::class.java.classLoader)
            val __item : ModificationModel?
            if (bundle.containsKey("item")) {
                if (Parcelable::class.java.isAssignableFrom(ModificationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ModificationModel::class.java)) {
                    // bundle.get returns whatever the key holds, so a value of another type fails
                    // here with a ClassCastException.
                    __item = bundle.get("item") as ModificationModel?
                } else {
                    throw UnsupportedOperationException(ModificationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is refused just like a missing one, though
                // with a different message.
                if (__item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but " +
                            "was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was " +
                            "passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not " +
                        "have an android:defaultValue")
            }
            return ModificationsImageDetailsFragmentArgs(__item, __url)
        }
    }
}
