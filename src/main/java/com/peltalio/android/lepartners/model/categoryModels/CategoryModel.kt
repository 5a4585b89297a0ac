/*
 * Parcelable category that implements BaseSelectionModel and embeds its DepartmentModel, so a
 * category can be selected and passed between Android components.
 */
package com.peltalio.android.lepartners.model.categoryModels

import android.os.Parcelable

import com.peltalio.android.lepartners.model.baseModels.BaseSelectionModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryModel(
    override var id: String,
    override val title: String,
    override var isSelected: Boolean,
    val department: DepartmentModel,
    var isTitle: Boolean = false
) : BaseSelectionModel(), Parcelable {

    /**
     * Built on every read from the department and category titles, e.g. "Food" and "Bread" give
     * "Food - Bread".
     */
    val combinedTitle: String
        get() = "${department.title} - $title"
}
