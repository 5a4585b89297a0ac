/*
 * Shows a dialog where the user picks one preparation time from a list and can narrow the list by
 * typing. The view model loads the options into LiveData, and the observer passes each new list to
 * the adapter. The text watcher re-filters that same LiveData value on every edit. Apply reads the
 * checked item's id as a Double and hands it to the function registered through callback(), then
 * closes the dialog.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails.ui.preparationTime

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentPreparationTimeBinding
import com.peltalio.android.lepartners.shared.enums.NameSelectionType
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.widgets.DrawableClickListener
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.adapters.selectionAdapter.NameSelectableAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseDialogRequestFragment

class PreparationTimeFragment :
    BaseDialogRequestFragment<FragmentPreparationTimeBinding, PreparationTimeViewModel>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPreparationTimeBinding
        get() = FragmentPreparationTimeBinding::inflate

    override val viewModelType: Class<PreparationTimeViewModel>
        get() = PreparationTimeViewModel::class.java

    override val stateLayout: StateLayout
        get() = binding.stateLayout

    override val setMinHeight: Boolean
        get() = true

    /**
     * Set through callback(). If it stays null, apply only dismisses the dialog.
     */
    private var _callback: ((Double?) -> Unit)? = null

    /**
     * Bundle.getDouble returns 0.0 when the key is missing, so this is null only when the fragment
     * has no arguments at all.
     */
    private val defaultValue: Double? by lazy {
        arguments?.getDouble("Default")
    }

    private val selectedValue: Double? by lazy {
        arguments?.getDouble("Selected")
    }

    /**
     * Single-select list with check marks. Apply reads whichever item has isSelected set.
     */
    private val _adapter: NameSelectableAdapter by lazy {
        NameSelectableAdapter(
            isMultiSelect = false,
            type = NameSelectionType.TYPE_CHECK_MARK
        )
    }

    override fun initView(
        binding: FragmentPreparationTimeBinding,
        viewModel: PreparationTimeViewModel
    ) {
        binding.cancel.setOnClickListener { dismiss() }

        binding.root.setCursorVisible(binding.input)

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                val inputIsEmpty = p0.isNullOrEmpty()
                // Filtering always starts from the full loaded list, not from what the adapter
                // currently shows, so deleting characters widens the results again.
                val data = viewModel.preparationTimesLiveData.value
                // The close icon appears at the end only while text is present. Its click clears
                // the text, which runs this watcher again and restores the full list.
                binding.input.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, if (inputIsEmpty) 0 else R.drawable.ic_close, 0
                )
                _adapter.submitList(
                    if (inputIsEmpty) data
                    else data?.filter {
                        // Case-insensitive substring match on the title, e.g. typing "1" keeps
                        // "10.0" and "15.0".
                        it.title.lowercase().contains(p0.toString().lowercase())
                    }
                )
            }
        })
        binding.input.setDrawableClickListener(object : DrawableClickListener {
            override fun onClick(target: DrawableClickListener.DrawablePosition) {
                binding.input.setText(null)
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = _adapter

        binding.apply.setOnClickListener {
            // The id is parsed as a Double. With no item selected, or an id that is not numeric,
            // the callback receives null.
            _callback?.invoke(_adapter.currentList.firstOrNull { it.isSelected }?.id?.toDoubleOrNull())
            dismiss()
        }

        // Every new list replaces the adapter contents, ignoring any filter text already typed
        // until the next edit.
        viewModel.preparationTimesLiveData.observe(viewLifecycleOwner) {
            _adapter.submitList(it)
        }
        // Called after the observer is registered so the posted result reaches the adapter.
        viewModel.getPreparationTimes(defaultValue, selectedValue)
    }

    fun callback(callback: (Double?) -> Unit) {
        _callback = callback
    }
}
