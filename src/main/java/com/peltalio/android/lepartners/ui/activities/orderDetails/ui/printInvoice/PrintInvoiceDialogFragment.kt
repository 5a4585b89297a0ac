/*
 * Lets the user print an order invoice, either as a PDF sent to the system print service or
 * through a store cloud printer, in normal or small size, for the whole order or for chosen
 * products. Radio-group listeners write each choice into one shared request model. The continue
 * button either sends that model to the view model at once or first opens a partial-print picker
 * whose callback fills in the products and flags. The printer list, PDF body and print result
 * arrive through view model LiveData observed in initView, and a PDF or print-order result
 * dismisses the dialog.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.printInvoice

import android.content.Context
import android.os.Bundle
import android.print.PrintManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentPrintInvoiceDialogBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.printerModels.PrintOrderRequestModel
import com.peltalio.android.lepartners.shared.enums.PdfSize
import com.peltalio.android.lepartners.shared.enums.PdfType
import com.peltalio.android.lepartners.shared.helpers.PDFDocumentAdapter
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.orderDetails.ui.partiallyPrint.PartiallyPrintFragment
import com.peltalio.android.lepartners.ui.baseView.BaseDialogRequestFragment

class PrintInvoiceDialogFragment : BaseDialogRequestFragment<FragmentPrintInvoiceDialogBinding, PrintInvoiceDialogViewModel>() {
    /**
     * Arguments are read lazily under the keys "Model", "StoreId" and "orderId", and each is null
     * if the argument is absent.
     */
    private val _orderModel: OrderModel? by lazy { arguments?.getParcelable("Model") }
    private val _storeId: String? by lazy { arguments?.getString("StoreId") }
    private val _orderId: String? by lazy { arguments?.getString("orderId") }
    /**
     * Every listener below changes this one instance, and both view model calls send it as it
     * stands, so earlier choices stay in it.
     */
    private val _requestModel = PrintOrderRequestModel()

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrintInvoiceDialogBinding
        get() = FragmentPrintInvoiceDialogBinding::inflate

    override fun initView(
        binding: FragmentPrintInvoiceDialogBinding,
        viewModel: PrintInvoiceDialogViewModel
    ) {
        // The selectable background is resolved once here, and the printer observer reuses it so
        // each printer row it builds gives touch feedback.
        val outValue = TypedValue()
        context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        binding.close.setOnClickListener { dismiss() }
        // These defaults are set before the group listeners are attached, so the listeners do not
        // fire for them. That is why the normal size is also written into the request model by
        // hand.
        binding.pdf.isChecked = true
        binding.normal.isChecked = true
        binding.printDeli.isVisible = _orderModel?.hasInStorePreparedProducts == true
        _requestModel.size = PdfSize.PDF_SIZE_NORMAL

        binding.printTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.cloud_printers -> {
                    binding.pdfLayout.isVisible = false
                    binding.cloudPrintLayout.isVisible = true
                }

                R.id.pdf -> {
                    binding.pdfLayout.isVisible = true
                    binding.cloudPrintLayout.isVisible = false
                }
            }
        }

        binding.invoiceSizeGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.normal -> _requestModel.size = PdfSize.PDF_SIZE_NORMAL
                R.id.small -> _requestModel.size = PdfSize.PDF_SIZE_SMALL
            }
        }

        binding.printInvoiceGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.print_fully -> _requestModel.type = PdfType.PDF_TYPE_FULLY
                R.id.print_partially -> _requestModel.type = PdfType.PDF_TYPE_PARTIALLY
            }
            // Continue stays disabled from setup until the user picks full or partial printing,
            // because the request type has no default here.
            binding.continueText.setEnable(true)
        }

        binding.selectedPrinter.setOnClickListener {
            // The selected-printer label toggles the printer list open or closed.
            binding.printersLayout.isVisible = !binding.printersLayout.isVisible
        }

        binding.continueText.setOnClickListener {
            // Full printing sends the request at once. The PDF or cloud radio decides which view
            // model call runs, and the continue button shows that request's state.
            if (binding.printFully.isChecked) {
                if (binding.pdf.isChecked) {
                    binding.continueText.setStateHandler(viewModel.requestLiveData)
                    viewModel.getPdf(
                        orderId = _orderId,
                        model = _requestModel
                    )
                } else if (binding.cloudPrinters.isChecked) {
                    binding.continueText.setStateHandler(viewModel.requestLiveData)
                    viewModel.printOrder(
                        orderId = _orderId,
                        model = _requestModel
                    )
                }
            } else if (binding.printPartially.isChecked || binding.printDeli.isChecked) {
                val partiallyPrintFragment = PartiallyPrintFragment()
                partiallyPrintFragment.arguments = Bundle().apply {
                    putBoolean("PrintDeli", binding.printDeli.isChecked)
                    putParcelable("Model", _orderModel)
                }
                // The picker's selection is copied into the shared request before the same
                // PDF-or-cloud branch as full printing runs.
                partiallyPrintFragment.callback { selectedProducts, printOrderDetails, printPayment ->
                    _requestModel.selectedProducts = selectedProducts
                    _requestModel.printOrderDetails = printOrderDetails
                    _requestModel.printPayment = printPayment
                    if (binding.pdf.isChecked) {
                        binding.continueText.setStateHandler(viewModel.requestLiveData)
                        viewModel.getPdf(
                            orderId = _orderId,
                            model = _requestModel
                        )
                    } else if (binding.cloudPrinters.isChecked) {
                        binding.continueText.setStateHandler(viewModel.requestLiveData)
                        viewModel.printOrder(
                            orderId = _orderId,
                            model = _requestModel
                        )
                    }
                }
                partiallyPrintFragment.show(childFragmentManager, null)
            }
        }

        // The printer list is requested once during setup, and the observer below fills the list
        // when the result arrives.
        binding.continueText.setEnable(false)
        viewModel.getStorePrinters(_storeId)
        viewModel.storePrintersLiveData.observe(viewLifecycleOwner) { printers ->
            binding.printersLayout.removeAllViews()
            // The first printer is preselected. With an empty list, the request id and the label
            // both become null.
            val firstPrinter = printers.firstOrNull()
            _requestModel.id = firstPrinter?.id
            binding.selectedPrinter.text = firstPrinter?.name
            printers.forEach { printer ->
                val printerView = TextView(requireContext())
                printerView.text = printer.name
                printerView.setPadding(10, 20, 10, 20)
                printerView.setTextColor(ContextCompat.getColor(requireContext(), R.color.deep_black))
                printerView.setBackgroundResource(outValue.resourceId)
                // Tapping a row selects that printer for the request, shows its name and closes
                // the list.
                printerView.setOnClickListener {
                    _requestModel.id = printer.id
                    binding.selectedPrinter.text = printer.name
                    binding.printersLayout.isVisible = false
                }
                binding.printersLayout.addView(printerView)
            }
        }

        // The PDF body goes to the platform print dialog through PDFDocumentAdapter. Any error is
        // only logged, and the dialog is dismissed either way.
        viewModel.pdfLiveData.observe(viewLifecycleOwner) { responseBody ->
            val printManager =
                activity?.getSystemService(Context.PRINT_SERVICE) as? PrintManager
            try {
                val jobName: String = "Print Job"
                val adapter = PDFDocumentAdapter(requireActivity(), responseBody)
                printManager?.print(jobName, adapter, null)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            dismiss()
        }

        // A cloud print result closes the dialog whatever the response holds.
        viewModel.printOrderLiveData.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override val viewModelType: Class<PrintInvoiceDialogViewModel>
        get() = PrintInvoiceDialogViewModel::class.java
    override val setMinHeight: Boolean
        get() = false
    /**
     * No state layout is supplied, and request progress is shown through the continue button's
     * state handler.
     */
    override val stateLayout: StateLayout?
        get() = null
}
