package com.peltalio.android.lepartners.shared.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A file name from the current time in the given date pattern, as a PNG image.
 */
fun generateSavingFileName(pattern: String): String =
    SimpleDateFormat(pattern, Locale.US).format(Date()) + ".png"

/**
 * A JPEG copy of this image, next to it, scaled down so that its longer side is at most maxSize
 * pixels. An image that can't be decoded comes back as it is.
 */
fun File.resizeFile(maxSize: Int): File {
    val bitmap = BitmapFactory.decodeFile(absolutePath) ?: return this
    val scale = minOf(1f, maxSize.toFloat() / maxOf(bitmap.width, bitmap.height))
    val resized = Bitmap.createScaledBitmap(
        bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true
    )
    val out = File(parentFile, "resized_$nameWithoutExtension.jpg")
    out.outputStream().use { resized.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return out
}

/**
 * The file's bytes in Base64, without line breaks.
 */
fun File.encoderBase64(): String = Base64.encodeToString(readBytes(), Base64.NO_WRAP)
