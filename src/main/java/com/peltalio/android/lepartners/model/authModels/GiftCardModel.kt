/*
 * Gift card with all-nullable fields, made Parcelable by Parcelize so Android bundles can carry
 * it.
 */
package com.peltalio.android.lepartners.model.authModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftCardModel(
    val id: String?,
    val number: String?,
    val title: String?,
    val amount: Double?
):Parcelable
