/*
 * Edits a product's deli groups as a draggable list, where each group's choice type, relationship
 * logic, relationship items and modification sub-items are picked through a selection dialog. Row
 * clicks in DeliFoodGroupAdapter lead to the show*Dialog methods. Each of these builds a
 * parcelable "Model" whose callback writes the pick back into DeliFoodViewModel. The view model's
 * deliGroups LiveData redraws the list. Saving starts from the toolbar's right menu, and the
 * screen closes once saveDeliGroupsResultLiveData emits a non-null value. While the view model has
 * no product yet, onViewCreated seeds it from the navigation arguments and fetches modifications.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.databinding.FragmentDeliFoodBinding
import com.peltalio.android.lepartners.model.productModels.DataModel
import com.peltalio.android.lepartners.model.productModels.DeliChoiceModel
import com.peltalio.android.lepartners.model.productModels.DeliGroupModel
import com.peltalio.android.lepartners.model.productModels.DeliModificationItem
import com.peltalio.android.lepartners.model.productModels.StoreModificationItem
import com.peltalio.android.lepartners.model.selectionFragmentModels.DeliRelationshipItemsSelectionModel
import com.peltalio.android.lepartners.model.selectionFragmentModels.SelectionParamsModel
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.enums.DeliFoodLogicalOperationTypes
import com.peltalio.android.lepartners.shared.enums.SelectionFragmentType
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.adapters.productAdapters.dragingAdapters.DeliFoodGroupAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.dragingAdapters.SimpleItemTouchHelperCallback
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment
import com.peltalio.android.lepartners.ui.fragments.baseSelector.GenericSelectionFragment
import com.peltalio.android.lepartners.ui.fragments.deliRelationshipItemsSelector.DeliRelationshipItemsSelectionFragment
import com.peltalio.android.lepartners.ui.fragments.deliRelationshipItemsSelector.DeliRelationshipItemsSelectionViewModel

class DeliFoodFragment : BaseRequestFragment<FragmentDeliFoodBinding, DeliFoodViewModel>() {

    /**
     * Supplies the store and product that onViewCreated hands to the view model.
     */
    private val args: DeliFoodFragmentArgs by navArgs()

    /**
     * Null until initView attaches it to groupsList; onDragListener uses it to start a drag from a
     * row's view holder.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null

    /**
     * Built on first use in initView and given the fragment's view model, so the adapter and
     * fragment work on the same state.
     */
    private val _adapter by lazy {
        DeliFoodGroupAdapter(
            viewModel
        )
    }

    override fun getViewModelType() = DeliFoodViewModel::class.java

    override fun getViewModelStoreOwner() = this

    override fun getInflater() =
        { inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean ->
            FragmentDeliFoodBinding.inflate(inflater, container, attachToRoot)
        }

    override fun getStateLayout(): StateLayout {
        return binding.stateLayout
    }

    override fun initView(binding: FragmentDeliFoodBinding, viewModel: DeliFoodViewModel) {
        requireContext().setMaxWeight(binding.root)
        binding.deliFoodViewModel = viewModel
        binding.lifecycleOwner = this

        binding.toolbar.let { toolbar ->
            toolbar.setOnBackClickListener {
                requireActivity().onBackPressed()
            }
            toolbar.setOnRightMenuClickListener {
                // The toolbar is handed requestLiveData before the save request is started, so it
                // is already bound while that request runs.
                toolbar.setOnRightMenuStateHandler(viewModel.requestLiveData)
                viewModel.saveDeliFoodParams()
            }
        }
        binding.btnAddGroup.setOnClickListener {
            viewModel.addGroup()
        }
        binding.groupsList.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = _adapter
            // With no item animator, the full rebinds from notifyDataSetChanged and the moves from
            // dragging show no change animation.
            it.itemAnimator = null
            mItemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(_adapter))
            mItemTouchHelper?.attachToRecyclerView(it)
        }
        _adapter.let {
            it.onItemChoiceClickListener = { groupId, localId, item ->
                showChoiceTypesDialog(groupId, localId)
            }
            it.onRelationshipTypeClickListener = { group ->
                showRelationshipTypesDialog(group)
            }
            it.onAddNewItemClickListener = { group ->
                showSubItemAddingDialog(group)
            }
            it.onChangeSubItemNameClickListener = { group, modification ->
                showSubItemAddingDialog(group, modification)
            }
            // Title clicks are accepted but do nothing.
            it.onTitleClickListener = { position -> }
            it.onDragListener = { viewHolder ->
                viewHolder?.let { holder ->
                    mItemTouchHelper?.startDrag(holder)
                }
            }
            it.onRelationshipItemsSelectorClickListener = { group ->
                showRelationshipItemsSelectionDialog(group)
            }
        }
    }

    override fun initLiveData(viewModel: DeliFoodViewModel) {
        // On each emission, every group's visibleIfOtherSelected is recomputed: true only when
        // getSelectedRelationships returns a non-empty list, so a group with no selected
        // relationships gets false.
        viewModel.deliGroups.observe(viewLifecycleOwner) {
            it.forEach { group ->
                val relation = viewModel.getSelectedRelationships(group)
                group.visibleIfOtherSelected = !relation.isNullOrEmpty()
            }
            // Rows are shown in ascending order value, whatever order the view model's list has.
            _adapter.submitList(it.sortedBy { it.order })
            // Forces every row to rebind, even when the submitted groups are the same objects that
            // were changed in place.
            _adapter.notifyDataSetChanged()
        }
        // A non-null result means the save finished, so the screen pops itself off the back stack;
        // a null emission leaves it open.
        viewModel.saveDeliGroupsResultLiveData.observe(viewLifecycleOwner) {
            it?.let {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Preselects the choice the view model reports for this group and local id. An empty pick is
     * ignored; otherwise only the first picked item is used, as a DeliChoiceModel.
     */
    private fun showChoiceTypesDialog(groupId: String, localId: String) {
        val selectionFragment = GenericSelectionFragment()
        val bundle = Bundle().apply {
            putParcelable(
                "Model",
                SelectionParamsModel.Builder()
                    .selectedIds(listOf(viewModel.getSelectedChoiceId(groupId, localId)))
                    .type(SelectionFragmentType.TYPE_DELI_ITEM_CHOICE)
                    .callback {
                        if (it.size > 0) {
                            viewModel.updateChoiceValue(it.first() as DeliChoiceModel, groupId, localId)
                        }
                    }
                    .build()
            )
        }
        selectionFragment.arguments = bundle
        selectionFragment.show(childFragmentManager, null)
    }

    private fun showRelationshipTypesDialog(group: DeliGroupModel) {
        // The logic shown is the type of the group's first relationship. With no relationships it
        // falls back to the AND name, so a new group opens with AND preselected.
        var currentType = group.relationships?.getOrNull(0)?.type ?: DeliFoodLogicalOperationTypes.AND.name
        val selectionFragment = GenericSelectionFragment()
        val bundle = Bundle().apply {
            putParcelable(
                "Model",
                SelectionParamsModel.Builder()
                    .selectedIds(listOf(currentType))
                    .type(SelectionFragmentType.TYPE_DELI_RELATIONSHIP_TYPES)
                    .callback {
                        // The first picked DataModel's id becomes the group's relation logic,
                        // addressed by both the group id and the local id.
                        viewModel.updateRelationLogic((it.first() as DataModel).id, group.id, group.localId)
                    }
                    .build()
            )
        }
        selectionFragment.arguments = bundle
        selectionFragment.show(childFragmentManager, null)
    }

    private fun showRelationshipItemsSelectionDialog(group: DeliGroupModel) {
        // Only the first relationship's item ids are preselected; a group without relationships
        // opens with nothing selected.
        val currentItems = if (group.relationships.isNullOrEmpty()) emptyList<String>() else group.relationships?.get(0)?.itemIds
        val selectionFragment = DeliRelationshipItemsSelectionFragment()
        val bundle = Bundle().apply {
            putParcelable(
                "Model",
                DeliRelationshipItemsSelectionModel.Builder()
                    .selectedIds(currentItems)
                    .selectedGroup(group)
                    .allGroups(viewModel.deliGroups.value)
                    .callback {
                        // The adapter is rebound straight after the view model records the picked
                        // relationships, rather than waiting for the deliGroups observer.
                        viewModel.addRelationships(group, it)
                        _adapter.notifyDataSetChanged()
                    }
                    .build()
            )
        }
        selectionFragment.arguments = bundle
        selectionFragment.show(childFragmentManager, null)
        // Switch the selector straight to its loaded state
        (selectionFragment.viewModel as DeliRelationshipItemsSelectionViewModel).mainRequestLiveData.postValue(RequestState.SUCCESS)
    }

    /**
     * One dialog serves two cases. With subItem null it adds a new modification to the group; with
     * an existing subItem, that item is passed on to addModificationItem along with the pick. A
     * null group means the pick is dropped.
     */
    private fun showSubItemAddingDialog(group: DeliGroupModel?, subItem: DeliModificationItem? = null) {
        val selectionFragment = GenericSelectionFragment()
        val bundle = Bundle().apply {
            putParcelable(
                "Model",
                SelectionParamsModel.Builder()
                    .type(SelectionFragmentType.TYPE_DELI_MODIFICATIONS)
                    .storeId(viewModel.store.value?.id)
                    .callback {
                        if (it.size > 0) {
                            // Only the first picked StoreModificationItem is used.
                            group?.let { item -> viewModel.addModificationItem(it.first() as StoreModificationItem, item, subItem) }
                        }
                    }
                    .build()
            )
        }
        selectionFragment.arguments = bundle
        selectionFragment.show(childFragmentManager, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The store and product from the navigation arguments are set on the view model before the
        // fetch starts, once: a view model that survived a recreated view keeps its unsaved groups.
        if (viewModel.product.value == null) {
            viewModel.setCurrentStore(args.store)
            viewModel.setAdjustingProductItem(args.product)
            // Runs after the store and product are set, so the fetch can use them.
            viewModel.getModifications()
        }
    }

}
