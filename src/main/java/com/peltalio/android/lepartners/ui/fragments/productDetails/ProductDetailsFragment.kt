/*
 * Shows one order product in a full-height bottom sheet, built from fragment arguments and
 * optionally overridden by scanner settings. initView fills the binding from a copy of the
 * product, shows a replacement panel when one exists, and picks a warning text by mode. Only in
 * mandatory mode can the user change the quantity and confirm. Confirming writes the edited
 * quantity back to the argument model and passes it to the quantity callback. The dismiss callback
 * runs on every dismissal.
 */
package com.peltalio.android.lepartners.ui.fragments.productDetails

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentProductDetailsBinding
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.model.orderModels.ScannerServiceResultModel
import com.peltalio.android.lepartners.ui.baseView.BaseBottomSheetDialogFragment

class ProductDetailsFragment : BaseBottomSheetDialogFragment<FragmentProductDetailsBinding>() {
    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductDetailsBinding =
        FragmentProductDetailsBinding::inflate

    private val _symbol: String? by lazy { arguments?.getString("Symbol") }
    private val _percent: String? by lazy { arguments?.getString("Percent") }
    private val _isMandatoryMode: Boolean by lazy { arguments?.getBoolean("IsMandatoryMode", false) ?: false }

    // Edits go to a copy; the argument model is only updated on confirm
    private val _model: OrderProductModel? by lazy {
        arguments?.getParcelable<OrderProductModel>("Model")?.copy()
    }
    private val _settingsModel: ScannerServiceResultModel? by lazy {
        arguments?.getParcelable<ScannerServiceResultModel>("Settings")
    }

    private var _callback: ((Float?) -> Unit)? = null
    private var _dismissCallback: (() -> Unit)? = null

    override fun initView(binding: FragmentProductDetailsBinding) {
        // With settings present, they replace both quantities and the price on the copy; a
        // calculatedQuantity of 3 sets bendableQty and qty to 3f, and a null one sets both to 0f.
        if (_settingsModel != null) {
            _model?.bendableQty = _settingsModel?.calculatedQuantity?.toFloat() ?: 0f
            _model?.qty = _settingsModel?.calculatedQuantity?.toFloat() ?: 0f
            _model?.finalPrice = _settingsModel?.productPrice
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.symbol = _symbol
        binding.data = _model

        val original = binding.originalProduct
        val replace = _model?.replacement?.product
        // The panel appears only when a replacement product exists; it then shows that product
        // with the copy's qty and no counter.
        original.root.isVisible = replace != null
        binding.replacementTitle.isVisible = replace != null
        original.qty = _model?.qty
        original.symbol = _symbol
        original.item = _model?.replacement?.product
        original.counterLayout.isVisible = false
        val message = if (_isMandatoryMode)
            // A null percent is shown as "0".
            getString(R.string.order_details_warning_message_2_new, _percent ?: "0")
        else
            getString(R.string.order_details_warning_message_1)
        binding.warning.text = message
        binding.toolbar.setOnLeftMenuClickListener { dismiss() }
        // Outside mandatory mode the counter and confirm button stay hidden, so the quantity
        // callback cannot fire.
        binding.counterLayout.isVisible = _isMandatoryMode
        binding.counterLayout.setOnCountChangeListener { qty ->
            _model?.bendableQty = qty
        }
        binding.confirm.isVisible = _isMandatoryMode
        binding.confirm.setOnClickListener {
            // The argument model is re-read here, so the lazy copy keeps the edits until this
            // point.
            arguments?.getParcelable<OrderProductModel>("Model")?.bendableQty = _model?.bendableQty
            _callback?.invoke(_model?.bendableQty)
            dismiss()
        }
    }

    override fun isMatchParent(): Boolean = true

    override fun isLockable(): Boolean = false

    fun callback(callback: (Float?) -> Unit) {
        this._callback = callback
    }

    fun dismissCallback(callback: () -> Unit) {
        this._dismissCallback = callback
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This also runs after confirm, so a confirm calls the quantity callback first and then
        // this one.
        _dismissCallback?.invoke()
    }
}
