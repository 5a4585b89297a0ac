// Stand-in for the img.ly PhotoEditor SDK's result (ly.img.android.pesdk): reads the edited
// image's Uri from the result Intent that the editor stand-in delivers.
package ly.img.android.pesdk.backend.model

import android.content.Intent
import android.net.Uri

class EditorSDKResult(intent: Intent) {

    @Suppress("DEPRECATION")
    val resultUri: Uri? = intent.getParcelableExtra(EXTRA_RESULT_URI)

    internal companion object {
        private const val EXTRA_RESULT_URI = "ly.img.android.pesdk.RESULT_URI"

        fun intentFor(resultUri: Uri): Intent = Intent().putExtra(EXTRA_RESULT_URI, resultUri)
    }
}
