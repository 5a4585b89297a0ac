/*
 * Holds an optional title, a price with its currency symbol and a transaction model.
 */
package com.peltalio.android.lepartners.model.orderModels

data class OrderProcessModel(
    val title: String? = null,
    val currencySymbol: String? = null,
    val price: Double? = null,
    val transactionModel: TransactionModel? = null
)
