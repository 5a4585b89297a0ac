/*
 * Lets the user pick a box and a colour in a bottom sheet, then add that box to an order. initView
 * loads the store's boxes through the view model, and taps on the box list drive a colour row
 * below it. While a box is selected, only the selected boxes and the free colours are shown. The
 * chosen colour is stored on the selected BoxModel itself, which enables the add button. The
 * result from addBoxesLiveData goes to the function registered through callback(), and then the
 * sheet closes.
 */
package com.peltalio.android.lepartners.ui.activities.shippingOrderDetails.ui.createBox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.databinding.FragmentCreateBoxBinding
import com.peltalio.android.lepartners.model.colorModels.ColorModel
import com.peltalio.android.lepartners.model.orderModels.BoxModel
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.shared.enums.BoxColorType
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.adapters.boxAdapters.BoxAdapter
import com.peltalio.android.lepartners.ui.adapters.colorAdapters.ColorAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseBottomSheetDialogRequestFragment

class CreateBoxFragment :
    BaseBottomSheetDialogRequestFragment<FragmentCreateBoxBinding, CreateBoxViewModel>() {

    /**
     * Set through callback(). It is invoked with the created box just before dismiss, and nothing
     * is invoked while it is null.
     */
    private var _callback: ((BoxModel) -> Unit)? = null

    /**
     * Box rows come first, then the colour row. Because this is lazy, the two adapters declared
     * below are built on its first use.
     */
    private val _adapter by lazy { ConcatAdapter(_boxAdapter, _colorAdapter) }
    private val _boxAdapter by lazy { BoxAdapter() }
    private val _colorAdapter by lazy { ColorAdapter() }
    /**
     * Supplies the order id passed to addBox; null when the argument is missing.
     */
    private val _model: OrderModel? by lazy { arguments?.getParcelable("Model") }
    private val _cratedBoxesModel by lazy { arguments?.getStringArray("ColorsModel") }
    /**
     * Selects which boxes getBoxes loads.
     */
    private val _storeId by lazy { arguments?.getString("StoreId") }

    // Colours that are not yet taken by already created boxes
    private val _colorList by lazy {
        // With no argument array every BoxColorType is offered; otherwise a type is dropped when
        // its color string appears in the array.
        BoxColorType.values().filter {
            _cratedBoxesModel == null || _cratedBoxesModel?.contains(it.color) == false
        }.toList().map { ColorModel(it) }
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override val stateLayout: StateLayout get() = binding.stateLayout

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateBoxBinding get() =
        { inflater: LayoutInflater, parent: ViewGroup?, b: Boolean ->
            FragmentCreateBoxBinding.inflate(inflater, parent, b)
        }

    override fun initView(binding: FragmentCreateBoxBinding, viewModel: CreateBoxViewModel) {
        binding.toolbar.setOnLeftMenuClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = _adapter
        _boxAdapter.setOnItemClickListener {
            val data = viewModel.boxesLiveData.value
            // Stays null while boxes are not loaded, which sends the tap to the else branch with a
            // null list.
            val selectionData = data?.filter { it.selected }
            // With nothing selected, colour choices are cleared on both colours and boxes, and the
            // full box list returns while the colour row empties.
            if (selectionData != null && selectionData.isEmpty()) {
                _colorList.forEach { it.selected = false }
                data.forEach { it.selectedColor = null }
                _boxAdapter.submitList(data)
                _colorAdapter.submitList(listOf())
            } else {
                _boxAdapter.submitList(selectionData)
                // The colour row is a single item holding the whole colour list.
                _colorAdapter.submitList(listOf(_colorList))
            }
            // Every box tap disables adding until a colour is picked again.
            binding.addBox.setEnable(false)
        }
        _colorAdapter.setOnItemClickListener { color ->
            val data = viewModel.boxesLiveData.value
            val selectionData = data?.firstOrNull { it.selected }
            // The colour is kept on the first selected box, which is where the add button reads it
            // from.
            selectionData?.also { it.selectedColor = color }
            binding.addBox.setEnable(selectionData?.selectedColor != null)
        }
        binding.addBox.setOnClickListener {
            val data = viewModel.boxesLiveData.value
            val selectionData = data?.firstOrNull { it.selected }
            selectionData?.also { box ->
                if (box.selectedColor != null) {
                    // Binds the button's state to the request before the request is fired.
                    binding.addBox.setStateHandler(viewModel.requestLiveData)
                    viewModel.addBox(_model?.id, box)
                }
            }
        }
        // Adding starts disabled because no box or colour is chosen yet.
        binding.addBox.setEnable(false)
        viewModel.getBoxes(_storeId)

        viewModel.boxesLiveData.observe(viewLifecycleOwner) {
            _boxAdapter.submitList(it)
        }
        // Each emission passes the added box to the caller and closes the sheet.
        viewModel.addBoxesLiveData.observe(viewLifecycleOwner) {
            _callback?.invoke(it)
            dismiss()
        }
    }

    override fun getViewModelType(): Class<CreateBoxViewModel> = CreateBoxViewModel::class.java

    override val setMinHeight: Boolean get() = true

    /**
     * A later call replaces the earlier function.
     */
    fun callback(callback: (BoxModel) -> Unit) {
        _callback = callback
    }
}
