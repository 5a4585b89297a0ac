// Stand-in for the img.ly PhotoEditor SDK's text tool settings (ly.img.android.pesdk): the
// names of the font packs the editor offers. The stand-in editor shows no tools.
package ly.img.android.pesdk.ui.model.state

class UiConfigText {
    private var fonts: List<String> = emptyList()

    fun setFontList(fonts: List<String>) {
        this.fonts = fonts
    }
}
