/*
 * Shows a dialog with a check-mark list, built from a parcelable passed under the key "Model".
 * initView sets up the list and asks the view model for items using the selected group and all
 * groups. It then ticks the ids passed in, and on apply gives the ticked items to the model's
 * callback before closing.
 */
package com.peltalio.android.lepartners.ui.fragments.deliRelationshipItemsSelector

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.peltalio.android.lepartners.databinding.FragmentDeliRelationshipItemsSelectionBinding
import com.peltalio.android.lepartners.model.selectionFragmentModels.DeliRelationshipItemsSelectionModel
import com.peltalio.android.lepartners.shared.enums.NameSelectionType
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.adapters.selectionAdapter.NameSelectableAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseDialogRequestFragment

class DeliRelationshipItemsSelectionFragment : BaseDialogRequestFragment<FragmentDeliRelationshipItemsSelectionBinding, DeliRelationshipItemsSelectionViewModel>() {

    /**
     * This is null when no model was passed, which turns off both the callback and the
     * pre-selection below.
     */
    private val _params by lazy {
        arguments?.getParcelable<DeliRelationshipItemsSelectionModel>("Model")
    }

    private val _adapter by lazy {
        NameSelectableAdapter(true, NameSelectionType.TYPE_CHECK_MARK)
    }

    override fun initView(
        binding: FragmentDeliRelationshipItemsSelectionBinding,
        viewModel: DeliRelationshipItemsSelectionViewModel
    ) {
        binding.recyclerView.apply {
            adapter = _adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Cancel closes the dialog without calling the callback.
        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.apply.setOnClickListener {
            // If no list has loaded yet, the callback gets an empty ArrayList.
            _params?.callback?.invoke(ArrayList(viewModel.resultLiveData.value?.filter { it.isSelected } ?: emptyList()))
            dismiss()
        }

        viewModel.getNeighboringSubItems(
            _params?.selectedGroup,
            _params?.allGroups
        )

        viewModel.resultLiveData.observe(viewLifecycleOwner){ list ->
            list.forEach {
                // This only ever sets isSelected to true, so passed-in ids are ticked again each
                // time the list is emitted.
                if (_params?.selectedIds?.contains(it.id) == true) {
                    it.isSelected = true
                }
            }
            // Selected items move to the top, and the sort is stable, so the loaded order stays
            // the same within each group.
            _adapter.submitList(list.sortedByDescending { it.isSelected })
        }
    }

    override val stateLayout: StateLayout get() = binding.stateLayout

    override val setMinHeight: Boolean
        get() = true

    override val viewModelType: Class<DeliRelationshipItemsSelectionViewModel>
        get() = DeliRelationshipItemsSelectionViewModel::class.java

    override val inflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentDeliRelationshipItemsSelectionBinding
        = FragmentDeliRelationshipItemsSelectionBinding::inflate
}
