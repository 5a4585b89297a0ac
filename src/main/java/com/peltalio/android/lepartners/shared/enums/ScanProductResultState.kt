/*
 * Lists four outcome states of a product scan, with no stored data or lookup.
 */
package com.peltalio.android.lepartners.shared.enums

enum class ScanProductResultState { ShowProductDetails, ShowIsAlready, ProductNotFound, ChangeStatus, }
