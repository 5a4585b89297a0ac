// Stand-in for the img.ly PhotoEditor SDK's load settings (ly.img.android.pesdk): the image the
// editor opens.
package ly.img.android.pesdk.backend.model.state

import android.net.Uri

class LoadSettings {
    var source: Uri? = null
}
