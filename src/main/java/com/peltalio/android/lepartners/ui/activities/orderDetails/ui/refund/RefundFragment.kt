/*
 * A bottom sheet that lets the user refund an amount against one of an order's transactions. The
 * order comes in as a parcelable argument, and its transactions are shown as tappable rows in a
 * collapsible list. The chosen transaction is tracked by the selected flag on the transaction
 * objects themselves, not by the fragment. Text watchers re-run checkButtonEnable on every edit,
 * so the refund button is enabled only when a transaction is selected, the amount parses as a
 * number and the reason is non-empty. Tapping refund passes the values to RefundViewModel, and the
 * sheet dismisses when refundLiveData emits.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.refund

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import com.peltalio.android.lepartners.databinding.FragmentRefundBinding
import com.peltalio.android.lepartners.databinding.LayoutRefundPaymentMethodBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.TransactionModel
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.loadImage
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.baseView.BaseBottomSheetDialogRequestFragment

class RefundFragment: BaseBottomSheetDialogRequestFragment<FragmentRefundBinding, RefundViewModel>() {

    /**
     * The order read from the "Model" argument. When arguments are absent it is null, no rows are
     * added and checkButtonEnable keeps the button disabled.
     */
    private val _model by lazy { arguments?.getParcelable<OrderModel?>("Model") }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner
        = this

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRefundBinding get() = FragmentRefundBinding::inflate

    override fun initView(binding: FragmentRefundBinding, viewModel: RefundViewModel) {
        binding.root.setCursorVisible(binding.refundAmount, binding.refundReason)
        binding.toolbar.setOnLeftMenuClickListener { dismiss() }

        binding.refund.setOnClickListener {
            // The id is taken from whichever transaction carries selected, so it relies on
            // selectTransaction having set that flag.
            val id = _model?.transactions?.firstOrNull { t -> t.selected }?.id
            val amount = binding.refundAmount.text.toString().toDoubleOrNull()
            val reason = binding.refundReason.text.toString()

            // The amount is re-serialised from the parsed Double, so typing "5" sends "5.0".
            if (id != null && amount != null && reason.isNotEmpty()) {
                // Binds the button's state to the shared request state before the call starts, so
                // it reflects this request.
                binding.refund.setStateHandler(viewModel.requestLiveData)
                viewModel.refund(id, amount.toString(), reason)
            }
        }
        binding.selectCard.setOnClickListener {
            binding.cardsLayout.visibility = if (binding.cardsLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // Points the arrow up (180°) while the list is open and back to 0° when it is closed.
            binding.arrow.animate().rotation(if (binding.cardsLayout.visibility == View.VISIBLE) 180f else 0f).start()
        }
        binding.refundReason.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkButtonEnable()
            }
        })
        binding.refundAmount.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkButtonEnable()
            }
        })
        binding.symbol.text = _model?.payment?.currencySymbol

        // Adds one row per transaction. Tapping a row selects it, and selectTransaction also hides
        // the list, so the arrow then rotates back to 0°.
        _model?.transactions?.forEach { t ->
            val variesView = LayoutRefundPaymentMethodBinding.inflate(LayoutInflater.from(requireContext()))
            variesView.icon.loadImage(t.icon)
            variesView.name.text = t.description?.firstOrNull()
            variesView.root.setOnClickListener {
                selectTransaction(binding, t)
                binding.arrow.animate().rotation(if (binding.cardsLayout.visibility == View.VISIBLE) 180f else 0f).start()
            }
            binding.cardsLayout.addView(variesView.root)
        }
        // Preselects the first transaction, so entering an amount and a reason is enough to enable
        // the button.
        selectTransaction(binding, _model?.transactions?.firstOrNull())
        checkButtonEnable()

        viewModel.refundLiveData.observe(viewLifecycleOwner){
            dismiss()
        }
    }
    private fun selectTransaction(binding: FragmentRefundBinding, model: TransactionModel?) {
        // Clears every flag first, so at most one transaction is marked selected afterwards.
        _model?.transactions?.forEach { t -> t.selected = false }
        binding.selectedRefundPaymentMethod.icon.loadImage(model?.icon)
        binding.selectedRefundPaymentMethod.name.text = model?.description?.firstOrNull()
        model?.selected = true
        binding.cardsLayout.visibility = View.GONE
    }
    private fun checkButtonEnable() {
        val selected = _model?.transactions?.firstOrNull { t -> t.selected } != null
        // Input such as "12.5" passes, but "12,5" or an empty field does not.
        val isAmountValid = binding.refundAmount.text.toString().toDoubleOrNull() != null
        val isReasonWriting = binding.refundReason.text.isNotEmpty()
        binding.refund.setEnable((selected && isAmountValid && isReasonWriting))
    }

    override val setMinHeight: Boolean
        get() = true
    override val stateLayout: StateLayout?
        get() = null
    override fun getViewModelType(): Class<RefundViewModel>
        = RefundViewModel::class.java
}
