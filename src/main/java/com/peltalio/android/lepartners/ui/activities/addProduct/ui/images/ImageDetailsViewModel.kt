package com.peltalio.android.lepartners.ui.activities.addProduct.ui.images

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.model.productModels.ProductImageModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.enums.AdditionalImageType
import com.peltalio.android.lepartners.shared.helpers.saveBitmapInLegacy
import com.peltalio.android.lepartners.shared.helpers.saveBitmapInQ
import com.peltalio.android.lepartners.ui.baseView.BaseProductViewModel
import java.io.File
import java.util.UUID

/**
 * One image slot of the product being edited. The product comes in through the navigation
 * arguments as the same object the add-product form holds, so changes made here show there once
 * the user goes back; they are uploaded when the product is saved.
 */
class ImageDetailsViewModel : BaseProductViewModel() {

    private val _url = MutableLiveData<String>()
    val url: LiveData<String> get() = _url

    var additionalImageType: AdditionalImageType = AdditionalImageType.TYPE_MAIN

    override fun setAdjustingProductItem(product: ProductModel) {
        this.product.value = product
    }

    fun setUrl(url: String) {
        _url.value = url
    }

    /**
     * Like the form's own update: the new file gets a "__" id, and a missing file is ignored.
     */
    fun updateMainImage(newImage: File) {
        if (newImage.exists()) {
            product.value?.let { pr ->
                pr.image = ProductImageModel("__" + UUID.randomUUID().toString(), file = newImage)
                product.postValue(pr)
            }
        }
    }

    /**
     * Puts the file into the slot at position, or appends it when that slot does not exist yet.
     */
    fun updateAdditionalImages(position: Int, file: File) {
        product.value?.let { pr ->
            val images = pr.additionalImages ?: mutableListOf()
            images.getOrNull(position)?.let { it.file = file }
                ?: images.add(ProductImageModel("__" + UUID.randomUUID().toString(), file = file))
            pr.additionalImages = images
            product.postValue(pr)
        }
    }

    /**
     * Removes the shown image from the product. A removed additional image that was on the server
     * is deleted there when the product is saved.
     */
    fun deleteImage() {
        product.value?.let { pr ->
            if (additionalImageType == AdditionalImageType.TYPE_MAIN) {
                pr.image = null
            } else {
                pr.additionalImages?.getOrNull(additionalImageType.index)?.let {
                    pr.additionalImages?.remove(it)
                }
            }
            product.postValue(pr)
        }
    }

    fun saveImageInQ(bitmap: Bitmap) = saveBitmapInQ(bitmap)

    fun saveImageInLegacy(bitmap: Bitmap) = saveBitmapInLegacy(bitmap)
}
