package com.peltalio.android.lepartners.ui.activities.replacement.ui.bestMatchReplacement

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.paging.insertHeaderItem
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentBestMatchReplacementBinding
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.dialogs.DialogBuilder
import com.peltalio.android.lepartners.shared.enums.OrderProductStatus
import com.peltalio.android.lepartners.shared.helpers.SearchHelper
import com.peltalio.android.lepartners.shared.helpers.extensions.addOnItemChangeScrollToTop
import com.peltalio.android.lepartners.shared.helpers.extensions.makeCall
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.helpers.registerMainLoading
import com.peltalio.android.lepartners.shared.widgets.DrawableClickListener
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.addProduct.AddProductActivity
import com.peltalio.android.lepartners.ui.activities.scanner.ScannerActivity
import com.peltalio.android.lepartners.ui.adapters.loadingItemViewHolder.PostsLoadStateAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ReplacementsProductAdapter
import com.peltalio.android.lepartners.ui.adapters.replacementAdapters.BestMatchReplacementSkipAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

class BestMatchReplacementFragment :
    BaseRequestFragment<FragmentBestMatchReplacementBinding, BestMatchReplacementViewModel>() {

    /**
     * Extras are read lazily because the activity intent is not reachable while the fragment is
     * being constructed. Each value is null when its extra is missing.
     */
    private val _model: OrderProductModel? by lazy { requireActivity().intent.getParcelableExtra("Model") }
    private val _store: StoreModel? by lazy { requireActivity().intent.getParcelableExtra("StoreModel") }
    private val _symbol: String? by lazy { requireActivity().intent.getStringExtra("Symbol") }
    private val _orderId: String? by lazy { requireActivity().intent.getStringExtra("orderId") }
    private val _phone: String? by lazy { requireActivity().intent.getStringExtra("PhoneNumber") }

    private val _adapter by lazy { ReplacementsProductAdapter(_symbol) }
    private val _bestMatchReplacementSkipAdapter by lazy { BestMatchReplacementSkipAdapter() }

    private val _searchHelper = SearchHelper()
    private val _searchTextChangeListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Debounced: a new keystroke cancels the pending callback, so only the last text
            // within the delay sends a request.
            _searchHelper.delayAndCancelOldRequestWithCallback {
                // The clear icon shows only while there is text. Tapping any drawable empties the
                // field, which runs this watcher again with an empty query.
                binding.search.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_search,
                    0,
                    if (s.isNullOrEmpty()) 0 else R.drawable.ic_close,
                    0
                )
                // Loading is hooked up once in initView. Scroll-to-top removes itself after one
                // insert, so it is added before each request and the new list starts at its first row.
                _adapter.addOnItemChangeScrollToTop(binding.recyclerView)
                viewModel.getReplacementProducts(_model, _orderId, s.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
    private val _resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The scanned code goes into the search field, and the text watcher then runs the
                // search.
                binding.search.setText(result.data?.getStringExtra("UPC"))
            }
        }
    private val _addProductResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getParcelableExtra<ProductModel>("Model")?.let {
                    // Adds the new product as the first row of the current paging data. Nothing
                    // happens if no data has been loaded yet.
                    viewModel.replacementProductsLiveData.value?.insertHeaderItem(item = it)?.let { data ->
                        _adapter.submitData(lifecycle, data)
                    }
                }
            }
        }

    override fun getStateLayout(): StateLayout = binding.stateLayout

    /**
     * The view model is scoped to this fragment, not to the hosting activity.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentBestMatchReplacementBinding =
        FragmentBestMatchReplacementBinding::inflate

    override fun getViewModelType(): Class<BestMatchReplacementViewModel> =
        BestMatchReplacementViewModel::class.java

    override fun initView(
        binding: FragmentBestMatchReplacementBinding,
        viewModel: BestMatchReplacementViewModel
    ) {
        binding.apply {
            requireContext().setMaxWeight(root)
            root.setCursorVisible(search)
            toolbar.setOnBackClickListener { requireActivity().onBackPressed() }
            toolbar.setOnRightIconClickListener { requireActivity().makeCall(_phone) }
            replacementProduct.symbol = _symbol
            replacementProduct.item = _model
            replacementProduct.undo.isVisible = false
            replacementProduct.counterLayout.isVisible = false
            replacementProduct.productInfoLayout.isVisible = false
            // The single skip row sits above the paged products, and the load-state footer comes
            // after them.
            recyclerView.adapter =
                ConcatAdapter(
                    _bestMatchReplacementSkipAdapter,
                    _adapter.withLoadStateFooter(PostsLoadStateAdapter(_adapter))
                )
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Visibility follows only the product changed most recently, not every quantity in the
            // list.
            _adapter.setOnChangeProductListener { replace.isVisible = it.bendableQty != 0f }
            _bestMatchReplacementSkipAdapter.setOnSkipClickListener(object :
                BestMatchReplacementSkipAdapter.OnItemClickListener {
                override fun onItemClick(b: LoadingButton) {
                    DialogBuilder.Builder(this@BestMatchReplacementFragment)
                        .title(getString(R.string.skip_product))
                        .description(getString(R.string.skip_product_desc))
                        .negativeButtonText(getString(android.R.string.cancel))
                        .positiveButtonText(getString(R.string.skip))
                        .positiveButtonClick {
                            // The button's loading state follows the request started on the next
                            // line.
                            b.setStateHandler(viewModel.requestLiveData)
                            viewModel.changeOrderProductInfo(_model, OrderProductStatus.Skipped.value)
                        }
                        .build()
                }
            })
            // One placeholder element makes the skip adapter draw exactly one row. The element's
            // value is never used.
            _bestMatchReplacementSkipAdapter.submitList(listOf(Any()))
            scan.setOnClickListener {
                _resultLauncher.launch(Intent(requireContext(), ScannerActivity::class.java).apply {
                    // The scanner returns a single code here, which fills the search field.
                    putExtra("IsMultiselect", false)
                })
            }
            search.setDrawableClickListener(object : DrawableClickListener {
                override fun onClick(target: DrawableClickListener.DrawablePosition) {
                    search.setText(null)
                }
            })
            search.addTextChangedListener(_searchTextChangeListener)
            // Replaces with the first product that has a positive quantity set
            replace.setOnClickListener {
                // Only rows already loaded into the pager are searched. A null quantity counts as
                // zero, so nothing happens unless some row has a quantity above zero.
                _adapter.snapshot().items.firstOrNull { (it.bendableQty ?: 0f) > 0f }?.let {
                    replace.setStateHandler(viewModel.requestLiveData)
                    viewModel.replaceProduct(it.id, it.bendableQty, _model?.id)
                }
            }
            addProduct.setOnClickListener {
                _addProductResultLauncher.launch(Intent(requireContext(), AddProductActivity::class.java).apply {
                    putExtra("StoreId", _store?.id)
                    putExtra("StoreModel", _store)
                })
            }
            _adapter.registerMainLoading(viewModel.mainRequestLiveData)
            // The first load sends no query text. Later loads come from the search watcher.
            viewModel.getReplacementProducts(_model, _orderId)
        }
    }

    override fun initLiveData(viewModel: BestMatchReplacementViewModel) {
        viewModel.replacementProductsLiveData.observe(viewLifecycleOwner) {
            _adapter.submitData(lifecycle, it)
        }
        // Both results close the screen with the "Model" extra. Here it holds the replacement
        // result, and below it holds the order result.
        viewModel.replaceProductLiveData.observe(viewLifecycleOwner) {
            val intent = Intent()
            intent.putExtra("Model", it)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
        viewModel.orderLiveData.observe(viewLifecycleOwner) {
            val intent = Intent()
            intent.putExtra("Model", it)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

}
