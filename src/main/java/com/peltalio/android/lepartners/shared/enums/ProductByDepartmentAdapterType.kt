/*
 * Declares three constants with no properties or lookup method, used to tell product-by-department
 * adapter modes apart.
 */
package com.peltalio.android.lepartners.shared.enums

enum class ProductByDepartmentAdapterType {  OrderProduct, InProgress, Completed }
