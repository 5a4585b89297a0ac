/*
 * Shows the list of scanned products and opens the add-product screen when an item is tapped. The
 * fragment shares the activity-scoped ScannerViewModel and submits every productLiveData update to
 * the adapter. The store comes from the activity intent's "Store" extra. Its currency is used to
 * display items, and its id and model are forwarded to the add-product screen.
 */
package com.peltalio.android.lepartners.ui.activities.scanner.ui.mobileScannedProducts

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.peltalio.android.lepartners.databinding.FragmentScannedProductsBinding
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.enums.SourceType
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.addProduct.AddProductActivity
import com.peltalio.android.lepartners.ui.activities.scanner.ui.scanner.ScannerViewModel
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ScannedProductAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

class MobileScannedProductsFragment : BaseRequestFragment<FragmentScannedProductsBinding, ScannerViewModel>() {
    /**
     * Being lazy, the intent is read only on first use. If the extra is missing, the store is
     * null, and so are the currency and ids taken from it.
     */
    private val _store by lazy { requireActivity().intent.getParcelableExtra<StoreModel>("Store") }
    /**
     * Being lazy also means adapterTemClick, declared further down, is already set when initView
     * first builds the adapter.
     */
    private val _adapter by lazy { ScannedProductAdapter(_store?.currency, adapterTemClick) }

    override fun getViewModelType(): Class<ScannerViewModel> = ScannerViewModel::class.java

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentScannedProductsBinding {
        return FragmentScannedProductsBinding::inflate
    }

    /**
     * Using the activity as owner makes this fragment receive the same ScannerViewModel instance
     * as any other screen scoped to that activity.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override fun initView(binding: FragmentScannedProductsBinding, viewModel: ScannerViewModel) {
        binding.toolbar.setOnBackClickListener {
            binding.root.findNavController().navigateUp()
        }
        binding.recyclerView.adapter = _adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initLiveData(viewModel: ScannerViewModel) {
        // Tying the observer to viewLifecycleOwner stops list updates once the fragment's view is
        // destroyed.
        viewModel.productLiveData.observe(viewLifecycleOwner) {
            _adapter.submitList(it)
        }
    }
    override fun getStateLayout(): StateLayout? = null

    private val adapterTemClick: (ProductModel) -> Unit = {
        val addProductIntent = Intent(requireContext(), AddProductActivity::class.java)
        addProductIntent.putExtra("StoreId", _store?.id)
        addProductIntent.putExtra("StoreModel", _store)
        when (SourceType.findByValue(it.source)) {
            // Catalog items open by product id. NotInCatalog placeholders carry only the scanned
            // UPC, so the UPC is sent instead. Any other or unknown source adds neither extra, but
            // the screen is still started.
            SourceType.Common, SourceType.Store -> addProductIntent.putExtra("ProductId", it.id)
            SourceType.NotInCatalog -> addProductIntent.putExtra("UPC", it.upc)
            else -> { }
        }
        startActivity(addProductIntent)
    }
}
