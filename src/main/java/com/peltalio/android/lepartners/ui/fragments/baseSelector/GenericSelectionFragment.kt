/*
 * A selection dialog whose item kind, preselected ids, store id and result callback come from a
 * SelectionParamsModel in the fragment arguments. initView picks a view-model loader by selection
 * type; loaded items arrive through resultLiveData, where preselected ids are marked and selected
 * items are sorted first. Typing filters that loaded list by title, and the apply button passes
 * the selected items to the callback and closes the dialog. For tags, addTag asks the view model
 * to create a new tag, and addTagLiveData then delivers the current selection plus that tag to the
 * same callback.
 */
package com.peltalio.android.lepartners.ui.fragments.baseSelector

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentGenericSelectionBinding
import com.peltalio.android.lepartners.model.baseModels.BaseSelectionModel
import com.peltalio.android.lepartners.model.selectionFragmentModels.SelectionParamsModel
import com.peltalio.android.lepartners.shared.enums.NameSelectionType
import com.peltalio.android.lepartners.shared.enums.SelectionFragmentType
import com.peltalio.android.lepartners.shared.widgets.DrawableClickListener
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.adapters.selectionAdapter.NameSelectableAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseDialogRequestFragment

class GenericSelectionFragment :
    BaseDialogRequestFragment<FragmentGenericSelectionBinding, GenericSelectionViewModel>() {

    /**
     * Read once from the "Model" argument; when it is absent, every use falls back: no title, no
     * load, no callback, single-select adapter.
     */
    private val _params: SelectionParamsModel? by lazy {
        arguments?.getParcelable("Model")
    }
    override val setMinHeight: Boolean
        get() = true

    private val _adapter: NameSelectableAdapter by lazy {
        // Whether the adapter allows several picks comes from the selection type; without params
        // it allows one.
        val isMulti = _params?.type?.isMultiSelect ?: false

        NameSelectableAdapter(isMulti, NameSelectionType.TYPE_CHECK_MARK)
    }
    override val viewModelType: Class<GenericSelectionViewModel>
        get() = GenericSelectionViewModel::class.java
    override val stateLayout: StateLayout
        get() = binding.stateLayout
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGenericSelectionBinding
        get() = FragmentGenericSelectionBinding::inflate

    override fun initView(
        binding: FragmentGenericSelectionBinding,
        viewModel: GenericSelectionViewModel
    ) {



        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                // Filtering always starts from the full loaded list, not from what the adapter
                // shows, so deleting characters widens the results again.
                var list = viewModel.resultLiveData.value

                // True when the field is empty.
                val show = s.isNullOrEmpty()

                // Clear icon only while there is text to clear
                binding.input.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    if (show) 0 else R.drawable.ic_close, 0)

                if (show){
                    // With no text, the add-tag button shows whenever nothing was loaded, whatever
                    // the selection type.
                    if (list?.isEmpty() == true) binding.addTag.visibility = View.VISIBLE else binding.addTag.visibility = View.GONE
                }else{
                    // Case-insensitive substring match on title, e.g. typing "cOf" keeps "Coffee"
                    // and "Decaf Coffee".
                    list = list?.filter { it.title.lowercase().contains(s.toString().lowercase()) }

                    // With text, the add-tag button appears only for tag selection and only when
                    // no title matches.
                    if (list?.isEmpty() == true && _params?.type == SelectionFragmentType.TYPE_TAGS ){
                        binding.addTag.visibility = View.VISIBLE
                    }else{
                        binding.addTag.visibility = View.GONE
                    }
                }

                // sortedByDescending on a Boolean puts true before false, so selected items stay
                // at the top.
                _adapter.submitList(list?.sortedByDescending { it.isSelected })
            }

        })

        binding.input.setDrawableClickListener(object : DrawableClickListener {
            override fun onClick(target: DrawableClickListener.DrawablePosition) {
                // Setting null text triggers afterTextChanged, which restores the full list and
                // hides the clear icon.
                binding.input.setText(null)
            }
        })

        binding.addTag.setOnClickListener {
            // The result of adding arrives later through addTagLiveData, not here.
            viewModel.addTag(binding.input.text.toString())
        }


        binding.recyclerView.apply {

            adapter = _adapter
            layoutManager = LinearLayoutManager(requireContext())

        }

        _params?.type?.run { binding.dialogTitle.text = App.instance.getString(titleResId) }

        binding.cancel.setOnClickListener { dismiss() }
        binding.apply.setOnClickListener {

            // Taken from the full loaded list, so selected items hidden by the current filter are
            // still returned.
            val list = viewModel.resultLiveData.value?.filter { it.isSelected } ?: listOf()
            val checkIfRequired = _params?.type?.isRequired

            // Required types refuse an empty result with a snackbar and keep the dialog open.
            if (checkIfRequired == true && list.isEmpty()){

                showSnackBar(_params?.type?.run { App.instance.getString(errMessageResId) })
                return@setOnClickListener
            }

            // The callback gets a new ArrayList holding the selected items.
            _params?.callback?.invoke(ArrayList(list))
            dismiss()
        }


        // Store-bound types load nothing when storeId is null, and types not listed here load
        // nothing either.
        when (_params?.type) {
            SelectionFragmentType.TYPE_STORE -> viewModel.getStores()
            SelectionFragmentType.TYPE_ADDITIONAL_CATEGORY, SelectionFragmentType.TYPE_CATEGORY ->
                _params?.storeId?.let {
                    viewModel.getDepartmentCategory(it)
                }
            SelectionFragmentType.TYPE_BRAND ->
                _params?.storeId?.let {
                    viewModel.getStoreBrands(it)
                }
            SelectionFragmentType.TYPE_MANUFACTURER ->
                _params?.storeId?.let { viewModel.getStoreManufacturers(it) }
            SelectionFragmentType.TYPE_TAX ->
                _params?.storeId?.let {
                    viewModel.getStoreTaxes(it)
                }
            SelectionFragmentType.TYPE_TAGS -> viewModel.getStoreTags()
            SelectionFragmentType.TYPE_UNIT_PRICE -> viewModel.getStorePriceUnits()
            SelectionFragmentType.TYPE_UNIT_VOLUME -> viewModel.getStoreVolumeUnits()
            SelectionFragmentType.TYPE_DISCOUNTS ->
                _params?.storeId?.let {
                    viewModel.getDiscounts(it)
                }
            SelectionFragmentType.TYPE_DELI_ITEM_CHOICE -> viewModel.getDeliChoices()
            SelectionFragmentType.TYPE_DELI_RELATIONSHIP_TYPES ->  viewModel.getRelationships()
            SelectionFragmentType.TYPE_DELI_MODIFICATIONS ->
                _params?.storeId?.let {
                    viewModel.getDeliModificationItems(it)
                }
            else -> {}
        }


        // Each delivery marks items whose id is in selectedIds; flags are only set here, never
        // cleared.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            it.forEach { item ->
                val hasSelected = _params?.selectedIds?.contains(item.id) ?: false
                if (hasSelected) item.isSelected = true
            }
            _adapter.submitList(it.sortedByDescending { m -> m.isSelected })
        }


        viewModel.addTagLiveData.observe(viewLifecycleOwner) {

            // The current selection plus the newly added tag goes to the callback, and the dialog
            // closes without pressing apply.
            val list = viewModel.resultLiveData.value?.filter { item -> item.isSelected } as ArrayList<BaseSelectionModel>
            list.add(it)
            _params?.callback?.invoke(list)
            dismiss()
        }
    }
}
