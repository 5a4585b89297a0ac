/*
 * Carries a product and a store as navigation arguments and converts them to and from a `Bundle`
 * under the keys "product" and "store". For each value, runtime class checks decide whether it is
 * stored as `Parcelable` or `Serializable`. `fromBundle` rebuilds the object and throws when a key
 * is missing, its value is null, or the type supports neither form. Both directions must use the
 * same keys.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import java.io.Serializable

data class DeliFoodFragmentArgs(

    val product: ProductModel,

    val store: StoreModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // `Parcelable` is checked first, so a type implementing both interfaces is stored as
        // `Parcelable`.
        if (Parcelable::class.java.isAssignableFrom(ProductModel::class.java)) {
            result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductModel::class.java)) {
            result.putSerializable("product", this.product as Serializable)
        } else {
            // Throws instead of returning a bundle with the argument left out.
            throw UnsupportedOperationException(ProductModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(StoreModel::class.java)) {
            result.putParcelable("store", this.store as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoreModel::class.java)) {
            result.putSerializable("store", this.store as Serializable)
        } else {
            throw UnsupportedOperationException(StoreModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliFoodFragmentArgs {
            // Sets the class loader so the bundle can unmarshal the app's own model classes.
            bundle.classLoader = DeliFoodFragmentArgs::class.java.classLoader
            val __product : ProductModel?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(ProductModel::class.java) || Serializable::class.java.isAssignableFrom(ProductModel::class.java)) {
                    // `get` returns whichever form was stored, and it is cast back to the model
                    // type. A stored null is rejected next.
                    __product = bundle.get("product") as ProductModel?
                    if (__product == null) {
                        throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProductModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so an absent key fails immediately.
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }

            val __store : StoreModel?
            if (bundle.containsKey("store")) {
                if (Parcelable::class.java.isAssignableFrom(StoreModel::class.java) || Serializable::class.java.isAssignableFrom(StoreModel::class.java)) {
                    __store = bundle.get("store") as StoreModel?
                    if (__store == null) {
                        throw IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(StoreModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue")
            }

            // Both locals are non-null here, since every other branch has thrown.
            return DeliFoodFragmentArgs(__product, __store)
        }
    }
}
