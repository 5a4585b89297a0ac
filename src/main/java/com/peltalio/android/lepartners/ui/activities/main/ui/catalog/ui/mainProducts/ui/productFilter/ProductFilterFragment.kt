/*
 * Shows a bottom sheet that edits a product filter and hands the result back through a callback.
 * The filter comes from the "Model" argument, or is a new default model, and initData copies it
 * into the inputs. The category picker and the barcode scanner write their results into the
 * inputs. Apply reads every input back into the same filter object before invoking the callback,
 * so callback() must be called before the user taps a button.
 */
package com.peltalio.android.lepartners.ui.activities.main.ui.catalog.ui.mainProducts.ui.productFilter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentProductFilterBinding
import com.peltalio.android.lepartners.model.categoryModels.CategoryModel
import com.peltalio.android.lepartners.model.productModels.ProductFilterModel
import com.peltalio.android.lepartners.model.selectionFragmentModels.DepartmentCategorySelectionModel
import com.peltalio.android.lepartners.shared.enums.ProductImageType
import com.peltalio.android.lepartners.shared.enums.ProductStatus
import com.peltalio.android.lepartners.shared.enums.SelectionFragmentType
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.widgets.DrawableClickListener
import com.peltalio.android.lepartners.ui.activities.scanner.ScannerActivity
import com.peltalio.android.lepartners.ui.baseView.BaseBottomSheetDialogFragment
import com.peltalio.android.lepartners.ui.fragments.departmentCategoySelector.DepartmentCategoryFragment

class ProductFilterFragment :
    BaseBottomSheetDialogFragment<FragmentProductFilterBinding>() {
    private var _callback: ((ProductFilterModel) -> Unit)? = null
    /**
     * Created on first access and then reused, so initData and the apply button read and mutate
     * one instance.
     */
    private val _ordersFilter: ProductFilterModel by lazy {
        arguments?.getParcelable("Model")
            ?: ProductFilterModel()
    }
    private val _storeId: String? by lazy { arguments?.getString("StoreId") }
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created. An
     * OK result puts the "UPC" extra into the barcode field, and a missing extra clears it.
     */
    private val _resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data: Intent? = it.data
            binding.upcInput.setText(data?.getStringExtra("UPC"))
        }
    }

    override fun isLockable(): Boolean
        = false

    override fun isMatchParent(): Boolean
        = true

    /**
     * Holds the category choice between initData, the picker callback and apply, and is written to
     * the filter only when apply is tapped.
     */
    var _selectedCategoryModel:CategoryModel?=null
    override fun getInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> FragmentProductFilterBinding =
        FragmentProductFilterBinding::inflate

    override fun initView(binding: FragmentProductFilterBinding) {
        initData(binding)
        binding.root.setCursorVisible(binding.brandInput, binding.upcInput,binding.manufacturer)
        binding.cancel.setOnClickListener { dialog?.dismiss() }

        binding.resetFilters.setOnClickListener {
            _ordersFilter.reset()
            initData(binding)
        }
        binding.departmentCategoryInput.setOnClickListener {
            val departmentCategoryFragment = DepartmentCategoryFragment()
            departmentCategoryFragment.arguments = Bundle().apply {
                putParcelable(
                    "Model",
                    DepartmentCategorySelectionModel.Builder()
                        .type(SelectionFragmentType.TYPE_CATEGORY)
                        .storeId(_storeId)
                        .selectedIds(listOfNotNull(_selectedCategoryModel?.id))
                        .callback { result ->
                            _selectedCategoryModel = result.firstOrNull()
                           // A title row shows its department's title, and any other row shows its
                           // combined title. initData uses the same rule.
                           binding.departmentCategoryInput.setText(if (_selectedCategoryModel?.isTitle==true )
                               _selectedCategoryModel?.department?.title
                           else  _selectedCategoryModel?.combinedTitle)
                        }.build()

                )
                putBoolean("IsFromFilter",true)
            }
            departmentCategoryFragment.show(childFragmentManager, null)
        }

        // Sends a brand-new default filter instead of the edited one and closes the sheet, so the
        // caller gets a filter with no conditions.
        binding.resetFilters.setOnClickListener {
            _callback?.invoke(ProductFilterModel())
            dismiss()
        }
        binding.applyFilters.setOnClickListener {
            _ordersFilter.apply {
                // In stock is checked before out of stock, and when neither radio is checked the
                // status becomes null, which means no status condition.
                selectedStatus = if (binding.inStock.isChecked) ProductStatus.IN_STOCK else if (binding.outOfStock.isChecked) ProductStatus.OUT_OF_STOCK else null
                selectedImage = if (binding.yes.isChecked) ProductImageType.YES else if (binding.no.isChecked) ProductImageType.NO else null
                // Blank text becomes null, so an empty field adds no condition. The manufacturer
                // and barcode fields follow the same rule.
                brand = binding.brandInput.text.toString().takeIf { it.isNotEmpty() }
                manufacturer=binding.manufacturer.text.toString().takeIf { it.isNotEmpty() }
                barCode = binding.upcInput.text.toString().takeIf { it.isNotEmpty() }
                department = _selectedCategoryModel
                // A picked category (not a department's title row) is also sent as the category filter.
                category = _selectedCategoryModel?.takeUnless { it.isTitle }?.id
            }
            // The callback is optional, and the sheet closes even when none was set.
            _callback?.invoke(_ordersFilter)
            dismiss()
        }

        // Places the barcode icon in the right-hand drawable slot and leaves the other three slots
        // empty.
        binding.upcInput.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,

            R.drawable.ic_barcode_filter, 0
        )
        binding.upcInput.setDrawableClickListener(object : DrawableClickListener {
            override fun onClick(target: DrawableClickListener.DrawablePosition) {
                // Opens the scanner for a single code, and its result comes back through the
                // launcher above.
                _resultLauncher.launch(

                    Intent(requireContext(), ScannerActivity::class.java).apply {
                        putExtra("IsMultiselect", false)
                    })
            }
        })
    }

    /**
     * Fills the inputs from the filter. A null selection on either group checks its "all" option,
     * so one option in each group is always checked.
     */
    private fun initData(binding: FragmentProductFilterBinding?) {
        _selectedCategoryModel = _ordersFilter.department
        binding?.brandInput?.setText(_ordersFilter.brand)
        binding?.manufacturer?.setText(_ordersFilter.manufacturer)
        binding?.upcInput?.setText(_ordersFilter.barCode)
        binding?.departmentCategoryInput?.setText(if (_selectedCategoryModel?.isTitle==true )
            _selectedCategoryModel?.department?.title
        else  _selectedCategoryModel?.combinedTitle)
        when (_ordersFilter.selectedImage) {
            ProductImageType.YES -> binding?.yes?.setChecked(true)
            ProductImageType.NO -> binding?.no?.setChecked(true)
            else -> binding?.allImage?.setChecked(true)
        }
        when (_ordersFilter.selectedStatus) {
            ProductStatus.IN_STOCK -> binding?.inStock?.setChecked(true)
            ProductStatus.OUT_OF_STOCK -> binding?.outOfStock?.setChecked(true)
            else -> binding?.allStatus?.setChecked(true)
        }
    }

    /**
     * Replaces any earlier callback, and only the last one set receives the filter.
     */
    fun callback(callback: (ProductFilterModel) -> Unit) {
        _callback = callback
    }
}
