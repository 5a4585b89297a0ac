/*
 * Shows a product's package size, weight and shippable switch, and saves edited values through
 * ShippingViewModel. The navigation arguments give the view model its store and product once the
 * view exists. A text watcher on the four number fields turns the toolbar's right menu on or off,
 * and tapping that menu parses the fields and saves. A non-null save result pops this screen off
 * the back stack.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.shiping

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.peltalio.android.lepartners.databinding.FragmentShippingBinding
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

class ShippingFragment : BaseRequestFragment<FragmentShippingBinding, ShippingViewModel>() {

    private val args: ShippingFragmentArgs by navArgs()
    /**
     * Assigned in initView; updateSaveButtonState reads it, so the watcher must not run before
     * that.
     */
    private lateinit var validationEditTexts: Array<EditText>
    private val saveButtonWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable) = updateSaveButtonState()
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentShippingBinding {
        return { inflater, container, attachToRoot ->
            FragmentShippingBinding.inflate(inflater, container, attachToRoot)
        }
    }

    override fun getViewModelType(): Class<ShippingViewModel> = ShippingViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the navigation arguments into the view model so the bound layout and the save
        // call use this store and product.
        viewModel.setCurrentStore(args.store)
        viewModel.setAdjustingProductItem(args.product)
    }

    override fun initView(binding: FragmentShippingBinding, viewModel: ShippingViewModel) {
        requireContext().setMaxWeight(binding.root)
        binding.shippingViewModel = viewModel
        binding.lifecycleOwner = this
        with(binding.toolbar) {
            setOnBackClickListener { requireActivity().onBackPressed() }
            setOnEnabledRightMenuClickListener {
                // Ties the right menu to the view model's request state before the save starts.
                setOnRightMenuStateHandler(viewModel.requestLiveData)
                viewModel.saveAdjustingProductItem(
                    binding.packageLength.text.toString().toDouble(),
                    binding.packageWidth.text.toString().toDouble(),
                    binding.packageHeight.text.toString().toDouble(),
                    binding.packageWeight.text.toString().toDouble(),
                    binding.switchShippable.isChecked
                )
            }
        }
        binding.root.setCursorVisible(
            *arrayOf(
                binding.packageLength,
                binding.packageWidth,
                binding.packageHeight,
                binding.packageWeight
            )
        )
        // The order differs from the save call, which does not matter because every field is
        // checked the same way.
        validationEditTexts = arrayOf(
            binding.packageLength,
            binding.packageHeight,
            binding.packageWidth,
            binding.packageWeight
        )
        // Registered after the array is assigned, because the watcher reads it.
        validationEditTexts.forEach { it.addTextChangedListener(saveButtonWatcher) }
    }

    override fun initLiveData(viewModel: ShippingViewModel) {
        viewModel.addProductResultLiveData.observe(viewLifecycleOwner) {
            // A null result leaves the screen open.
            if (it != null) findNavController().popBackStack()
        }
    }


    /**
     * Enables the menu, then disables it if any field fails: "2.5" passes, while "", "abc" and "0"
     * each disable it. Only spaces are trimmed, and a later passing field never enables it again.
     */
    private fun updateSaveButtonState() {
        binding.toolbar.enableRightMenu(true)
        validationEditTexts.forEach { editText ->
            if (editText.text.toString().trim(' ').isEmpty()
                || editText.text.toString().toDoubleOrNull() == null
                || editText.text.toString().toDouble() <= 0.0
            ) {
                binding.toolbar.enableRightMenu(false)
            }
        }
    }

    /**
     * Returns null, so this screen supplies no state layout.
     */
    override fun getStateLayout(): StateLayout? = null
}
