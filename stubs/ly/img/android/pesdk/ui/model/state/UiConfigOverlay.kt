// Stand-in for the img.ly PhotoEditor SDK's overlay tool settings (ly.img.android.pesdk): the
// names of the overlay packs the editor offers. The stand-in editor shows no tools.
package ly.img.android.pesdk.ui.model.state

class UiConfigOverlay {
    private var overlays: List<String> = emptyList()

    fun setOverlayList(overlays: List<String>) {
        this.overlays = overlays
    }
}
