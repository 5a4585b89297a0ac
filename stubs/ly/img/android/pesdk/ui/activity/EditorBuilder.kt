// Stand-in for the img.ly PhotoEditor SDK's editor launcher (ly.img.android.pesdk). The image
// editing engine is not rebuilt: no editor screen opens, and the image comes back unchanged as
// the result, as after an editing session saved with no changes.
package ly.img.android.pesdk.ui.activity

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import ly.img.android.pesdk.PhotoEditorSettingsList
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.SaveSettings

class EditorBuilder(private val activity: Activity) {

    private var settingsList = PhotoEditorSettingsList(true)

    fun setSettingsList(settingsList: PhotoEditorSettingsList): EditorBuilder {
        this.settingsList = settingsList
        return this
    }

    /**
     * Copies the image at LoadSettings.source (a file, content or http(s) Uri), byte for byte, to
     * the SaveSettings output (a file in the cache dir when none is set) on a background thread.
     * The fragment then gets onActivityResult(requestCode, RESULT_OK, result) on the main thread,
     * where EditorSDKResult(result).resultUri is the output; RESULT_CANCELED with no data when
     * there is no source or it cannot be copied.
     */
    fun startActivityForResult(fragment: Fragment, requestCode: Int) {
        val context = activity.applicationContext
        val source = settingsList.getSettingsModel(LoadSettings::class.java).source
        val output = settingsList.getSettingsModel(SaveSettings::class.java).outputUri
            ?: Uri.fromFile(File(File(context.cacheDir, "imgly"), "edited_${System.currentTimeMillis()}"))
        Thread {
            var saved = false
            if (source != null) {
                try {
                    open(context, source).use { input -> create(context, output).use { input.copyTo(it) } }
                    saved = true
                } catch (e: IOException) {
                    Log.e(TAG, "Cannot save $source to $output", e)
                }
            }
            Handler(Looper.getMainLooper()).post {
                if (fragment.isAdded) {
                    @Suppress("DEPRECATION")
                    if (saved) fragment.onActivityResult(requestCode, Activity.RESULT_OK, EditorSDKResult.intentFor(output))
                    else fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null)
                }
            }
        }.start()
    }

    private fun open(context: Context, uri: Uri): InputStream = when (uri.scheme) {
        "file" -> FileInputStream(uri.path ?: throw FileNotFoundException(uri.toString()))
        "http", "https" -> URL(uri.toString()).openStream()
        else -> context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
    }

    private fun create(context: Context, uri: Uri): OutputStream =
        if (uri.scheme == "file") {
            val file = File(uri.path ?: throw FileNotFoundException(uri.toString()))
            file.parentFile?.mkdirs()
            FileOutputStream(file)
        } else {
            context.contentResolver.openOutputStream(uri) ?: throw FileNotFoundException(uri.toString())
        }

    private companion object {
        const val TAG = "EditorBuilder"
    }
}
