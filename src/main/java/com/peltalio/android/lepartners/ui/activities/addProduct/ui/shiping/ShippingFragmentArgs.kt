/*
 * Holds the product and store passed to the shipping screen and converts them to and from a Bundle
 * under the keys "product" and "store". Both values are required and non-null. Each model class
 * must be Parcelable or Serializable, and either conversion throws UnsupportedOperationException
 * when it is neither.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.shiping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import java.io.Serializable

data class ShippingFragmentArgs(
  val product: ProductModel,
  val store: StoreModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable, so a type that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ProductModel::class.java)) {
      result.putParcelable("product", this.product as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductModel::class.java)) {
      result.putSerializable("product", this.product as Serializable)
    } else {
      // Thrown at runtime when the model class implements neither interface.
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
    fun fromBundle(bundle: Bundle): ShippingFragmentArgs {
      // Uses this class's loader so the stored models can be rebuilt from the bundle.
      bundle.setClassLoader(ShippingFragmentArgs::class.java.getClassLoader())
      val __product : ProductModel?
      if (bundle.containsKey("product")) {
        if (Parcelable::class.java.isAssignableFrom(ProductModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductModel::class.java)) {
          // The value is read untyped and cast, so a stored value of another type fails here.
          __product = bundle.get("product") as ProductModel?
        } else {
          throw UnsupportedOperationException(ProductModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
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
          throw IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue")
      }
      // Both values were checked for null above, so they fit the non-null constructor.
      return ShippingFragmentArgs(__product, __store)
    }
  }
}
