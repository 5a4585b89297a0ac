// Stand-in for the img.ly PhotoEditor SDK's basic font asset pack
// (ly.img.android.pesdk.assets.font.basic). No assets are shipped: the pack is known by its name
// only.
package ly.img.android.pesdk.assets.font.basic

object FontPackBasic {
    private const val NAME = "imgly_font_basic"

    @JvmStatic
    fun getFontPack(): List<String> = listOf(NAME)
}
