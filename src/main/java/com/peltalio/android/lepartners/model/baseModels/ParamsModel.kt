/*
 * Wraps one value of any type under a single params property.
 */
package com.peltalio.android.lepartners.model.baseModels

data class ParamsModel<out T>(
    val params: T
)
