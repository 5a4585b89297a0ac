/*
 * Bundles the product, image url and additional image type for the add-product flow's image
 * details screen. toBundle writes each under its own key. fromBundle reads them back in the order
 * product, url, type, so the first absent or null argument is the one named in the exception.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.images

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.enums.AdditionalImageType

import java.io.Serializable

/**
 * All three arguments are required and non-null; type is an enum, so it travels as Serializable.
 */
data class ImageDetailsFragmentArgs(
    val product: ProductModel,
    val url: String,
    val type: AdditionalImageType
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is chosen first when ProductModel's declared class implements it, so the cast
        // cannot fail after this check.
        if (Parcelable::class.java.isAssignableFrom(ProductModel::class.java)) {
            result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductModel::class.java)) {
            result.putSerializable("product", this.product as Serializable)
        } else {
            throw UnsupportedOperationException(ProductModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a plain String, with no interface check.
        result.putString("url", this.url)
        // An enum class is Serializable, so unless AdditionalImageType also implements Parcelable,
        // this goes through the second branch.
        if (Parcelable::class.java.isAssignableFrom(AdditionalImageType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AdditionalImageType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(AdditionalImageType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageDetailsFragmentArgs {
            // Lets the bundle resolve the model and enum classes when it unparcels their values.
            bundle.setClassLoader(ImageDetailsFragmentArgs::class.java.classLoader)
            val __product : ProductModel?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(ProductModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductModel::class.java)) {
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
            val __url : String?
            if (bundle.containsKey("url")) {
                // getString yields null both for a stored null and for a non-String value under
                // this key, so either case ends in the exception below.
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was " +
                            "passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not " +
                        "have an android:defaultValue")
            }
            val __type : AdditionalImageType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(AdditionalImageType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AdditionalImageType::class.java)) {
                    // An enum read back this way is the same constant that was stored; a value of
                    // another type throws ClassCastException at this cast.
                    __type = bundle.get("type") as AdditionalImageType?
                } else {
                    throw UnsupportedOperationException(AdditionalImageType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Refuses a stored null just as a missing key is refused below, each with its own
                // message.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but " +
                            "was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does " +
                        "not have an android:defaultValue")
            }
            // All three values are non-null here, each checked above.
            return ImageDetailsFragmentArgs(__product, __url, __type)
        }
    }
}
