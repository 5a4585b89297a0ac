/*
 * Builds a selectable list of items from every group other than the given one and publishes it
 * through LiveData. Items linked by the given group's first relationship come first, in the order
 * of that relationship's ids, followed by the rest. Entries are keyed by the store modification
 * item's id, so each id appears once. Observers only see the result, posted once per call after
 * the work finishes.
 */
package com.peltalio.android.lepartners.ui.fragments.deliRelationshipItemsSelector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.model.productModels.DeliGroupModel
import com.peltalio.android.lepartners.model.productModels.DeliRelationshipSelectionModel
import com.peltalio.android.lepartners.ui.baseView.BaseViewModel
import kotlinx.coroutines.launch

class DeliRelationshipItemsSelectionViewModel : BaseViewModel() {

    private val _resultLiveData: MutableLiveData<List<DeliRelationshipSelectionModel>> =
        MutableLiveData()
    val resultLiveData: LiveData<List<DeliRelationshipSelectionModel>>
        get() = _resultLiveData

    /**
     * A null group skips the relationship pass and compares unequal to every group, so all groups
     * are included. A null deliGroups posts an empty list.
     */
    fun getNeighboringSubItems(
        group: DeliGroupModel?,
        deliGroups: List<DeliGroupModel>?
    ) {
        launch {
            val relationshipSelection: MutableList<DeliRelationshipSelectionModel> =
                arrayListOf()

            // Items of the other groups linked by the group's first relationship come first.
            group?.relationships?.firstOrNull()?.itemIds?.forEach { relatedId ->
                deliGroups?.forEach { candidateGroup ->
                    if (candidateGroup == group) return@forEach
                    candidateGroup.items?.forEach { candidate ->
                        val deliItemId = candidate.id
                        // Matching is on the item's own id, not the store item id used as
                        // uniqueId. A related id listed twice adds the same entry twice.
                        if (deliItemId != null && deliItemId == relatedId) {
                            candidate.storeModificationItem?.let {
                                if (it.title != null && it.id != null) {
                                    relationshipSelection.add(
                                        DeliRelationshipSelectionModel(
                                            deliItemId = deliItemId,
                                            title = it.title!!,
                                            isSelected = false,
                                            uniqueId = it.id!!
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Then every item of the other groups that is not listed yet.
            deliGroups?.forEach { candidateGroup ->
                if (candidateGroup == group) return@forEach
                candidateGroup.items?.forEach { candidate ->
                    val deliItemId = candidate.id
                    val storeItem = candidate.storeModificationItem
                    // Items whose store modification item lacks a title or id are left out in both
                    // passes.
                    if (deliItemId != null && storeItem?.title != null && storeItem?.id != null) {
                        val uniqueId = storeItem!!.id!!
                        // Skips entries already added in the first pass. For example, relationship
                        // ids [7, 3] and items 3, 5 and 7 give the order 7, 3, 5.
                        if (relationshipSelection.none { it.uniqueId == uniqueId }) {
                            relationshipSelection.add(
                                DeliRelationshipSelectionModel(
                                    deliItemId = deliItemId,
                                    title = storeItem.title!!,
                                    isSelected = false,
                                    uniqueId = uniqueId
                                )
                            )
                        }
                    }
                }
            }

            // distinctBy keeps the first occurrence, so duplicates from the first pass collapse
            // without losing relationship order.
            _resultLiveData.postValue(relationshipSelection.distinctBy { it.uniqueId })
        }
    }
}
