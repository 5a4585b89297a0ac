package com.peltalio.android.lepartners.model.productModels

import com.peltalio.android.lepartners.model.baseModels.BaseSelectionModel

/**
 * A deli item of another group that a group's relationship can name. Its id is the deli item's
 * id; uniqueId is the id of the store modification item it offers.
 */
data class DeliRelationshipSelectionModel(
    val deliItemId: String,
    override val title: String,
    override var isSelected: Boolean,
    val uniqueId: String
) : BaseSelectionModel() {
    override val id: String get() = deliItemId
}
