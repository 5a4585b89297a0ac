/*
 * Builds the navigation actions that leave the add-products screen, with one private data class
 * per action pairing its action id with the arguments it needs. Callers see only the companion's
 * factory functions, which return these as NavDirections, and the navigation component reads
 * actionId and arguments from them. Each read of arguments builds a new Bundle, passing models
 * through putModel and the url through putString.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.enums.AdditionalImageType
import java.io.Serializable

/**
 * The actions of nav_add_product's nav_add_products destination. Argument keys must match the
 * destinations' argument names.
 */
class AddProductFragmentDirections private constructor() {
  /**
   * As a data class, its equality and hashCode come from the product alone.
   */
  private data class ActionNavAddProductsToQuantityFragment(
    val product: ProductModel
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_nav_add_products_to_quantityFragment

    /**
     * A getter, so each read makes a new Bundle from the product rather than reusing a stored one.
     */
    override val arguments: Bundle
      get() = Bundle().also { it.putModel("product", this.product) }
  }

  /**
   * Used for the information screen, which needs the store along with the product; the shipping
   * and deli food actions take the same pair.
   */
  private data class ActionNavAddProductsToNavInformation(
    val product: ProductModel,
    val store: StoreModel
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_nav_add_products_to_nav_information

    override val arguments: Bundle
      get() = Bundle().also {
        it.putModel("product", this.product)
        it.putModel("store", this.store)
      }
  }

  private data class ActionNavAddProductsToAvailabilityFragment(
    val product: ProductModel
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_nav_add_products_to_availabilityFragment

    override val arguments: Bundle
      get() = Bundle().also { it.putModel("product", this.product) }
  }

  private data class ActionNavAddProductsToShipping(
    val product: ProductModel,
    val store: StoreModel
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_nav_add_products_to_shipping

    override val arguments: Bundle
      get() = Bundle().also {
        it.putModel("product", this.product)
        it.putModel("store", this.store)
      }
  }

  private data class ActionNavAddProductsToPosSyncFragment(
    val product: ProductModel
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_nav_add_products_to_posSyncFragment

    override val arguments: Bundle
      get() = Bundle().also { it.putModel("product", this.product) }
  }

  private data class ActionNavAddProductsToDeliFood(
    val product: ProductModel,
    val store: StoreModel
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_nav_add_products_to_deli_food

    override val arguments: Bundle
      get() = Bundle().also {
        it.putModel("product", this.product)
        it.putModel("store", this.store)
      }
  }

  private data class ActionNavAddProductsToImages(
    val product: ProductModel,
    val url: String,
    val type: AdditionalImageType
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_nav_add_products_to_images

    override val arguments: Bundle
      get() = Bundle().also {
        it.putModel("product", this.product)
        it.putString("url", this.url)
        // AdditionalImageType is an enum, so putModel stores it with putSerializable unless it
        // also implements Parcelable.
        it.putModel("type", this.type)
      }
  }

  companion object {
    /**
     * Parcelable is checked before Serializable, as Safe Args does; an enum goes in as
     * Serializable.
     */
    private fun Bundle.putModel(key: String, value: Any) {
      // Unlike the Args classes, this tests the runtime value: an instance of a subclass that
      // implements Parcelable goes in as Parcelable even when its declared type does not.
      when (value) {
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw UnsupportedOperationException(value.javaClass.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    }

    /**
     * Each factory only wraps its arguments; nothing is checked until arguments is read, where
     * putModel throws for a model that is neither Parcelable nor Serializable.
     */
    fun actionNavAddProductsToQuantityFragment(product: ProductModel): NavDirections =
        ActionNavAddProductsToQuantityFragment(product)

    fun actionNavAddProductsToNavInformation(product: ProductModel, store: StoreModel):
        NavDirections = ActionNavAddProductsToNavInformation(product, store)

    fun actionNavAddProductsToAvailabilityFragment(product: ProductModel): NavDirections =
        ActionNavAddProductsToAvailabilityFragment(product)

    fun actionNavAddProductsToShipping(product: ProductModel, store: StoreModel): NavDirections =
        ActionNavAddProductsToShipping(product, store)

    fun actionNavAddProductsToPosSyncFragment(product: ProductModel): NavDirections =
        ActionNavAddProductsToPosSyncFragment(product)

    fun actionNavAddProductsToDeliFood(product: ProductModel, store: StoreModel): NavDirections =
        ActionNavAddProductsToDeliFood(product, store)

    /**
     * The keys written for this action (product, url and type) are the ones
     * ImageDetailsFragmentArgs.fromBundle requires.
     */
    fun actionNavAddProductsToImages(
      product: ProductModel,
      url: String,
      type: AdditionalImageType
    ): NavDirections = ActionNavAddProductsToImages(product, url, type)
  }
}
