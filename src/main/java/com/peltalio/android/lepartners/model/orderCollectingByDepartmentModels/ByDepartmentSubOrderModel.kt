/*
 * Pairs a position and order id with that order's product list; data-class equality over all three
 * drives the grouped entries' content comparison.
 */
package com.peltalio.android.lepartners.model.orderCollectingByDepartmentModels

import com.peltalio.android.lepartners.model.orderModels.OrderProductModel

data class ByDepartmentSubOrderModel(val position: Int,
                                     val orderId: String?,
                                     val orderProductModel: List<OrderProductModel>?)
