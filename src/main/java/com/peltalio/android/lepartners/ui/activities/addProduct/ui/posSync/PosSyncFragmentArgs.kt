/*
 * Holds the one required product argument for PosSyncFragment and converts it to and from a Bundle
 * under the key "product". toBundle stores it as Parcelable when ProductModel implements that,
 * otherwise as Serializable, and otherwise throws. fromBundle does the reverse and throws
 * IllegalArgumentException when the key is missing or its value is null.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.posSync

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.peltalio.android.lepartners.model.productModels.ProductModel
import java.io.Serializable

data class PosSyncFragmentArgs(
    val product: ProductModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ProductModel::class.java)) {
            result.putParcelable("product", product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductModel::class.java)) {
            result.putSerializable("product", product as Serializable)
        } else {
            throw UnsupportedOperationException(ProductModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PosSyncFragmentArgs {
            // This sets the class loader that the bundle uses when it unmarshals the stored
            // ProductModel.
            bundle.classLoader = PosSyncFragmentArgs::class.java.classLoader
            val product : ProductModel?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(ProductModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductModel::class.java)) {
                    // bundle.get returns the value for either storage form, so one cast covers
                    // both branches.
                    product = bundle.get("product") as ProductModel?
                } else {
                    throw UnsupportedOperationException(ProductModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            return PosSyncFragmentArgs(product)
        }
    }
}
