// Stand-in for the img.ly PhotoEditor SDK's basic filter asset pack
// (ly.img.android.pesdk.assets.filter.basic). No assets are shipped: the pack is known by its name
// only.
package ly.img.android.pesdk.assets.filter.basic

object FilterPackBasic {
    private const val NAME = "imgly_filter_basic"

    @JvmStatic
    fun getFilterPack(): List<String> = listOf(NAME)
}
