/*
 * Runs a camera barcode scanning screen that reads its store and mode from the host activity's
 * intent. Each decoded code either ends the activity with the code as a result, or is looked up
 * through the activity's ScannerViewModel, whose product LiveData fills a one-row list that opens
 * AddProductActivity when tapped. Camera use depends on the CAMERA permission: checkPermission
 * asks for it, safelyOpenCamera resumes the capture manager only once it is granted, and onResume
 * and onPause start and stop the capture.
 */
package com.peltalio.android.lepartners.ui.activities.scanner.ui.mobileScanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentMobileScannerBinding
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.dialogs.DialogBuilder
import com.peltalio.android.lepartners.shared.enums.SourceType
import com.peltalio.android.lepartners.shared.helpers.CustomCaptureManager
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.setGoneVisibility
import com.peltalio.android.lepartners.shared.utils.permissionChecker.PermissionChecker
import com.peltalio.android.lepartners.shared.utils.permissionChecker.permissionChecker
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.addProduct.AddProductActivity
import com.peltalio.android.lepartners.ui.activities.scanner.ui.scanner.ScannerViewModel
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ScannedProductAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * a [BaseRequestFragment] subclass that scans product barcodes with the device camera
 * and either returns the scanned UPC or shows the matching product of the store.
 */

class MobileScannerFragment :
    BaseRequestFragment<FragmentMobileScannerBinding, ScannerViewModel>() {

    /**
     * Scoping the view model to the activity means the ScannerViewModel instance belongs to the
     * activity, not to this fragment.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * The capture manager is created on first use, which is setupScanner during initView, so
     * binding must already exist when it is first touched.
     */
    private val codeScanner by lazy {
        CustomCaptureManager(
            requireActivity() as AppCompatActivity, binding.scannerView
        )
    }

    /**
     * This is null when the intent has no "Store" extra; the adapter then gets a null currency and
     * lookups get a null store id.
     */
    private val store: StoreModel? by lazy {
        requireActivity().intent.getParcelableExtra("Store")
    }

    private val adapter: ScannedProductAdapter by lazy {
        ScannedProductAdapter(store?.currency, adapterTemClick)
    }

    /**
     * whether scanned products are listed here instead of returning the UPC to the caller
     * */
    private val isMultiselect: Boolean by lazy {
        requireActivity().intent.getBooleanExtra("IsMultiselect", false)
    }

    override fun getViewModelType(): Class<ScannerViewModel>
        = ScannerViewModel::class.java

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileScannerBinding
        = FragmentMobileScannerBinding::inflate

    override fun getStateLayout(): StateLayout?
        = null

    override fun initView(binding: FragmentMobileScannerBinding, viewModel: ScannerViewModel) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        setupScanner(binding)
        checkPermission()
    }

    override fun initLiveData(viewModel: ScannerViewModel) {
        // Only the first product of each lookup is shown; an empty result submits a list with one
        // null entry.
        viewModel.productLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(listOf(it.firstOrNull()))
        }
    }

    /**
     * Configures the barcode scanner view to use the `CustomCaptureManager`
     * and sets up listeners for barcode scanning and UI interactions.
     */
    private fun setupScanner(binding: FragmentMobileScannerBinding) = with(binding) {

        codeScanner.setOnCodeReadCallback { result ->

            if (isMultiselect) {
                // The scan callback launches this in lifecycleScope, so it is cancelled with the
                // fragment; after a one-second wait it resumes the capture manager, provided
                // permission is still granted.
                lifecycleScope.launch {
                    delay(1000)
                    safelyOpenCamera()
                }
                // The lookup result arrives later through productLiveData in initLiveData, not as
                // a return value here.
                viewModel.getProductByUpc(store?.id, result)
            } else {
                // In single mode the scanned code goes back to the caller under the "UPC" key with
                // RESULT_OK, and the activity closes.
                val data = Intent().also {
                    it.putExtra("UPC", result)
                }
                requireActivity().apply {
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
        scannerView.setOnClickListener {
            safelyOpenCamera()
        }
        // The turOn button runs the permission flow again, for example after the user first
        // refused.
        turOn.setOnClickListener {
            checkPermission()
        }
    }

    /**
     * This property is set when the fragment is built, before the lazy adapter reads it. Common
     * and Store products are opened by id, NotInCatalog products by their upc, and any other
     * source type does nothing.
     */
    private val adapterTemClick: (ProductModel) -> Unit = {
        val addProductIntent = Intent(requireContext(), AddProductActivity::class.java)
        addProductIntent.putExtra("StoreId", store?.id)
        addProductIntent.putExtra("StoreModel", store)
        when (SourceType.findByValue(it.source)) {
            SourceType.Common -> {
                addProductIntent.putExtra("ProductId", it.id)
                startActivity(addProductIntent)
            }

            SourceType.NotInCatalog -> {
                addProductIntent.putExtra("UPC", it.upc)
                startActivity(addProductIntent)
            }

            SourceType.Store -> {
                addProductIntent.putExtra("ProductId", it.id)
                startActivity(addProductIntent)
            }

            else -> {}
        }

    }

    override fun onResume() {
        super.onResume()
        // The check runs again on every resume, so permissionWrapper is updated when the user
        // comes back from the settings screen.
        binding.permissionWrapper.setGoneVisibility(
            ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        )
        safelyOpenCamera()
    }

    override fun onPause() {
        // The capture is stopped before super.onPause, so it stays stopped while the fragment is
        // not visible.
        codeScanner.onPause()
        super.onPause()
    }

    /**
     * Safely open the camera if the CAMERA permission is granted.
     */
    internal fun safelyOpenCamera() {
        // This guard lets the method be called safely from a click, a resume or the delayed
        // relaunch, because nothing starts while permission is missing.
        if (ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            codeScanner.onResume()
        }
    }

    /**
     * this method use to check the camera permission
     * */
    private fun checkPermission() {

        // This dialog is used only in the never-ask case, where the system prompt will no longer
        // appear, so the user has to be sent to the app's settings page.
        fun showEnablePermissionDialog(checker: PermissionChecker) {
            DialogBuilder.Builder(this).image(null)
                .title(getString(R.string.open_settings_then_tap_permissions_camera)).description("")
                .positiveButtonText(getString(R.string.open_settings)).positiveButtonClick {
                    // The pending request is cleared before leaving for settings; closing the
                    // dialog clears it as well.
                    checker.removeRequest()
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also { intent ->
                        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                        startActivity(intent)
                    }
                }.dismissListener {
                    checker.removeRequest()
                }.build().setCancelable(true)
        }

        permissionChecker {
            permissions(Manifest.permission.CAMERA)
            check {
                doOnSuccess { safelyOpenCamera() }
                // On a plain refusal the request is cleared and the camera stays closed until
                // turOn is tapped.
                doOnFailure { removeRequest() }
                doOnNeverAsk { showEnablePermissionDialog(this@permissionChecker) }
            }
        }
    }

}
