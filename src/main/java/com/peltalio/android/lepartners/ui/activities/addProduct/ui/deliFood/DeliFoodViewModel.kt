/*
 * Holds the editable list of deli modification groups for one product and turns it into the form
 * parameters used to save it. The list is loaded through productService, sorted by each group's
 * order, and kept in _deliGroups; every edit method writes a list back there so observers redraw
 * the editor. Many edits change group objects in place and then store the list again, so the old
 * and new lists share the same group instances. setAdjustingProductItem must run before loading or
 * saving, since both read the product id. Saving reads the store id from store, not from the
 * product.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.model.productModels.DataModel
import com.peltalio.android.lepartners.model.productModels.DeliChoiceModel
import com.peltalio.android.lepartners.model.productModels.DeliGroupModel
import com.peltalio.android.lepartners.model.productModels.DeliModificationItem
import com.peltalio.android.lepartners.model.productModels.DeliRelationshipSelectionModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.model.productModels.Relationship
import com.peltalio.android.lepartners.model.productModels.StoreModificationItem
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.enums.DeliChoiceType
import com.peltalio.android.lepartners.shared.enums.DeliFoodLogicalOperationTypes
import com.peltalio.android.lepartners.ui.baseView.BaseProductViewModel

import java.util.UUID

import kotlinx.coroutines.launch

class DeliFoodViewModel : BaseProductViewModel() {
    /**
     * Backing list for the editor and the input to getDeliParamsMap when saving; most edits set it
     * synchronously with value, the relationship edits use postValue.
     */
    private val _deliGroups = MutableLiveData<List<DeliGroupModel>>()
    /**
     * Receives the group list returned by saveDeliProduct.
     */
    private val _saveDeliGroupsResultLiveData =
        MutableLiveData<List<DeliGroupModel>>()
    /**
     * getModifications and saveDeliFoodParams return without a request while this product or its
     * id is null.
     */
    override fun setAdjustingProductItem(product: ProductModel) {
        this.product.value = product
    }
    val deliGroups: LiveData<List<DeliGroupModel>>
        get() = _deliGroups
    val saveDeliGroupsResultLiveData: LiveData<List<DeliGroupModel>>
        get() = _saveDeliGroupsResultLiveData
    fun getModifications() {
        launch {
            // The store id comes from the product here, while saveDeliFoodParams takes it from
            // store.value.
            val storeId = product.value?.storeId ?: return@launch
            val productId = product.value?.id ?: return@launch
            productService.getDeliGroups(storeId, productId, mainRequestLiveData)?.let {
                // Groups are sorted ascending by order before they reach observers, so the editor
                // shows them in their stored sequence.
                _deliGroups.postValue(it.sortedBy { delis -> delis.order })
            }
        }
    }
    fun saveDeliFoodParams() {
        launch {
            val productId = product.value?.id ?: return@launch
            // Nothing is sent when store.value or its id is null; the parameters are built from
            // deliGroups.value as it stands at call time.
            store.value?.id?.let { storeId ->
                productService.saveDeliProduct(
                    storeId, productId, getDeliParamsMap(deliGroups.value), requestLiveData
                )?.let {
                    _saveDeliGroupsResultLiveData.postValue(it)
                }
            }
        }
    }
    // Builds the form parameters sent to the server when saving the deli groups.
    private fun getDeliParamsMap(parameters: List<DeliGroupModel>?): HashMap<String, Any?> {
        // A null list is treated the same as an empty one.
        val list = parameters.orEmpty()
        val map = HashMap<String, Any?>()
        if (list.isEmpty()) {
            // With no groups the request still carries the modifications key with an empty string
            // value.
            map["params[modifications]"] = ""
        } else {
            // Keys are nested bracket names; for example, the second group's title goes under
            // params[modifications][1][title]. A relationship is taken only when the group is
            // visible-if-selected and has relationships, and only the first one is used.
            list.forEachIndexed { index, item ->
                val relationship = if (
                    item.visibleIfOtherSelected == true
                    && !item.relationships.isNullOrEmpty()
                ) item.relationships?.firstOrNull()
                else null
                // The saved order is the group's position in the list, not its stored order field.
                map["params[modifications][$index][order]"] = index.toString()
                item.id?.let {
                    map["params[modifications][$index][id]"] = it
                }
                item.localId?.let {
                    map["params[modifications][$index][local_id]"] = it
                }
                item.showImages?.let {
                    // Booleans are sent as "1" or "0"; a null showImages sends no key at all.
                    map["params[modifications][$index][show_images]"] = if (it) "1" else "0"
                }
                item.choice?.let { choiceModel ->
                    choiceModel.min?.let {
                        // min and max are sent as Int values, not strings.
                        map["params[modifications][$index][choice][min]"] = it.toInt()
                    }
                    choiceModel.max?.let {
                        map["params[modifications][$index][choice][max]"] = it.toInt()
                    }
                }
                item.title?.let {
                    map["params[modifications][$index][title]"] = it
                }
                when {
                    // A group that is not conditionally visible sends an empty list under
                    // relationships; when visibility is null and no relationship was picked, no
                    // relationships key is written.
                    item.visibleIfOtherSelected == false -> {
                        map["params[modifications][$index][relationships]"] = emptyList<String>()
                    }

                    relationship != null -> {
                        // The logic type is written once, then one key per id; for example, ids
                        // [a, b] give item_ids][0] = a and item_ids][1] = b.
                        map["params[modifications][$index][relationships][type]"] =
                            relationship.type
                        relationship.itemIds?.forEachIndexed { index2, id ->
                            map["params[modifications][$index][relationships][item_ids][$index2]"] =
                                id
                        }
                    }
                }
                // Each item's order is its position in the group. Its id and local_id are sent
                // only when they are non-empty.
                item.items?.forEachIndexed { index1, deliModificationItem ->
                    deliModificationItem.id?.let {
                        if (it.isNotEmpty()) map["params[modifications][$index][items][$index1][id]"] = it
                    }
                    map["params[modifications][$index][items][$index1][order]"] = index1.toString()
                    deliModificationItem.localId?.let {
                        if (it.isNotEmpty()) map["params[modifications][$index][items][$index1][local_id]"] = it
                    }
                    // A null isDefault or isInStock is sent as "0", and a null price as an empty
                    // string.
                    map["params[modifications][$index][items][$index1][is_default]"] =
                        if (deliModificationItem.isDefault == true) "1" else "0"
                    map["params[modifications][$index][items][$index1][price]"] =
                        deliModificationItem.price?.toString().orEmpty()
                    map["params[modifications][$index][items][$index1][is_instock]"] =
                        if (deliModificationItem.isInStock == true) "1" else "0"
                    deliModificationItem.storeModificationItem?.let {
                        // Links the item to its store modification item, only when that id is
                        // non-empty.
                        it.id?.let { id ->
                            if (id.isNotEmpty())
                                map["params[modifications][$index][items][$index1][store_modification_item_id]"] =
                                    id
                        }
                    }
                }
            }
        }
        return map
    }
    fun addGroup() {
        val list = _deliGroups.value?.toMutableList() ?: mutableListOf()
        // The title number and the order both use the count before the add; with two groups, the
        // new title ends in 3 and the order is "2". The random localId identifies the group until
        // the server assigns an id.
        list.add(
            DeliGroupModel(
                id = null,
                title = String.format(
                    "%s %s", App.instance.getString(R.string.group), list.size + 1
                ),
                choice = DeliChoiceModel(
                    DeliChoiceType.SINGLE_OPTIONAL.id,
                    App.instance.getString(DeliChoiceType.SINGLE_OPTIONAL.title),
                    false
                ),
                items = emptyList(),
                order = deliGroups.value?.size.toString(),
                relationships = listOf(Relationship(type = DeliFoodLogicalOperationTypes.AND.name)),
                localId = UUID.randomUUID().toString(),
                isPanelExtended = false,
                visibleIfOtherSelected = false,
            )
        )
        // Marks the main request as succeeded after a group is added locally.
        mainRequestLiveData.postValue(RequestState.SUCCESS)
        // A new list instance is stored, so observers see a changed value.
        _deliGroups.value = list.toList()
    }
    fun addModificationItem(
        modificationItem: StoreModificationItem,
        group: DeliGroupModel, subItem: DeliModificationItem?
    ) {
        // The group must be in the list by equality, because assigning at index -1 below throws.
        val item = (_deliGroups.value ?: mutableListOf()).toMutableList()
        val groupIndex = item.indexOf(group)
        val items = (group.items ?: mutableListOf()).toMutableList()
        // All item panels are collapsed whenever an item is added or replaced.
        items.forEach { it.isPanelExtended = false }
        // The index is taken before removal, so a found subItem is replaced in the same slot and
        // keeps its order. When subItem is null, the new item is appended with order equal to the
        // prior item count.
        val subIndex = items.indexOf(subItem)
        subItem?.let { items.remove(it) }
        if (subIndex == -1) {
            items.add(
                DeliModificationItem(
                    localId = "localId_${UUID.randomUUID()}",
                    storeModificationItem = modificationItem.toGroupStoreModificationItem(),
                    price = modificationItem.price,
                    isPanelExtended = false,
                    order = if (subItem == null) items.size.toString() else subItem.order
                )
            )
        } else {
            items.add(
                subIndex,
                DeliModificationItem(
                    localId = "localId_${UUID.randomUUID()}",
                    storeModificationItem = modificationItem.toGroupStoreModificationItem(),
                    price = modificationItem.price,
                    isPanelExtended = false,
                    order = if (subItem == null) items.size.toString() else subItem.order
                )
            )
        }
        // The group object is changed in place and then put back at its own index.
        group.items = items
        item[groupIndex] = group
        _deliGroups.value = item
    }
    fun updateChoiceValue(
        deliChoiceModel: DeliChoiceModel, groupId: String?,
        localId: String? = null
    ) {
        _deliGroups.value?.let { groups ->
            val index = if (groupId != null) groups.indexOfFirst { it.id == groupId } else -1
            val finalIndex = when {
                index == -1 && localId != null -> groups.indexOfFirst { it.localId == localId }
                else -> index
            }.takeIf { it != -1 } ?: return@let
            groups[finalIndex].choice = deliChoiceModel
            // The same list instance is stored again after its group was changed in place.
            _deliGroups.value = groups
        }
    }
    fun updateRelationLogic(
        newValue: String,
        groupId: String?,
        localId: String? = null
    ) {
        // An empty type is ignored.
        if (newValue.isEmpty()) return
        val groups = _deliGroups.value ?: return
        val index = when {
            groupId != null -> groups.indexOfFirst { it.id == groupId }
            else -> -1
        }.takeIf { it != -1 } ?: when {
            localId != null -> groups.indexOfFirst { it.localId == localId }
                .takeIf { it != -1 }
            else -> null
        } ?: return
        // The new relationship keeps the first relationship's item ids (or none) and takes the new
        // type; any further relationships are dropped.
        val item = groups[index]
        val list = item.relationships?.getOrNull(0)
        item.relationships = listOf(
            Relationship(
                type = newValue,
                itemIds = list?.itemIds ?: listOf()
            )
        )
        _deliGroups.value = groups
    }
    fun updateDeliGroups(items: List<DeliGroupModel>?) {
        // Does nothing if no list was ever set. A null items argument leaves the list empty.
        val groups = _deliGroups.value?.toMutableList()
        groups?.clear()
        items?.forEachIndexed { index, item ->
            item.order = index.toString()
            groups?.add(item)
        }
        groups?.let {
            _deliGroups.value = it
        }
    }
    fun updateSubItems(
        draggableItems: List<DeliModificationItem>?,
        group: DeliGroupModel
    ) {
        val groups = _deliGroups.value?.toMutableList()
        groups?.let { modificationGroup ->
            val index = modificationGroup.indexOf(group)
            val item = modificationGroup[index].items?.toMutableList()
            item?.clear()
            draggableItems?.forEachIndexed { i, deliModificationItem ->
                deliModificationItem.order = i.toString()
                item?.add(deliModificationItem)
            }
            modificationGroup[index].items = item
            _deliGroups.value = modificationGroup
        }
    }
    fun deleteGroup(group: DeliGroupModel) {
        val item1 = (_deliGroups.value ?: listOf()).toMutableList()
        // Only the first group equal to the argument is removed.
        item1.remove(group)
        _deliGroups.value = item1.toList()
    }
    fun deleteSubItem(groups: DeliGroupModel, subItem: DeliModificationItem) {
        val item = (_deliGroups.value ?: listOf()).toMutableList()
        val index = item.indexOf(groups)
        // Does nothing if the group is not found.
        item.getOrNull(index)?.let { group ->
            val items = (group.items ?: listOf()).toMutableList()
            items.remove(subItem)
            group.items = items
            item[index] = group
            _deliGroups.value = item
        }
    }
    fun getSelectedRelationships(group: DeliGroupModel): List<DeliRelationshipSelectionModel> {
        val selectedItems = mutableListOf<DeliRelationshipSelectionModel>()
        // For each distinct id in this group's relationships, items with that id are looked up in
        // the other groups. Items lacking a store title or store id are skipped.
        group.relationships?.forEach { relationship ->
            relationship.itemIds?.distinct()?.forEach { id ->
                _deliGroups.value?.forEach { deliGroup ->
                    if (deliGroup != group) {
                        deliGroup.items?.forEach {
                            if (id == it.id) {
                                val itemTitle = it.storeModificationItem?.title
                                if (itemTitle != null) {
                                    val unwrappedId = it.storeModificationItem?.id
                                    if (unwrappedId != null) {
                                        selectedItems.add(
                                            DeliRelationshipSelectionModel(
                                                id,
                                                itemTitle,
                                                false,
                                                unwrappedId
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Entries are made unique by uniqueId, so an item matched through two relationships
        // appears once.
        return selectedItems.distinctBy { it.uniqueId }
    }
    fun removeRelationshipItem(group: DeliGroupModel, dataModel: DataModel) {
        // Removes the first occurrence of dataModel.id from the first relationship that contains
        // it, posts the list and returns. With no match, an unchanged copy is still posted.
        _deliGroups.value?.let {
            it.toMutableList().apply {
                group.relationships?.let { relationships ->
                    for ((index, relationship) in relationships.withIndex()) {
                        relationship.itemIds?.let { itemIds ->
                            for (id in itemIds) {
                                if (id == dataModel.id) {
                                    val itemIdList =
                                        (relationship.itemIds?.toMutableList() ?: mutableListOf()).apply {
                                            this.remove(id)
                                        }
                                    // This writes into the group object itself; the posted list
                                    // holds the same group references.
                                    group.relationships?.get(index)?.itemIds = itemIdList
                                    _deliGroups.postValue(this.toList())
                                    return
                                }
                            }
                        }
                    }
                }
                _deliGroups.postValue(this.toList())
            }
        }
    }
    fun addRelationships(group: DeliGroupModel, items: ArrayList<DeliRelationshipSelectionModel>) {
        _deliGroups.value?.let {
            it.toMutableList().apply {
                // Does nothing when the group's relationships are null.
                group.relationships?.let { relationships ->
                    val type = if (relationships.isNotEmpty()) {
                        group.relationships?.getOrNull(0)?.type
                            ?: DeliFoodLogicalOperationTypes.AND.name
                    } else {
                        DeliFoodLogicalOperationTypes.AND.name
                    }
                    group.relationships?.toMutableList()?.clear()
                    // All relationships are replaced by a single one holding exactly the selected
                    // ids.
                    group.relationships = listOf(Relationship(type, items.map { item -> item.id }))
                    _deliGroups.postValue(this)
                }
            }
        }
    }
    fun getSelectedChoiceId(groupId: String?, localId: String?): String? {
        val item = deliGroups.value
        if (item != null) {
            // Uses the same id-then-localId lookup as updateChoiceValue, and returns null when no
            // group matches.
            val index = when {
                groupId != null -> item.indexOfFirst {
                    it.id == groupId
                }
                else -> -1
            }.takeIf { it != -1 } ?:
            when {
                localId != null -> {
                    item.indexOfFirst { it.localId == localId }
                        .takeIf { it != -1 }
                }
                else -> null
            } ?: return null
            // The choice type id is derived back from the group's min and max values.
            return DeliChoiceType.getIdByMinMax(
                item[index].choice?.min,
                item[index].choice?.max
            )
        }
        return null
    }
}
