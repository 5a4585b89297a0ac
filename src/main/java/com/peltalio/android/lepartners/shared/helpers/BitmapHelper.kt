/*
 * Writes a bitmap as a PNG into the shared DCIM folder in one of two ways. The legacy path writes
 * a file directly and then asks the media scanner to index it. The Q path inserts a pending
 * MediaStore row, streams the PNG into it, and then clears the pending flag so the image becomes
 * visible. Both functions catch any exception and only log it, so callers get no signal that
 * saving failed.
 */
package com.peltalio.android.lepartners.shared.helpers

import android.content.ContentValues
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.shared.utils.DateTimeUtils
import java.io.File
import java.io.FileOutputStream

const val LOG_TAG = "IMAGES_HELPER"

fun saveBitmapInLegacy(bitmap: Bitmap) {
    try {
        val fileName = generateSavingFileName(DateTimeUtils.DOWNLOADED_IMAGE_DATE_PATTERN)
        val file =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName)
        val fos = FileOutputStream(file)
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.flush()
        fos.close()
        // Without this scan, the new file would not show up in gallery queries until the media
        // scanner reaches it on its own.
        MediaScannerConnection.scanFile(App.instance, arrayOf(file.absolutePath), null, null)
    }
    catch (ex: Exception) {
        Log.e(LOG_TAG, "BitmapHelper.saveBitmapInLegacy : $ex")
    }
}

fun saveBitmapInQ(bitmap: Bitmap) {
    try {
        // saves the bitmap into the DCIM folder through MediaStore
        val fileName = generateSavingFileName(DateTimeUtils.DOWNLOADED_IMAGE_DATE_PATTERN)
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            // IS_PENDING set to 1 hides the item from other apps while its bytes are still being
            // written.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val contentResolver = App.instance.contentResolver
        // insert may return null, in which case nothing is written and the pending flag is never
        // cleared.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        val outputStream =
            if (uri != null) contentResolver.openOutputStream(uri) else null
        outputStream?.use { os ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
        }
        outputStream?.flush()
        outputStream?.close()
        // Clearing the values makes the update below change only IS_PENDING instead of rewriting
        // the name and path.
        contentValues.clear()
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
        uri?.let { contentResolver.update(uri, contentValues, null, null) }
    }
    catch (ex: Exception) {
        Log.e(LOG_TAG, "BitmapHelper.saveBitmapInQ : $ex")
    }
}
