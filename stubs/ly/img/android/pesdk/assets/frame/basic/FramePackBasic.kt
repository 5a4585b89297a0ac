// Stand-in for the img.ly PhotoEditor SDK's basic frame asset pack
// (ly.img.android.pesdk.assets.frame.basic). No assets are shipped: the pack is known by its name
// only.
package ly.img.android.pesdk.assets.frame.basic

object FramePackBasic {
    private const val NAME = "imgly_frame_basic"

    @JvmStatic
    fun getFramePack(): List<String> = listOf(NAME)
}
