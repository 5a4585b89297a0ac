/*
 * Shows a bottom-sheet picker of products that are loaded page by page from the view model and
 * filtered by a search field. initView sets up the toolbar, empty state, search field and list,
 * attaches a load-state listener tied to viewModel.mainRequestLiveData, and starts the first fetch
 * with the current filter. Each paged result from productsLiveData is submitted to the adapter.
 * Text edits go through SearchHelper into the shared filter model and call search, which swaps the
 * listener and fetches again. A tapped product goes to the function stored by callback, and the
 * sheet then closes.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.library

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentProductLibraryBinding
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.helpers.SearchHelper
import com.peltalio.android.lepartners.shared.helpers.addLayoutManagerConfigs
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.helpers.registerMainLoading
import com.peltalio.android.lepartners.shared.widgets.DrawableClickListener
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.adapters.loadingItemViewHolder.PostsLoadStateAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.LibraryProductAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseBottomSheetDialogRequestFragment
import androidx.lifecycle.ViewModelStoreOwner

class ProductLibraryFragment : BaseBottomSheetDialogRequestFragment<FragmentProductLibraryBinding, ProductLibraryViewModel>() {

    private var _callback: ((ProductModel) -> Unit)? = null
    /**
     * Holds the listener that registerMainLoading last returned, so it can be removed before a new
     * one is attached. Without this, each search would leave one more listener on the adapter.
     */
    private var _stateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * This is the filter used by every fetch. Text edits change its search field, and search
     * replaces the whole object. It is public, so a caller can set it before initView to shape the
     * first fetch.
     */
    var _productFilterModel = com.peltalio.android.lepartners.model.productModels.ProductFilterModel()

    private val adapter: LibraryProductAdapter by lazy {
        LibraryProductAdapter()
    }
    private val _searchHelper = SearchHelper()

    override val setMinHeight: Boolean
        get() = true

    override fun getViewModelType(): Class<ProductLibraryViewModel> = ProductLibraryViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner
        = this

    override val stateLayout: StateLayout
        get() = binding.stateLayout

    override val inflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentProductLibraryBinding =
        { a, b, c ->
            FragmentProductLibraryBinding.inflate(a, b, c)
        }

    override fun initView(binding: FragmentProductLibraryBinding, viewModel: ProductLibraryViewModel) {
        requireContext().setMaxWeight(binding.root)
        binding.root.setCursorVisible(binding.search)
        // toolbar
        binding.toolbar.setOnLeftMenuClickListener {
            this.dismiss()
        }

        binding.stateLayout.setEmpty(StateLayout.EmptyModel(message = getString(R.string.no_products)))
        binding.search.apply {
            addTextChangedListener(searchTextChangeListener)
            this.setDrawableClickListener(object : DrawableClickListener {
                override fun onClick(target: DrawableClickListener.DrawablePosition) {
                    // Clearing the text fires afterTextChanged, which hides the close icon and
                    // runs search again with an empty query.
                    binding.search.setText(null)
                }
            })
        }

        binding.recyclerView.apply {
            addLayoutManagerConfigs()
            adapter = this@ProductLibraryFragment.adapter.withLoadStateFooter(PostsLoadStateAdapter(this@ProductLibraryFragment.adapter))
        }

        adapter.setOnItemClickListener {
            _callback?.invoke(it)
            // The callback runs before the sheet is dismissed. If no callback was set, a tap only
            // closes the sheet.
            dismiss()
        }

        // If initView runs again, the listener from the earlier run is removed here before a new
        // one is registered.
        _stateListener?.let { adapter.removeLoadStateListener(it) }
        _stateListener = adapter.registerMainLoading(viewModel.mainRequestLiveData)

        viewModel.getProducts(_productFilterModel)

        viewModel.productsLiveData.observe(viewLifecycleOwner, {
            this.adapter.submitData(lifecycle, it)
        })
    }

    private val searchTextChangeListener = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(s: Editable?) {

            _searchHelper.delayAndCancelOldRequestWithCallback {

                // For example, the text "ab" shows the search icon at the start and the close icon
                // at the end. Empty text shows only the search icon.
                binding.search.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, if (s.isNullOrEmpty()) 0 else R.drawable.ic_close, 0)
                // The field is written only when the text differs, but search below runs in either
                // case.
                if (_productFilterModel.search != s.toString()) {
                    _productFilterModel.search = s.toString()
                }
                this@ProductLibraryFragment.search(_productFilterModel)
            }
        }
    }

    fun search(search: com.peltalio.android.lepartners.model.productModels.ProductFilterModel) {
        // launchWhenStarted holds the body until the fragment is at least STARTED, so a call made
        // while stopped runs once the fragment starts again.
        lifecycleScope.launchWhenStarted {
            _productFilterModel = search
            _stateListener?.let { adapter.removeLoadStateListener(it) }
            _stateListener = adapter.registerMainLoading(viewModel.mainRequestLiveData)
            viewModel.getProducts(_productFilterModel)
        }
    }

    /**
     * Only the latest function is kept, and each call replaces the previous one.
     */
    fun callback(callback: (ProductModel) -> Unit) {
        this._callback = callback
    }
}
