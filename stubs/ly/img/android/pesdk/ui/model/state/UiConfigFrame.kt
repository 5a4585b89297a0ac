// Stand-in for the img.ly PhotoEditor SDK's frame tool settings (ly.img.android.pesdk): the
// names of the frame packs the editor offers. The stand-in editor shows no tools.
package ly.img.android.pesdk.ui.model.state

class UiConfigFrame {
    private var frames: List<String> = emptyList()

    fun setFrameList(frames: List<String>) {
        this.frames = frames
    }
}
