/*
 * Pairs an order status value with an optional display title.
 */
package com.peltalio.android.lepartners.model.orderModels

data class OrderStatusModel(
    val status: String,
    val title: String?
)
