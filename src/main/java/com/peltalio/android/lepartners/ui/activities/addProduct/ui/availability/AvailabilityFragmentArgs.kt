/*
 * Moves the product for the availability screen in and out of a Bundle under the key "product".
 * fromBundle throws when the key is absent, holds null, or the model class is neither Parcelable
 * nor Serializable.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.peltalio.android.lepartners.model.productModels.ProductModel

import java.io.Serializable

data class AvailabilityFragmentArgs(
    val product: ProductModel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Decided by ProductModel's declared class, with Parcelable taking precedence when the
        // class implements both.
        if (Parcelable::class.java.isAssignableFrom(ProductModel::class.java)) {
            result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductModel::class.java)) {
            result.putSerializable("product", this.product as Serializable)
        } else {
            throw UnsupportedOperationException(ProductModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvailabilityFragmentArgs {
            // Needed so the bundle can find ProductModel's class when unparceling the stored
            // value.
            bundle.setClassLoader(AvailabilityFragmentArgs::class.java.classLoader)
            val __product : ProductModel?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(ProductModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductModel::class.java)) {
                    // The cast to the nullable type lets a stored null through to the check below;
                    // a value of another type throws ClassCastException.
                    __product = bundle.get("product") as ProductModel?
                } else {
                    throw UnsupportedOperationException(ProductModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Reached only once product has been found non-null.
            return AvailabilityFragmentArgs(__product)
        }
    }
}
