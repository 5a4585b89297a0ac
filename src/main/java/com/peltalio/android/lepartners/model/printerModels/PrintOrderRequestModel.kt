/*
 * Carries the options for a print request; every field has a default, so callers can set only what
 * applies, and payment and order details are printed unless switched off.
 */
package com.peltalio.android.lepartners.model.printerModels

import com.peltalio.android.lepartners.shared.enums.PdfSize
import com.peltalio.android.lepartners.shared.enums.PdfType

data class PrintOrderRequestModel(
    val token: String? = null,

    var id: String? = null,

    var type: PdfType? = null,

    var size: PdfSize? = null,

    var selectedProducts: List<String>? = null,

    var printPayment: Boolean = true,

    var printOrderDetails: Boolean = true
)
