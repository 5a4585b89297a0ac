/*
 * Backs the print-invoice dialog with three operations: loading a store's printers, fetching an
 * order's invoice PDF, and sending an order to a printer. Each public method launches a coroutine,
 * builds a request from its arguments, calls OrderService and posts a non-null result to its own
 * private LiveData. The view observes that LiveData through read-only getters. The three calls are
 * independent and share nothing except the service.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.printInvoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.peltalio.android.lepartners.model.printerModels.PrintOrderRequestModel
import com.peltalio.android.lepartners.model.printerModels.PrinterModel
import com.peltalio.android.lepartners.shared.data.services.OrderService
import com.peltalio.android.lepartners.shared.providers.OrderServiceProvider
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class PrintInvoiceDialogViewModel : BaseViewModel() {
    private val _service: OrderService by OrderServiceProvider
    private val _storePrintersLiveData = MutableLiveData<List<PrinterModel>>()
    private val _pdfLiveData = MutableLiveData<ResponseBody>()
    private val _printOrderLiveData = MutableLiveData<Any>()

    val storePrintersLiveData: LiveData<List<PrinterModel>>
        get() = _storePrintersLiveData

    val pdfLiveData: LiveData<ResponseBody>
        get() = _pdfLiveData

    val printOrderLiveData: LiveData<Any>
        get() = _printOrderLiveData

    fun getStorePrinters(storeId: String?) {
        launch {
            val result = _service.getStorePrinters(
                storeId,
                mainRequestLiveData
            )

            // A null result posts nothing, so observers keep the previous list and get no new
            // event; postValue lets the coroutine deliver the value without being on the main
            // thread.
            if (result != null)
                _storePrintersLiveData.postValue(result)
        }
    }

    fun getPdf(
        orderId: String?,
        model: PrintOrderRequestModel
    ) {
        launch {
            // Calling toString on a null nullable value yields the text "null", so a missing type
            // or size is sent as that string instead of being left out.
            val typeOfPrint = model.type?.value.toString()
            val type = model.size?.value.toString()
            var options = mutableMapOf(
                "typeOfPrint" to typeOfPrint,
                "type" to type,
                "print_payment" to if (model.printPayment) 1 else 0,
                "print_order_details" to if (model.printOrderDetails) 1 else 0
            )

            // Each selected product adds its own flag key; for example, ids 7 and 9 add
            // products[7]=1 and products[9]=1.
            model.selectedProducts?.forEach { productId ->
                options["products[$productId]"] = 1
            }

            val result = _service.getPdf(
                orderId,
                options,
                requestLiveData
            )

            if (result != null)
                _pdfLiveData.postValue(result)
        }
    }

    fun printOrder(
        orderId: String?,
        model: PrintOrderRequestModel
    ) {
        launch {
            val options = hashMapOf<String, Any>()
            // Unlike getPdf, the type key is only set when a value exists.
            model.type?.value?.let { options["type"] = it }
            options["print_order_details"] = if (model.printOrderDetails) 1 else 0
            options["print_payment"] = if (model.printPayment) 1 else 0

            // Bracketed keys nest the values under params; for example, order "12" and printer 3
            // give params[order_id]="12" and params[printer_id]="3".
            var parameters = mutableMapOf<String, Any>(
                "params[order_id]" to orderId.toString(),
                "params[printer_id]" to model.id.toString()
            )

            options.forEach { option ->
                val key = option.key
                val value = option.value

                // Each option is nested one level deeper, so print_payment becomes
                // params[options][print_payment].
                parameters["params[options][$key]"] = value
            }

            model.selectedProducts?.forEach { productId ->
                parameters["params[options][productsIds][$productId]"] = "1"
            }

            // Without selected products an empty product entry is still sent
            if (model.selectedProducts.isNullOrEmpty())
                parameters["params[options][productsIds][]"] = "1"

            val result = _service.printOrder(
                parameters,
                requestLiveData
            )

            // As with the other calls, a null result leaves printOrderLiveData untouched.
            if (result != null)
                _printOrderLiveData.postValue(result)
        }
    }
}
