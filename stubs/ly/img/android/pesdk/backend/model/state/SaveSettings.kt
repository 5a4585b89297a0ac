// Stand-in for the img.ly PhotoEditor SDK's save settings (ly.img.android.pesdk): where the
// editor writes its result.
package ly.img.android.pesdk.backend.model.state

import android.net.Uri

class SaveSettings {
    internal var outputUri: Uri? = null
        private set

    fun setOutputToUri(uri: Uri) {
        outputUri = uri
    }
}
