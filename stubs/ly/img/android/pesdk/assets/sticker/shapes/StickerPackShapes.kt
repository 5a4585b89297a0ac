// Stand-in for the img.ly PhotoEditor SDK's shapes sticker pack
// (ly.img.android.pesdk.assets.sticker.shapes). No stickers are shipped: the category is known by
// its name only.
package ly.img.android.pesdk.assets.sticker.shapes

object StickerPackShapes {
    private const val NAME = "imgly_sticker_shapes"

    @JvmStatic
    fun getStickerCategory(): String = NAME
}
