/*
 * Shows a two-page scanner screen: a camera scanner page and a hardware scanner page, switched by
 * tabs. In multiselect mode it also shows a shortcut to the scanned-products list with a count
 * badge. The shortcut appears only on the first tab and only when the shared product list is
 * non-empty. Codes typed into the input go to the hardware page when its tab is selected. Resume
 * and pause are passed on to the camera page.
 */
package com.peltalio.android.lepartners.ui.activities.scanner.ui.scanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentScannerBinding
import com.peltalio.android.lepartners.shared.helpers.extensions.addOnTabChangeListener
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.scanner.ui.deviceScanner.DeviceScannerFragment
import com.peltalio.android.lepartners.ui.activities.scanner.ui.mobileScanner.MobileScannerFragment
import com.peltalio.android.lepartners.ui.adapters.scannerPagerAdapter.ScannerPagerAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ScannerFragment :
    BaseRequestFragment<FragmentScannerBinding, ScannerViewModel>() {

    /**
     * Both pages are built once per fragment and kept, so the adapter, code routing and lifecycle
     * forwarding all use the same two instances.
     */
    private val mobileScannerFragment = MobileScannerFragment()
    private val deviceScannerFragment = DeviceScannerFragment()
    /**
     * Lazy because the host activity is only available after attach. A missing extra counts as
     * false.
     */
    private val isMultiselect by lazy {
        requireActivity().intent.getBooleanExtra("IsMultiselect",false)
    }

    override fun initView(binding: FragmentScannerBinding, viewModel: ScannerViewModel) {
        mIsReflate = true
        binding.productListLayout.visibility = if (isMultiselect) View.VISIBLE else View.GONE

        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.productListLayout.setOnClickListener {
            it.findNavController().navigate(
                ScannerFragmentDirections.actionNavScannerToNavMobileScannedProducts()
            )
        }

        // The list order sets the tab positions: 0 is the camera page and 1 is the hardware
        // scanner page. The tab labels and the code routing below rely on this.
        binding.viewPager.adapter = ScannerPagerAdapter(
            requireActivity(), listOf(
                mobileScannerFragment,
                deviceScannerFragment
            )
        )

        TabLayoutMediator(binding.typeTab, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) getString(R.string.qr_barcode) else getString(R.string.scanner)
            tab.setIcon(if (position == 0) R.drawable.ic_scanner_phone else R.drawable.ic_scanner_deveice)
        }.attach()

        // Same rule as the LiveData observer. For example, with multiselect on, tab 0 selected and
        // 3 products, the shortcut is visible. On tab 1 it is hidden.
        binding.typeTab.addOnTabChangeListener { tab ->
            binding.productListLayout.visibility =
                if (
                    isMultiselect && binding.typeTab.selectedTabPosition == 0 && (viewModel.productLiveData.value?.size ?: 0) != 0
                ) View.VISIBLE
                else
                    View.GONE

            // The badge depends only on the product count, not on the tab: it is hidden for a null
            // or empty list.
            binding.badge.visibility = if (viewModel.productLiveData.value?.size == 0 || viewModel.productLiveData.value?.size == null) View.GONE else View.VISIBLE
        }

        binding.input.setOnCodeListener {
            lifecycleScope.launch {
                // Request focus on the input up to four times, every 500 ms.
                for (i in 0..3) {
                    delay(500)
                    // Stops retrying once the coroutine is cancelled or the fragment is hidden or
                    // detached, so focus is never requested on a dead view.
                    if (!isActive || !isVisible || !isAdded) return@launch
                    binding.input.requestFocus()
                }
            }

            // On the camera tab a received code only triggers the focus retries. It is not
            // forwarded anywhere.
            if (binding.typeTab.selectedTabPosition == 1) {
                deviceScannerFragment.onSetCode(it)
            }
        }
    }

    override fun initLiveData(viewModel: ScannerViewModel) {
        viewModel.productLiveData.observe(viewLifecycleOwner) { pro ->
            binding.productListLayout.visibility =
                if (
                    isMultiselect && binding.typeTab.selectedTabPosition == 0 && (viewModel.productLiveData.value?.size ?: 0) != 0
                ) View.VISIBLE
                else
                    View.GONE

            binding.badge.visibility = if (viewModel.productLiveData.value?.size == 0 || viewModel.productLiveData.value?.size == null) View.GONE else View.VISIBLE

            // The badge text is updated on every emission, even while the badge is hidden.
            binding.badge.text = pro.size.toString()
        }
    }
  
    override fun onResume() {
        super.onResume()
        // Forwarding is skipped until the pager has attached the camera page.
        if (mobileScannerFragment.isAdded) {
            mobileScannerFragment.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mobileScannerFragment.isAdded) {
            mobileScannerFragment.onPause()
        }
    }

    /**
     * Returning the activity scopes the view model to it, so other fragments of the same activity
     * share the product list.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override fun getViewModelType() = ScannerViewModel::class.java

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentScannerBinding = FragmentScannerBinding::inflate

    override fun getStateLayout(): StateLayout? = null

}
