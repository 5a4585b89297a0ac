/*
 * Carries the product and store this screen edits between navigation destinations. toBundle writes
 * each value under the keys "product" and "store", and fromBundle reads the same keys back, so the
 * two methods must stay in step. navArgs() in the fragment rebuilds this object from the
 * fragment's arguments through fromBundle. Both values are required and non-null in each
 * direction.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.information

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class InformationFragmentArgs(
    val product: ProductModel,
    val store: StoreModel
) : NavArgs {
    /**
     * For each value, checks its declared class and prefers Parcelable over Serializable. A class
     * that is neither makes the whole call throw UnsupportedOperationException before any bundle
     * is returned.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductModel::class.java)) {
            result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductModel::class.java)) {
            result.putSerializable("product", this.product as Serializable)
        } else {
            throw UnsupportedOperationException(ProductModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(StoreModel::class.java)) {
            result.putParcelable("store", this.store as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoreModel::class.java)) {
            result.putSerializable("store", this.store as Serializable)
        } else {
            throw UnsupportedOperationException(StoreModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InformationFragmentArgs {
            // Sets the class loader so the bundle can unpack this app's model classes when it is
            // read.
            bundle.classLoader = InformationFragmentArgs::class.java.classLoader
            val __product : ProductModel?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(ProductModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductModel::class.java)) {
                    // bundle.get returns whichever form toBundle stored, so one cast covers both
                    // the parcelable and the serializable case.
                    __product = bundle.get("product") as ProductModel?
                } else {
                    throw UnsupportedOperationException(ProductModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, just like a missing key
                // below; both throw IllegalArgumentException.
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Store goes through the same checks as product.
            val __store : StoreModel?
            if (bundle.containsKey("store")) {
                if (Parcelable::class.java.isAssignableFrom(StoreModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(StoreModel::class.java)) {
                    __store = bundle.get("store") as StoreModel?
                } else {
                    throw UnsupportedOperationException(StoreModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__store == null) {
                    throw IllegalArgumentException("Argument \"store\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"store\" is missing and does " +
                        "not have an android:defaultValue")
            }
            // Reached only when both values were found and are non-null.
            return InformationFragmentArgs(__product, __store)
        }
    }
}
