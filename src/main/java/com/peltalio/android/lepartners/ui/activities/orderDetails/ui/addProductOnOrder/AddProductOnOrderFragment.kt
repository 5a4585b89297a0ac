/*
 * Shows a bottom sheet where the user searches a store's products by typed keyword or scanned UPC,
 * then adds one of them to an order, either plainly or as a gift. Text edits go through
 * _searchHelper to the view model's getProducts, and the paged results arrive through
 * productsLiveData into _adapter. The add and gift buttons send the first listed item with a
 * positive bendableQty to addProductOnOrder. Each emission of addProductLiveData is passed to the
 * optional callback, and then the sheet closes.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.addProductOnOrder

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelStoreOwner
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentAddProductOnOrderBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.helpers.SearchHelper
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.helpers.registerMainLoading
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.scanner.ScannerActivity
import com.peltalio.android.lepartners.ui.adapters.loadingItemViewHolder.PostsLoadStateAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ReplacementsProductAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseBottomSheetDialogRequestFragment

class AddProductOnOrderFragment :
    BaseBottomSheetDialogRequestFragment<FragmentAddProductOnOrderBinding, AddProductOnOrderViewModel>() {

    /**
     * Read lazily from the arguments; when it is absent, the product searches below send an empty
     * store id.
     */
    private val _store: StoreModel? by lazy {
        arguments?.getParcelable("StoreModel")
    }
    private val _order: OrderModel? by lazy {
        arguments?.getParcelable("Model")
    }

    /**
     * Set through callback(); it may never be set, so it is checked with isInitialized before use.
     */
    private lateinit var _callback: (orders: OrderModel) -> Unit
    fun callback(callback: (orders: OrderModel) -> Unit) {
        this._callback = callback
    }

    /**
     * Held by the fragment rather than the view, so the same adapter instance is reused if the
     * view is rebuilt.
     */
    private val _adapter: ReplacementsProductAdapter by lazy {
        ReplacementsProductAdapter("")
    }
    private val _searchHelper = SearchHelper()
    /**
     * Keeps the load-state listener currently attached to _adapter, so it can be removed before a
     * new one is registered and listeners do not stack up across searches.
     */
    var _stateListener: ((states: CombinedLoadStates) -> Unit)? = null

    /**
     * Scan
     */
    private val _resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Writing the scanned code into the search field fires the TextWatcher below, so a
                // scan starts a search just as typing does.
                val data = result.data
                binding.search.setText(data?.getStringExtra("UPC"))
            }

        }

    /**
     * Override
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun getViewModelType(): Class<AddProductOnOrderViewModel> =
        AddProductOnOrderViewModel::class.java

    override val stateLayout: StateLayout get() = binding.stateLayout

    override val setMinHeight: Boolean get() = true

    override val inflater: (
        LayoutInflater, ViewGroup?, Boolean,
    ) -> FragmentAddProductOnOrderBinding = { inflater, group, attachToParent ->
        FragmentAddProductOnOrderBinding.inflate(inflater, group, attachToParent)
    }

    override fun initView(binding: FragmentAddProductOnOrderBinding, viewModel: AddProductOnOrderViewModel) =
        with(binding) {
            binding.stateLayout.setEmpty(
                StateLayout.EmptyModel(
                    R.drawable.ic_search,
                    R.string.no_product_title
                )
            )
            binding.toolbar.setOnLeftMenuClickListener {
                dismiss()
            }
            binding.scan.setOnClickListener {
                val intent = Intent(requireContext(), ScannerActivity::class.java).apply {
                    // Opens the scanner in single-select mode; its result returns through
                    // _resultLauncher.
                    putExtra("IsMultiselect", false)
                }
                _resultLauncher.launch(intent)
            }
            binding.root.setCursorVisible(binding.search)
            binding.search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit hands the search to _searchHelper instead of running it directly;
                    // the block swaps the load-state listener and reloads products for the current
                    // text.
                    _searchHelper.delayAndCancelOldRequestWithCallback {
                        val keyword = s.toString()
                        _stateListener?.let { _adapter.removeLoadStateListener(it) }
                        _stateListener = _adapter.registerMainLoading(viewModel.mainRequestLiveData)
                        viewModel.getProducts(_store?.id ?: "", _order?.type, keyword)
                    }
                }

            })

            /**
             * Product List
             */
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter =
                _adapter.withLoadStateFooter(PostsLoadStateAdapter(_adapter))
            binding.add.setOnClickListener {
                // Only items already loaded into the adapter's snapshot are checked, and a null
                // bendableQty counts as 0; if no item has a positive quantity, the click does
                // nothing.
                val value = _adapter.snapshot().items.asSequence().firstOrNull {
                    (it.bendableQty ?: 0f) > 0
                }
                value?.let {
                    // The button's state is bound to requestLiveData before the request is sent,
                    // so it reflects this add request.
                    binding.add.setStateHandler(viewModel.requestLiveData)
                    // Passes false as the last argument; the gift button makes the same call with
                    // true.
                    viewModel.addProductOnOrder(_store?.id, _order?.id, it, false)
                }
            }
            // Works like the add button, except that it passes true to addProductOnOrder.
            binding.gift.setOnClickListener {
                val value = _adapter.snapshot().items.asSequence().firstOrNull {
                    (it.bendableQty ?: 0f) > 0
                }
                value?.let {
                    binding.gift.setStateHandler(viewModel.requestLiveData)
                    viewModel.addProductOnOrder(_store?.id, _order?.id, it, true)
                }
            }
            _adapter.setOnChangeProductListener {
                // Compares against 0F, so a quantity of 2 shows the action bar, 0 hides it, and a
                // null quantity also shows it.
                binding.actionLayout.visibility =
                    if (it.bendableQty != 0F) View.VISIBLE else View.GONE
            }
            // Starts the first load with no keyword, using the same listener swap as the search
            // path.
            _stateListener?.let { _adapter.removeLoadStateListener(it) }
            _stateListener = _adapter.registerMainLoading(viewModel.mainRequestLiveData)
            viewModel.getProducts(_store?.id ?: "", _order?.type)
            /**
             * SubscribeUi
             */
            viewModel.productsLiveData.observe(viewLifecycleOwner) {
                // Each new paging result replaces the adapter's data, bound to the fragment's
                // lifecycle.
                _adapter.submitData(lifecycle, it)
            }
            viewModel.addProductLiveData.observe(viewLifecycleOwner) {
                // The callback is optional, so the new order is passed on only if callback() was
                // called.
                if (this@AddProductOnOrderFragment::_callback.isInitialized) {
                    _callback(it)
                }
                // The sheet closes after every add result, whether or not a callback was set.
                dismiss()
            }
        }
}
