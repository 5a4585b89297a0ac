package com.peltalio.android.lepartners.model.orderModels

/**
 * A section title row among the orders of a list.
 */
data class TitleModel(val title: String)
