/*
 * Bottom sheet that shows one grouped box of an order, with its products in a
 * ShippingProductAdapter and a field for the box weight. The model and the currency symbol are
 * read lazily from the "Model" and "Symbol" arguments. Because the activity is the view model
 * store owner, this sheet shares ShippingOrderDetailsViewModel with the activity. Adapter events
 * go to the inner listener, which passes them on to the host callback set through clickListeners.
 * Events that arrive before that callback is set are dropped.
 */
package com.peltalio.android.lepartners.ui.activities.shippingOrderDetails.ui.boxDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.databinding.FragmentBoxDetailsBinding
import com.peltalio.android.lepartners.model.orderModels.BoxModel
import com.peltalio.android.lepartners.model.orderModels.OrderGroupedItemModel
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.utils.CommonUtils
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.shippingOrderDetails.ShippingOrderDetailsViewModel
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ShippingProductAdapter
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ShippingProductAdapter.OnBoxClickListeners
import com.peltalio.android.lepartners.ui.baseView.BaseBottomSheetDialogRequestFragment

class BoxDetailsFragment :
    BaseBottomSheetDialogRequestFragment<FragmentBoxDetailsBinding, ShippingOrderDetailsViewModel>() {

    override val setMinHeight: Boolean get() = true

    /**
     * Stays null until clickListeners is called, and every forward uses a safe call, so events are
     * ignored until then.
     */
    private var _listener: OnBoxClickListeners? = null
    override val stateLayout: StateLayout? get() {
        return null
    }

    private val _model: OrderGroupedItemModel? by lazy { arguments?.getParcelable("Model") }
    private val _symbol: String? by lazy { arguments?.getString("Symbol") }
    /**
     * Built lazily, so viewLifecycleOwner and viewModel are first read in initView, after the view
     * exists; `listener` is declared later but is already set by the time this runs.
     */
    private val _adapter: ShippingProductAdapter by lazy {
        ShippingProductAdapter(
            _model,
            viewLifecycleOwner,
            viewModel,
            listener,
            _symbol,
            false
        )
    }

    private val listener = object : OnBoxClickListeners {
        override fun onItemCheckChangeListener(model: OrderProductModel) {
            _listener?.onItemCheckChangeListener(model)
        }

        override fun onAddProductInBoxClickListener(
            model: OrderProductModel,
            box: BoxModel
        ) {
            // The sheet is asked to close before the host gets the add-product event.
            dismiss()
            _listener?.onAddProductInBoxClickListener(model, box)
        }

        // Box item clicks have no effect inside this sheet.
        override fun onBoxItemClickListener(model: OrderGroupedItemModel) {}

        override fun onAddBoxClickListener() {
            _listener?.onAddBoxClickListener()
        }

        override fun onBoxWeightChangeListener(weight: Double, model: OrderGroupedItemModel) {
            _listener?.onBoxWeightChangeListener(weight, model)
        }
    }


    /**
     * Returning the activity gives this sheet the same view model instance as the activity that
     * hosts it.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getViewModelType(): Class<ShippingOrderDetailsViewModel> {
        return ShippingOrderDetailsViewModel::class.java
    }

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBoxDetailsBinding get() {
        return FragmentBoxDetailsBinding::inflate
    }

    override fun initView(
        binding: FragmentBoxDetailsBinding,
        viewModel: ShippingOrderDetailsViewModel
    ) {
        binding.root.setCursorVisible(binding.input)
        binding.toolbar.setOnLeftMenuClickListener {
            dismiss()
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = _model
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = _adapter
        // A null model submits a null list, so the adapter shows no products.
        _adapter.submitList(_model?.orderProductModels)

        // On Done, text such as "2.5" is parsed, shown again through twoNumberAfterPoint, stored
        // as the box weight 2.5 and reported to the host. Text that does not parse, such as "abc",
        // changes nothing, but the action is still consumed by returning true. Other IME actions
        // return false and keep their default handling.
        binding.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val weightString = binding.input.text.toString()
                if (weightString.toDoubleOrNull() != null) {
                    binding.input.setText(CommonUtils.twoNumberAfterPoint(weightString.toDouble()))
                    // The weight is written onto the box of the model held by this fragment, which
                    // is also the bound item, before the host is notified.
                    _model?.box?.weight = weightString.toDouble()
                    _model?.let { listener.onBoxWeightChangeListener(weightString.toDouble(), it) }

                }
                return@setOnEditorActionListener true
            }
            false
        }
    }


    fun clickListeners(listener: OnBoxClickListeners) {
        _listener = listener
    }

}
