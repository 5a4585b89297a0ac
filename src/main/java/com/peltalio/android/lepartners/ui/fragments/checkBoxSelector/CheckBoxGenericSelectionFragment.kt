/*
 * Shows a bottom sheet where the user ticks items from a list loaded by the view model, can filter
 * them by search text, and passes the ticked items to a callback carried in the arguments. The
 * arguments pick the titles, the toolbar type, whether search is shown, whether every item starts
 * selected, and which loader runs. The view model's resultLiveData holds the shared list, and the
 * adapter shows a copy sorted with selected items first. The select-all and apply states are
 * worked out again from that list after each item toggle, each select-all click and each new
 * result.
 */
package com.peltalio.android.lepartners.ui.fragments.checkBoxSelector

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentGenericCheckBoxSelectionBinding
import com.peltalio.android.lepartners.model.baseModels.BaseSelectionModel
import com.peltalio.android.lepartners.model.selectionFragmentModels.CheckBoxSelectionParamsModel
import com.peltalio.android.lepartners.shared.enums.CheckBoxSelectionType
import com.peltalio.android.lepartners.shared.enums.NameSelectionType
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.widgets.DrawableClickListener
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.adapters.selectionAdapter.NameSelectableAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseBottomSheetDialogRequestFragment

class CheckBoxGenericSelectionFragment :
    BaseBottomSheetDialogRequestFragment<FragmentGenericCheckBoxSelectionBinding, CheckBoxGenericSelectionViewModel>() {

    /**
     * Null when the arguments are missing or lack "Model". Every use goes through a safe call, so
     * a null model leaves the default texts, loads nothing and makes apply do nothing.
     */
    private val _params by lazy {
        arguments?.getParcelable<CheckBoxSelectionParamsModel>("Model")
    }

    private val _adapter by lazy {
        NameSelectableAdapter(true, NameSelectionType.TYPE_CHECK_BOX)
    }

    override val stateLayout: StateLayout get() = binding.stateLayout

    override fun getViewModelType(): Class<CheckBoxGenericSelectionViewModel> =
        CheckBoxGenericSelectionViewModel::class.java

    override val setMinHeight: Boolean get() = true

    override fun initView(binding: FragmentGenericCheckBoxSelectionBinding, viewModel: CheckBoxGenericSelectionViewModel) {
        binding.root.setCursorVisible(binding.input)

        val toolbar = binding.toolbar
        _params?.type?.let { type ->
            toolbar.setTitleText(App.instance.getString(type.titleResId))
        }
        toolbar.setOnEnabledLeftMenuClickListener { this@CheckBoxGenericSelectionFragment.dismiss() }
        toolbar.setOnBackClickListener { this@CheckBoxGenericSelectionFragment.dismiss() }

        val input = binding.input

        input.addTextChangedListener(object : TextWatcher {
            // An empty query shows the full list and the select-all row. Otherwise it keeps items
            // whose title contains the query, ignoring case, and shows the close icon. For
            // example, "mi" keeps "Milk" and drops "Bread". Both branches put selected items
            // first.
            override fun afterTextChanged(text: Editable?) {
                val list = viewModel.resultLiveData.value
                val query = text.isNullOrEmpty()
                binding.selectAll.visibility = if (query) View.VISIBLE else View.GONE
                binding.input.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (query) 0 else R.drawable.ic_close, 0)
                _adapter.submitList((if (query) list else list?.filter {
                    it.title.lowercase().contains(text.toString().lowercase())
                })?.sortedByDescending { it.isSelected })
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        input.setDrawableClickListener(object : DrawableClickListener {
            override fun onClick(target: DrawableClickListener.DrawablePosition) {
                // Setting null text fires afterTextChanged with empty text, which brings back the
                // unfiltered list and the select-all row.
                binding.input.setText(null)
            }
        })

        // Only search types show the input. A null model hides it.
        input.visibility = if (_params?.type?.isSearchable == true) View.VISIBLE else View.GONE
        _params?.type?.let { type ->
            binding.toolbar.setType(type.toolbarType)
            binding.subTitle.text = App.instance.getString(type.subTitleResId)
            binding.selectAll.text = App.instance.getString(type.selectAllTitleResId)
            binding.apply.setText(App.instance.getString(type.buttonTitleResId))
            // The flag is copied here, before loading starts below, so the first result the
            // observer receives already sees it.
            viewModel.areAllItemsSelectedByDefault = type.allItemsSelectedByDefault
        }

        val recyclerView = binding.recyclerView
        recyclerView.adapter = _adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.selectAll.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_check_box_unselected, 0, 0, 0)

        binding.selectAll.setOnClickListener {
            viewModel.changeAllItemsSelectedState()
            checkAllSelectedBtnState()
            checkApplyBtnState()
        }

        // The callback fires only when at least one item is selected. This listener does not
        // dismiss the sheet.
        binding.apply.setOnClickListener {
            viewModel.resultLiveData.value?.filter { it.isSelected }?.let { list ->
                if (list.isNotEmpty()) {
                    _params?.callback?.invoke(list as ArrayList<BaseSelectionModel>)
                }
            }
        }

        _adapter.callback {
            checkAllSelectedBtnState()
            checkApplyBtnState()
        }

        // load data
        when (_params?.type) {
            // Both store types need a storeId; without one nothing loads. Types not listed here
            // load nothing.
            CheckBoxSelectionType.TYPE_STORES_ADD,
            CheckBoxSelectionType.TYPE_STORES_DELETE -> _params?.storeId?.let { viewModel.getStores(it) }
            CheckBoxSelectionType.TYPE_PRODUCT_PROPERTIES -> viewModel.getProductProperties()
            else -> {}
        }

        viewModel.areAllItemsSelected.observe(viewLifecycleOwner) { isAllItemsSelected ->
            binding.selectAll.setCompoundDrawablesWithIntrinsicBounds(
                if (isAllItemsSelected) R.drawable.ic_check_box_selected else R.drawable.ic_check_box_unselected, 0, 0, 0)
        }

        // The flag is cleared before makeAllItemsSelected, so only the first delivered result is
        // auto-selected. Later results keep the user's choices. The button states are then worked
        // out again before the sorted list is submitted.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            if (viewModel.areAllItemsSelectedByDefault) {
                viewModel.areAllItemsSelectedByDefault = !viewModel.areAllItemsSelectedByDefault
                viewModel.makeAllItemsSelected()
            }

            checkAllSelectedBtnState()
            checkApplyBtnState()
            _adapter.submitList(result.sortedByDescending { it.isSelected })
            _adapter.notifyDataSetChanged()
        }
    }

    /**
     * Starts at true and sets false once for each unselected item. A null or empty list stays
     * true. For example, items [selected, unselected, selected] give true and then false.
     */
    private fun checkAllSelectedBtnState() {
        viewModel.updateAllItemsSelectedState(true)
        viewModel.resultLiveData.value?.forEach { item ->
            if (!item.isSelected) viewModel.updateAllItemsSelectedState(false)
        }
    }

    /**
     * Disabled first, then enabled by any selected item, so an empty or null list leaves apply
     * disabled.
     */
    private fun checkApplyBtnState() {
        binding.apply.setEnable(false)
        viewModel.resultLiveData.value?.forEach { item ->
            if (item.isSelected) binding.apply.setEnable(true)
        }
    }

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGenericCheckBoxSelectionBinding get() =
        FragmentGenericCheckBoxSelectionBinding::inflate

    /**
     * Scoping the view model to this fragment ties its list and flags to this sheet instance.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this@CheckBoxGenericSelectionFragment
}
