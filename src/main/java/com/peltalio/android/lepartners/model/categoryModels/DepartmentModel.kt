/*
 * Parcelable department with id and title; CategoryModel embeds one and uses its title.
 */
package com.peltalio.android.lepartners.model.categoryModels

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DepartmentModel(
    var id: String,
    val title: String
) : Parcelable
