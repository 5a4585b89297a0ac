// Stand-in for the img.ly PhotoEditor SDK's basic overlay asset pack
// (ly.img.android.pesdk.assets.overlay.basic). No assets are shipped: the pack is known by its name
// only.
package ly.img.android.pesdk.assets.overlay.basic

object OverlayPackBasic {
    private const val NAME = "imgly_overlay_basic"

    @JvmStatic
    fun getOverlayPack(): List<String> = listOf(NAME)
}
