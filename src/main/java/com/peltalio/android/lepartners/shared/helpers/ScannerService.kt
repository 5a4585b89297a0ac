/*
 * Matches a scanned code to a product line in one order, or in each of several orders, and tells
 * the caller what to do next. The single-order getOrderProduct flattens the order's grouped items
 * and tries lines still in New status before the others. It returns the first line whose POS id,
 * barcode or UPC matches under checkUPCBarcodeContainsInCode. For a New line it also chooses
 * between a status change and a details screen. For units other than Each it derives a quantity
 * from price digits that findPrice reads out of the code. The list overload runs the single-order
 * search once per order.
 */
package com.peltalio.android.lepartners.shared.helpers

import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.model.orderModels.ScannerServiceResultModel
import com.peltalio.android.lepartners.shared.enums.OrderProductStatus
import com.peltalio.android.lepartners.shared.enums.PriceUnitType
import com.peltalio.android.lepartners.shared.enums.ScanProductResultState

object ScannerService {
    fun getOrderProduct(
        code: String,
        order: OrderModel,
    ): Pair<OrderProductModel?, ScannerServiceResultModel> {
        // If groupedItems is null, both lists below are null, nothing is searched and the result
        // is ProductNotFound.
        val orderProducts = order.groupedItems?.flatMap { it.orderProductModels ?: emptyList() }
        val needCheckProducts = orderProducts?.filter { it.status == OrderProductStatus.New.value }
        val alreadyCheckProducts = orderProducts?.filter { it.status != OrderProductStatus.New.value }

        // The return inside this inline forEach leaves getOrderProduct, so the first matching New
        // line wins even if an already-checked line also matches.
        needCheckProducts?.forEach {
            if (checkUPCBarcodeContainsInCode(it, code)) {
                if (PriceUnitType.findByValue(it.product.priceUnits) == PriceUnitType.Each) {
                    // A null qty fails this test and falls through to ShowProductDetails.
                    if (it.qty?.toInt() == 1) {
                        return Pair(it, ScannerServiceResultModel(state = ScanProductResultState.ChangeStatus))
                    }

                    return Pair(it, ScannerServiceResultModel(state = ScanProductResultState.ShowProductDetails))
                }

                val finalPrice = it.finalPrice ?: 0.0
                // With no final price there is nothing to divide by, so the quantity is left unset.
                if (finalPrice == 0.0) {
                    return Pair(it, ScannerServiceResultModel(state = ScanProductResultState.ShowProductDetails, productPrice = finalPrice))
                }
                return Pair(
                    it,
                    ScannerServiceResultModel(
                        state = ScanProductResultState.ShowProductDetails,
                        productPrice = finalPrice,
                        calculatedQuantity = (findPrice(code).toDoubleOrNull() ?: 0.0) / 100 / finalPrice,
                    ),
                )
            }
        }

        alreadyCheckProducts?.forEach {
            if (checkUPCBarcodeContainsInCode(it, code)) {
                return Pair(it, ScannerServiceResultModel(state = ScanProductResultState.ShowIsAlready))
            }
        }

        return Pair(null, ScannerServiceResultModel(state = ScanProductResultState.ProductNotFound))
    }

    fun getOrderProduct(
        code: String,
        orders: List<OrderModel>,
    ): List<Triple<OrderModel, OrderProductModel?, ScannerServiceResultModel>> {
        val models = mutableListOf<Triple<OrderModel, OrderProductModel?, ScannerServiceResultModel>>()

        // There is one entry per order, in input order, including orders with no match, which
        // carry a null product and ProductNotFound.
        orders.forEach {
            val orderResponse = getOrderProduct(code, it)
            models.add(Triple(it, orderResponse.first, orderResponse.second))
        }

        return models
    }

    private fun checkUPCBarcodeContainsInCode(
        it: OrderProductModel,
        searchQuery: String,
    ): Boolean {
        val upc = removeLeadingZeros(it.product.upc)
        val barcode = removeLeadingZeros(it.product.barcode)
        val productId = removeLeadingZeros(it.product.pos?.id)
        val searchBarcode = removeLeadingZeros(searchQuery)
        var isUPCBarcodeFoundedInCode = false

        if (searchBarcode.isNotEmpty()) {
            isUPCBarcodeFoundedInCode = !it.product.pos?.id.isNullOrEmpty() && (searchQuery == it.product.pos?.id || productId == searchBarcode) // compare POS

            if (!isUPCBarcodeFoundedInCode) {
                if (barcode.isNotEmpty()) {
                    // The trimmed scan must start with the trimmed barcode and be at most one
                    // character longer, e.g. barcode 23456 matches scan 234567.
                    isUPCBarcodeFoundedInCode = (searchBarcode.startsWith(barcode) && (searchBarcode.length - barcode.length) <= 1) // compare BARCODE
                }

                if (!isUPCBarcodeFoundedInCode && upc.isNotEmpty()) {
                    isUPCBarcodeFoundedInCode = (searchBarcode.startsWith(upc) && (searchBarcode.length - upc.length) <= 1) // compare UPC
                }
            }
        }
        return isUPCBarcodeFoundedInCode
    }

    private fun removeLeadingZeros(code: String?): String {
        // Trimming drops the leading zeros and the first non-zero digit too: 0012345 becomes 2345,
        // while all zeros or a lone non-zero in last place, as in 0005, gives an empty string.
        if (code.isNullOrEmpty()) return ""
        var upcBarcode = ""

        val upcBarcodeStartIndex = findUPCStart(code)
        if (upcBarcodeStartIndex > -1) {
            upcBarcode = code.substring(upcBarcodeStartIndex)
        }

        return upcBarcode
    }

    private fun findUPCStart(barcode: String?): Int {
        if (barcode != null) {
            var index = 0
            for (i in barcode.indices) {
                // Returns the index after the first non-zero character, but only when that
                // character is not the last one; otherwise the result is -1.
                if (barcode[i] != '0' && index < barcode.length - 1) {
                    return index + 1
                }
                index = index + 1
            }
        }

        return -1
    }

    // Reads the three price digits that follow the item part of a scanned code
    private fun findPrice(query: String): String {
        val start = upcStart(query)
        if (query.length < 10) return ""
        // With no usable non-zero digit, start is -1, so reading begins at index 6.
        val prefixEnd = start + 7
        // Three characters must exist from prefixEnd; e.g. a 13-digit code with start 2 reads
        // indices 9 to 11.
        if (prefixEnd + 2 > query.length - 1) return ""
        return query.substring(prefixEnd, prefixEnd + 3)
    }

    /**
     * Same rule as findUPCStart.
     */
    private fun upcStart(query: String): Int {
        if (query.isNotEmpty()) {
            for (i in query.indices) {
                if (query[i] != '0' && i < query.length - 1) {
                    return i + 1
                }
            }
        }
        return -1
    }
}
