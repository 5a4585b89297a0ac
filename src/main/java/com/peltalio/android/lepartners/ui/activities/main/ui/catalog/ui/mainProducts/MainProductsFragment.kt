/*
 * Shows the current store's products in a paged list and keeps that list in step with edits made
 * in the product editor screen. initView sets up the adapter, click and change callbacks,
 * pull-to-refresh and the main loading indicator, then asks the view model for the first load.
 * initLiveData hands each PagingData the view model publishes to the adapter. Results coming back
 * from the editor add a new product at the top, update an existing row in place, or remove a
 * deleted one. search saves the filter so later refreshes use it too, then reloads.
 */
package com.peltalio.android.lepartners.ui.activities.main.ui.catalog.ui.mainProducts

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelStoreOwner
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentMainProductsBinding
import com.peltalio.android.lepartners.model.productModels.ProductFilterModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.helpers.addLayoutManagerConfigs
import com.peltalio.android.lepartners.shared.helpers.registerMainLoading
import com.peltalio.android.lepartners.shared.helpers.smoothScrollerProvider
import com.peltalio.android.lepartners.shared.helpers.extensions.addOnItemChangeScrollToTop
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.addProduct.AddProductActivity
import com.peltalio.android.lepartners.ui.activities.main.MainActivity
import com.peltalio.android.lepartners.ui.activities.main.ui.catalog.CatalogViewModel
import com.peltalio.android.lepartners.ui.adapters.loadingItemViewHolder.PostsLoadStateAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ProductAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainProductsFragment : BaseRequestFragment<FragmentMainProductsBinding, CatalogViewModel>() {
    override fun getStateLayout(): StateLayout
        = binding.stateLayout

    override fun getViewModelStoreOwner(): ViewModelStoreOwner
        = this

    private val _store by lazy {
        (requireActivity() as MainActivity).currentStore
    }
    private val _storeId by lazy {
        _store?.id ?: ""
    }
    private val _adapter by lazy {
        ProductAdapter(_store?.currency)
    }
    private val _smoothScroller by lazy {
        smoothScrollerProvider(requireContext())
    }
    /**
     * Keeps the listener returned by registerMainLoading so it can be removed before a new one is
     * registered; otherwise each initView or search call would add another listener to the
     * adapter.
     */
    private var _stateListener: ((CombinedLoadStates) -> Unit)? = null

    private var _productFilterModel: ProductFilterModel? = null
    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * be called before the fragment starts. It handles results from both addProduct and item
     * clicks.
     */
    private val _resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val product = activityResult.data?.getParcelableExtra<ProductModel>("Model")
            val productId = activityResult.data?.getStringExtra("DeletedId")

            // The snapshot holds only the items loaded so far. PagingData.from turns that list
            // into static data, so a list rebuilt here holds just those items.
            val products = _adapter.snapshot().items.toMutableList()
            // A missing "DeletedId" extra means the editor created or edited a product rather than
            // deleting one.
            if (productId == null) {
                // A product not yet in the list is inserted at the top
                if (product != null && products.firstOrNull { it.id == product.id } == null) {
                    products.add(0, product)
                    viewModel.updateProducts(PagingData.from(products))
                    // Scrolls only after a 300 ms delay, and only when the first visible position
                    // is 0 or 1. A user who has scrolled further down stays where they are.
                    lifecycleScope.launch {
                        delay(300)
                        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                        if (layoutManager.findFirstVisibleItemPosition() < 2) {
                            _smoothScroller.targetPosition = 0
                            layoutManager.startSmoothScroll(_smoothScroller)
                        }
                    }
                    return@registerForActivityResult
                }
                // For a product already in the list, the fields are copied onto the loaded item
                // object and only that row is redrawn, so no new PagingData is submitted.
                _adapter.snapshot().items.forEachIndexed { index, productModel ->
                    if (productModel.id == product?.id) {
                        productModel.isInStock = product?.isInStock
                        productModel.isTrackQuantity = product?.isTrackQuantity
                        productModel.qtyAvailable = product?.qtyAvailable
                        productModel.price = product?.price
                        productModel.title = product?.title
                        productModel.description = product?.description
                        productModel.image = product?.image
                        _adapter.notifyItemChanged(index)
                    }
                }
            } else {
                // Removes the deleted product by id and resubmits the remaining loaded items.
                val newProducts = products.filter { it.id != productId }
                viewModel.updateProducts(PagingData.from(newProducts))
            }
        }
    }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainProductsBinding
        = FragmentMainProductsBinding::inflate

    override fun getViewModelType(): Class<CatalogViewModel>
        = CatalogViewModel::class.java

    /**
     * The old load-state listener is removed before the new one is registered, and getProducts
     * runs last, after every listener is in place.
     */
    override fun initView(binding: FragmentMainProductsBinding, viewModel: CatalogViewModel) {
        binding.stateLayout.setEmpty(StateLayout.EmptyModel(
            imageId = R.drawable.ic_search,
            titleId = R.string.no_product_title,
            descId = R.string.no_product_desc
        ))
        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.addLayoutManagerConfigs(adapter = _adapter)
        recyclerView.adapter = _adapter.withLoadStateHeaderAndFooter(
            header = PostsLoadStateAdapter(_adapter),
            footer = PostsLoadStateAdapter(_adapter)
        )
        // The adapter's groupId is sent as the "StoreId" extra, with the product id, so the editor
        // opens that existing product.
        _adapter.setOnItemClickListener { groupId, productId ->
            _resultLauncher.launch(Intent(requireContext(), AddProductActivity::class.java).apply {
                putExtra("StoreId", groupId)
                putExtra("StoreModel", _store)
                putExtra("ProductId", productId)
            })
        }
        // The row's shimmer layout observes requestLiveData to show the state of the change
        // request for that row.
        _adapter.setOnChangeProductListener { product, shimmerLayout ->
            shimmerLayout.setStateHandler(viewModel.requestLiveData)
            viewModel.changeProduct(_storeId, product)
        }
        // A refresh reloads with the filter last set by search. The spinner is turned off in the
        // productsLiveData observer.
        binding.refresher.setOnRefreshListener {
            viewModel.getProducts(_storeId,_productFilterModel)
        }
        _stateListener?.let {
            _adapter.removeLoadStateListener(it)
        }
        _stateListener = _adapter.registerMainLoading(viewModel.mainRequestLiveData)
        viewModel.getProducts(_storeId,_productFilterModel)
    }

    override fun initLiveData(viewModel: CatalogViewModel) {
        // Tied to viewLifecycleOwner, so no emissions are delivered once the view is destroyed.
        // Each emission stops the refresh spinner and submits the data.
        viewModel.productsLiveData.observe(viewLifecycleOwner) {
            binding.refresher.isRefreshing = false
            _adapter.submitData(lifecycle, it)
        }
    }

    /**
     * Sends no "ProductId" extra, unlike the item click, so the editor opens for a new product.
     */
    fun addProduct() {
        _resultLauncher.launch(Intent(requireContext(), AddProductActivity::class.java).apply {
            putExtra("StoreId", _storeId)
            putExtra("StoreModel", _store)
        })
    }
    /**
     * launchWhenStarted delays the body until the fragment is at least started. Like initView, it
     * swaps the load-state listener before calling getProducts with the new filter.
     */
    fun search(search: ProductFilterModel) {
        lifecycleScope.launchWhenStarted {
            _productFilterModel = search
            _stateListener?.let { _adapter.removeLoadStateListener(it) }
            _stateListener = _adapter.registerMainLoading(viewModel.mainRequestLiveData)
            _adapter.addOnItemChangeScrollToTop(binding.recyclerView)
            viewModel.getProducts(_storeId,_productFilterModel)
        }
    }
}
