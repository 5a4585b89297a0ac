/*
 * Generic paged reply whose counts and payload all default to null when absent.
 */
package com.peltalio.android.lepartners.model.baseModels

data class PaginationResponseModel<out T>(
    val pageCount: Int? = null,
    val totalItemsCount: Int? = null,
    val models: T? = null
)
