// Stand-in for the img.ly PhotoEditor SDK's filter tool settings (ly.img.android.pesdk): the
// names of the filter packs the editor offers. The stand-in editor shows no tools.
package ly.img.android.pesdk.ui.model.state

class UiConfigFilter {
    private var filters: List<String> = emptyList()

    fun setFilterList(filters: List<String>) {
        this.filters = filters
    }
}
