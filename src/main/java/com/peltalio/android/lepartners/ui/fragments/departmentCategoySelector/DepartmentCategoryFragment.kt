/*
 * Shows a searchable dialog list of department categories and returns the chosen ones through the
 * callback in the parcelled model. The view model's list is shared state: the observer marks items
 * selected from the given ids, clicks flip isSelected on those same objects, and the search filter
 * and the apply button both read that list back, so the adapter only ever shows a sorted or
 * filtered view of it.
 */
package com.peltalio.android.lepartners.ui.fragments.departmentCategoySelector

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentDeparmentCategoryBinding
import com.peltalio.android.lepartners.model.selectionFragmentModels.DepartmentCategorySelectionModel
import com.peltalio.android.lepartners.shared.enums.NameSelectionType
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.adapters.selectionAdapter.DepartmentCategoryAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseDialogRequestFragment

class DepartmentCategoryFragment : BaseDialogRequestFragment<FragmentDeparmentCategoryBinding, DepartmentCategoryViewModel>() {

    /**
     * Null when no arguments bundle is set; it is passed unchanged to the view model, where only
     * true adds department header rows.
     */
    private val isFromFilter: Boolean? by lazy { arguments?.getBoolean("IsFromFilter") }

    private val params: DepartmentCategorySelectionModel? by lazy { arguments?.getParcelable("Model") }

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeparmentCategoryBinding
        get() = FragmentDeparmentCategoryBinding::inflate

    override val stateLayout: StateLayout
        get() = binding.stateLayout

    override val setMinHeight: Boolean
        get() = true

    override val viewModelType: Class<DepartmentCategoryViewModel>
        get() = DepartmentCategoryViewModel::class.java

    override fun initView(binding: FragmentDeparmentCategoryBinding, viewModel: DepartmentCategoryViewModel) {
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {

                var list = viewModel.resultLiveData.value
                val isEmpty = s.isNullOrEmpty()

                binding.input.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isEmpty) 0 else R.drawable.ic_close, 0)

                if (!isEmpty)
                    // Case-insensitive substring match on the title, e.g. typing "fr" keeps a
                    // title "Fresh Fruit".
                    list = list?.filter { it.title.lowercase().contains(s.toString().lowercase()) }

                // sortedByDescending is stable, so selected items move to the top while each group
                // keeps the department-title order from the first sort.
                adapter.submitList(list?.sortedBy { c -> c.department.title }?.sortedByDescending { it.isSelected })
            }
        })

        binding.input.setDrawableClickListener {
            // Clearing the text runs afterTextChanged with empty input, which hides the close icon
            // and shows the whole list again.
            binding.input.setText(null)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val isMultiSelect = params?.type != null && params?.type?.isMultiSelect == true

        adapter.callback { item, i ->

            val list = viewModel.resultLiveData.value ?: emptyList()
            // In single-select mode every item is cleared before the toggle, so clicking the
            // already selected item leaves it selected rather than clearing the choice.
            if (!isMultiSelect)
                list.forEachIndexed { j, it ->
                    it.isSelected = false
                    adapter.notifyItemChanged(j)
                }

            item.isSelected = !item.isSelected
            adapter.notifyItemChanged(i)
        }

        binding.cancel.setOnClickListener { dismiss() }

        binding.apply.setOnClickListener {
            // Reads the full list, not the filtered view, so selections hidden by the search text
            // are still returned.
            params?.callback?.invoke(ArrayList(viewModel.resultLiveData.value?.filter { it.isSelected } ?: emptyList()))
            dismiss()
        }

        viewModel.getDepartmentCategory(params?.storeId, isFromFilter)

        viewModel.resultLiveData.observe(viewLifecycleOwner) {

            // Overwrites isSelected on each received item from params.selectedIds; with no ids,
            // every item starts unselected.
            it.forEach { category ->
                category.isSelected = params?.selectedIds?.contains(category.id) == true
            }

            adapter.submitList(it.sortedBy { c -> c.department.title }.sortedByDescending { it.isSelected })
        }
    }

    private val adapter: DepartmentCategoryAdapter by lazy { DepartmentCategoryAdapter(NameSelectionType.TYPE_CHECK_MARK) }

}
