// Stand-in for the img.ly PhotoEditor SDK's sticker tool settings (ly.img.android.pesdk): the
// names of the sticker categories the editor offers. The stand-in editor shows no tools.
package ly.img.android.pesdk.ui.model.state

class UiConfigSticker {
    private var categories: List<String> = emptyList()

    fun setStickerLists(vararg categories: String) {
        this.categories = categories.toList()
    }
}
