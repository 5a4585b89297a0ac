/*
 * Shows a catalog screen with two child lists in a pager whose swiping is turned off: main
 * products at tab 0 and modification items at every other tab. One search field serves both lists.
 * Its text watcher hands each change to the search helper's delayed callback, and the query then
 * goes to whichever tab is selected. A scanned UPC is written into that same field, so it follows
 * the same search path. The filter dialog replaces the shared product filter model and re-runs the
 * product search. The last query for each tab is kept in _productFilterModel and
 * _modificationSearchValue, and a search runs only when the new text differs from the stored one.
 */
package com.peltalio.android.lepartners.ui.activities.main.ui.catalog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentCatalogBinding
import com.peltalio.android.lepartners.model.productModels.ProductFilterModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.helpers.SearchHelper
import com.peltalio.android.lepartners.shared.helpers.extensions.addOnTabChangeListener
import com.peltalio.android.lepartners.shared.helpers.extensions.hideSoftInput
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.widgets.DrawableClickListener
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.main.MainActivity
import com.peltalio.android.lepartners.ui.activities.main.ui.catalog.ui.mainProducts.MainProductsFragment
import com.peltalio.android.lepartners.ui.activities.main.ui.catalog.ui.mainProducts.ui.productFilter.ProductFilterFragment
import com.peltalio.android.lepartners.ui.activities.main.ui.catalog.ui.modificationItems.ModificationItemsFragment
import com.peltalio.android.lepartners.ui.activities.scanner.ScannerActivity
import com.peltalio.android.lepartners.ui.adapters.catalogPagerAdapters.CatalogPagerAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

class CatalogFragment : BaseRequestFragment<FragmentCatalogBinding, CatalogViewModel>() {
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this
    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCatalogBinding =
        FragmentCatalogBinding::inflate
    override fun getStateLayout(): StateLayout? = null
    override fun getViewModelType(): Class<CatalogViewModel> = CatalogViewModel::class.java

    /**
     * Created once on first use and then kept, so the pager adapter and the search, filter and add
     * handlers all work with the same instance.
     */
    internal val _mainProductsFragment: MainProductsFragment by lazy {
        MainProductsFragment()
    }
    internal val _modificationItemsFragment: ModificationItemsFragment by lazy {
        ModificationItemsFragment()
    }
    private val _searchHelper = SearchHelper()
    /**
     * Read lazily because requireActivity() throws while the fragment is detached; the cast
     * requires the host to be MainActivity.
     */
    private val _storeModel: StoreModel? by lazy {
        (requireActivity() as MainActivity).currentStore
    }

    /**
     * Holds the product search text and filters; typing updates only its search field, while the
     * filter dialog replaces the whole object.
     */
    internal var _productFilterModel: ProductFilterModel = ProductFilterModel()
    /**
     * The last query sent to the modifications list, compared with the field text so that the same
     * string is not searched twice.
     */
    internal var _modificationSearchValue: String = ""

    private val searchTextChangeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // The right-hand close icon is shown only for non-empty text: typing "a" shows
            // ic_close, and deleting it removes the icon again.
            _searchHelper.delayAndCancelOldRequestWithCallback {
                binding.search.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_search,
                    0,
                    if (s.isNullOrEmpty()) 0 else R.drawable.ic_close,
                    0
                )

                // Tab 0 is main products; any other position is treated as the modifications tab.
                if (binding.typeTab.selectedTabPosition == 0) {
                    if (_productFilterModel.search != s.toString()) {
                        _productFilterModel.search = s.toString()
                        _mainProductsFragment.search(_productFilterModel)
                    }
                } else {
                    if (_modificationSearchValue != s.toString()) {
                        _modificationSearchValue = s.toString()
                        _modificationItemsFragment.search(s.toString())
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Registered as a field because activity result launchers have to be registered before the
     * fragment starts.
     */
    private val _resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Setting the text fires the watcher, so the scanned UPC searches the current tab;
                // a missing extra clears the field instead.
                binding.search.setText(result.data?.getStringExtra("UPC"))
            }
        }

    override fun initView(binding: FragmentCatalogBinding, viewModel: CatalogViewModel) {
        mIsReflate = true


        binding.root.setCursorVisible(binding.search)

        binding.stores.setOnClickListener {
            // The stores button finishes the hosting activity rather than opening a new screen.
            requireActivity().finish()
        }

        val currentStore = (requireActivity() as MainActivity).currentStore
        binding.title.text = currentStore?.title

        // With swiping off, the page changes only through the tab row, which is where the query
        // reset below is wired.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter =
            CatalogPagerAdapter(childFragmentManager, lifecycle, listOf(_mainProductsFragment, _modificationItemsFragment))
        TabLayoutMediator(binding.typeTab, binding.viewPager) { tab, position ->
            tab.text = when(position) {
                0 -> getString(R.string.main_products)
                else -> getString(R.string.modification_items)
            }
        }.attach()

        binding.typeTab.isVisible = true
        // On each tab change the field is cleared without firing a search. Then the hint is set,
        // and the scan and filter buttons are shown only for the products tab.
        binding.typeTab.addOnTabChangeListener {
            removeReachTextBodyWithoutNotify(binding)
            // The emptied field also resets each tab's stored query, so no list stays filtered.
            if (!_productFilterModel.search.isNullOrEmpty()) {
                _productFilterModel.search = ""
                _mainProductsFragment.search(_productFilterModel)
            }
            if (_modificationSearchValue.isNotEmpty()) {
                _modificationSearchValue = ""
                _modificationItemsFragment.search("")
            }

            if (binding.typeTab.selectedTabPosition == 0) {
                binding.search.hint = getString(R.string.search_upc_or_name)
                binding.scan.isVisible = true
                binding.filter.isVisible = true
            } else {
                binding.search.hint = getString(R.string.search_item)
                binding.scan.isVisible = false
                binding.filter.isVisible = false
            }

        }

        binding.search.setDrawableClickListener(object : DrawableClickListener {
            override fun onClick(target: DrawableClickListener.DrawablePosition) {
                // A tap on any compound drawable, the left search icon included, clears the text;
                // the watcher then resets the current tab's query to "".
                binding.search.text = null
            }
        })

        binding.scan.setOnClickListener {
            requireActivity().hideSoftInput()
            val intent = Intent(requireContext(), ScannerActivity::class.java).apply {
                putExtra("IsMultiselect", true)
                // The store is passed as a Parcelable and is null when MainActivity has no current
                // store.
                putExtra("Store", _storeModel as Parcelable?)
            }
            _resultLauncher.launch(intent)
        }

        binding.filter.setOnClickListener {
            val productFilterFragment = ProductFilterFragment()
            val bundle = Bundle()
            bundle.putString("StoreId", _storeModel?.id)
            bundle.putParcelable("Model", _productFilterModel)
            productFilterFragment.arguments = bundle
            // Receives the edited model. An empty filter shows the plain icon, and any active
            // filter shows the badge icon.
            productFilterFragment.callback {
                _productFilterModel = it
                _mainProductsFragment.search(_productFilterModel)
                binding.filter.setImageResource(
                    if (it.isEmpty()) R.drawable.ic_filter_icon
                    else R.drawable.ic_filter_with_badge
                )
            }
            // Shown through the child fragment manager, so the dialog is tied to this fragment's
            // lifecycle.
            productFilterFragment.show(childFragmentManager, null)
        }

        binding.add.setOnClickListener {

            if (binding.typeTab.selectedTabPosition == 0) {
                // Delegates only while the child fragment is visible; a tap before its page is
                // shown does nothing.
                if (_mainProductsFragment.isVisible)
                    _mainProductsFragment.addProduct()
            } else {
                if (_modificationItemsFragment.isVisible) {
                    _modificationItemsFragment.addModification()
                }
            }
        }
    }

    // Clears the search field without triggering a search, then listens again
    private fun removeReachTextBodyWithoutNotify(binding: FragmentCatalogBinding) {
        // Removing the watcher first keeps the null text from reaching it, and adding it back
        // afterwards brings live search back.
        binding.search.removeTextChangedListener(searchTextChangeListener)
        binding.search.text = null
        binding.search.addTextChangedListener(searchTextChangeListener)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Attached after super.onViewStateRestored, so text the system restores into the field is
        // already in place and does not start a search.
        lifecycleScope.launchWhenCreated {
            binding.search.addTextChangedListener(searchTextChangeListener)
        }
    }

    /**
     * Nothing is observed here; the screen reacts only to view events and child callbacks.
     */
    override fun initLiveData(viewModel: CatalogViewModel) {
    }
}
