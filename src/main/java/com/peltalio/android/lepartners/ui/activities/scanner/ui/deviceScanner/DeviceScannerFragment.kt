/*
 * Lists products found by scanning codes in a store, or hands a single scanned code back to the
 * calling screen. The store and the multiselect flag come from the host activity's "Store" and
 * "IsMultiselect" intent extras. In multiselect mode each code is looked up through the view
 * model, and every productLiveData emission refills the adapter. Tapping a listed product opens
 * AddProductActivity. Without multiselect, a non-empty code is returned as the "UPC" extra with
 * RESULT_OK, and the activity finishes.
 */
package com.peltalio.android.lepartners.ui.activities.scanner.ui.deviceScanner

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentDeviceScannerBinding
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.enums.SourceType
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.addProduct.AddProductActivity
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ScannedProductAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

import android.view.LayoutInflater
import android.view.ViewGroup

class DeviceScannerFragment :
    BaseRequestFragment<FragmentDeviceScannerBinding, DeviceScannerViewModel>() {

    /**
     * This is null if the activity was started without a "Store" extra. The store id and currency
     * are then passed on as null.
     */
    private val _store: StoreModel? by lazy {
        requireActivity().intent.getParcelableExtra("Store")
    }

    private val _adapter by lazy {
        ScannedProductAdapter(_store?.currency, adapterTemClick)
    }

    private val _isMultiselect: Boolean by lazy {
        requireActivity().intent.getBooleanExtra("IsMultiselect", false)
    }

    /**
     * Catalog products with a Common or Store source are passed by ProductId, and NotInCatalog
     * products are passed by UPC. Other or unknown sources get neither extra but still open the
     * screen.
     */
    private val adapterTemClick: (ProductModel) -> Unit = {
        val intent = Intent(requireContext(), AddProductActivity::class.java)
        val storeId = _store?.id
        intent.putExtra("StoreId", storeId)
        intent.putExtra("StoreModel", _store)
        when (SourceType.findByValue(it.source)) {
            SourceType.Common, SourceType.Store -> {
                intent.putExtra("ProductId", it.id)
            }
            SourceType.NotInCatalog -> {
                intent.putExtra("UPC", it.upc)
            }
            else -> {}
        }
        startActivity(intent)
    }

    override fun getStateLayout(): StateLayout? {
        return binding.stateLayout
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return this
    }

    override fun getInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentDeviceScannerBinding {
        return FragmentDeviceScannerBinding::inflate
    }

    override fun initView(
        binding: FragmentDeviceScannerBinding,
        viewModel: DeviceScannerViewModel
    ) {

        binding.stateLayout.setEmpty(
            StateLayout.EmptyModel(
                R.drawable.ic_scanner, R.string.scanned_products_empty_title,
                R.string.scanned_products_empty_description
            )
        )

        binding.recyclerView.adapter = _adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Starts in the EMPTY state, so the empty model set above shows until a product list
        // arrives.
        viewModel.mainRequestLiveData.postValue(RequestState.EMPTY)
    }

    override fun initLiveData(viewModel: DeviceScannerViewModel) {
        viewModel.productLiveData.observe(viewLifecycleOwner) {
            // Any emitted list, even an empty one, switches the state to SUCCESS.
            viewModel.mainRequestLiveData.postValue(RequestState.SUCCESS)
            _adapter.submitList(it)
        }
    }

    override fun getViewModelType(): Class<DeviceScannerViewModel> {
        return DeviceScannerViewModel::class.java
    }

    fun onSetCode(it: String) {
        // launchWhenStarted holds a code delivered while the fragment is stopped until it is
        // started again.
        lifecycleScope.launchWhenStarted {
            // Empty codes are ignored in both modes.
            if (it.isNotEmpty()) {
                if (_isMultiselect) {
                    // Both modes strip the scanner's newlines. Single-select returns the code as
                    // the UPC result and closes the scanner.
                    viewModel.getProductByUpc(_store?.id, it.replace("\n", ""))
                } else {
                    // For example, a scanned "0123\n" is returned as UPC "0123".
                    val intent = Intent()
                    intent.putExtra("UPC", it.replace("\n", ""))
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            }
        }
    }
}
