// Stand-in for the img.ly PhotoEditor SDK's emoticons sticker pack
// (ly.img.android.pesdk.assets.sticker.emoticons). No stickers are shipped: the category is known
// by its name only.
package ly.img.android.pesdk.assets.sticker.emoticons

object StickerPackEmoticons {
    private const val NAME = "imgly_sticker_emoticons"

    @JvmStatic
    fun getStickerCategory(): String = NAME
}
