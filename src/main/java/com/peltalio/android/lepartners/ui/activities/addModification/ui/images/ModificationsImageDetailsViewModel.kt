package com.peltalio.android.lepartners.ui.activities.addModification.ui.images

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.model.modificationModels.ModificationModel
import com.peltalio.android.lepartners.shared.helpers.resizeFile
import com.peltalio.android.lepartners.shared.helpers.saveBitmapInLegacy
import com.peltalio.android.lepartners.shared.helpers.saveBitmapInQ
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel
import java.io.File

/**
 * The image of the modification item being edited. The item comes in through the navigation
 * arguments as the same object the add-modification form holds, so its image changes are saved
 * with the item.
 */
class ModificationsImageDetailsViewModel : BaseViewModel() {

    private val _modificationItem = MutableLiveData<ModificationModel>()
    private val _url = MutableLiveData<String>()
    val url: LiveData<String> get() = _url

    fun setAdjustingModificationItem(item: ModificationModel) {
        _modificationItem.value = item
    }

    fun setUrl(url: String) {
        _url.value = url
    }

    /**
     * As in the form: the resized copy is what is sent, the original file's URI is what is shown.
     */
    fun updateMainImage(newImage: File) {
        if (newImage.exists()) {
            _modificationItem.value?.apply {
                file = newImage.resizeFile(512)
                image = Uri.fromFile(newImage).toString()
            }
        }
    }

    /**
     * With neither a file nor an image the item is saved with an empty image, which clears it.
     */
    fun deleteImage() {
        _modificationItem.value?.apply {
            file = null
            image = null
        }
    }

    fun saveImageInQ(bitmap: Bitmap) = saveBitmapInQ(bitmap)

    fun saveImageInLegacy(bitmap: Bitmap) = saveBitmapInLegacy(bitmap)
}
