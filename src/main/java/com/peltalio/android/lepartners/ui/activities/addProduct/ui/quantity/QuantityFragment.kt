/*
 * Lets the user edit a product's four quantity settings (initial, step, minimum and maximum) and
 * save them. The product from the navigation arguments goes to the view model in onViewCreated,
 * and the view model's product LiveData then fills the four fields. Weighed units get decimal
 * input and weight titles; the "each" unit, or no unit, gets integer input and quantity titles.
 * Every text change rechecks all four fields and enables the toolbar's save action only when each
 * holds a number above zero. Saving sends the parsed values to the view model, and a non-null
 * add-product result pops this screen off the back stack.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.quantity

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentQuantityBinding
import com.peltalio.android.lepartners.shared.enums.PriceUnitType
import com.peltalio.android.lepartners.shared.helpers.bindingAdapters.setNoZeroIntegerText
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

class QuantityFragment : BaseRequestFragment<FragmentQuantityBinding, QuantityViewModel>() {

    /**
     * Built lazily from the fragment's arguments on first access, so a missing or null product
     * fails here rather than at creation.
     */
    private val args by navArgs<QuantityFragmentArgs>()

    /**
     * Fields that are validated and whose input type changes with the price unit; as a lateinit it
     * must be assigned in initView before the product observer or the text watcher reads it, or
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var validationEditTexts: Array<EditText>
    private lateinit var paramsEditTexts: Array<EditText>

    override fun getViewModelType() = QuantityViewModel::class.java
    override fun getViewModelStoreOwner(): ViewModelStoreOwner
        = this
    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentQuantityBinding
        = FragmentQuantityBinding::inflate

    override fun getStateLayout(): StateLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the product received through navigation to the view model, which the product
        // observer below renders.
        viewModel.setAdjustingProductItem(args.product)
    }

    override fun initView(binding: FragmentQuantityBinding, viewModel: QuantityViewModel) {
        requireContext().setMaxWeight(binding.root)

        with(binding) {
            quantityViewModel = viewModel
            lifecycleOwner = this@QuantityFragment
            with(toolbar) {
                setOnBackClickListener { requireActivity().onBackPressed() }
                setOnEnabledRightMenuClickListener {
                    setOnRightMenuStateHandler(viewModel.requestLiveData)
                    viewModel.saveAdjustingProductItem(
                        binding.initialQuantity.text.toString().toDouble(),
                        binding.stepQuantity.text.toString().toDouble(),
                        binding.minimumQuantity.text.toString().toDouble(),
                        binding.maximumQuantity.text.toString().toDouble(),
                    )
                }
            }

            root.setCursorVisible(
                initialQuantity,
                stepQuantity,
                minimumQuantity,
                maximumQuantity
            )

            validationEditTexts = arrayOf(
                initialQuantity,
                stepQuantity,
                minimumQuantity,
                maximumQuantity
            )

            paramsEditTexts = arrayOf(
                initialQuantity,
                stepQuantity,
                minimumQuantity,
                maximumQuantity
            )

            // One shared watcher on all four fields, so editing any one revalidates all of them,
            // including edits made by setText in the product observer.
            validationEditTexts.forEach { it.addTextChangedListener(saveButtonWatcher) }
        }
    }

    override fun initLiveData(viewModel: QuantityViewModel) {
        // Null emissions are ignored; only a non-null result closes the screen.
        viewModel.addProductResultLiveData.observe(viewLifecycleOwner) {
            if (it != null)
                findNavController().popBackStack()
        }

        viewModel.product.observe(viewLifecycleOwner) {

            with(binding) {
                // Weighed products (any unit other than "each") use decimal values and weight titles
                if (!it?.priceUnits.isNullOrEmpty() && App.instance.getString(PriceUnitType.Each.nameResId) != it?.priceUnits) {
                    // If settings or quantity is null this block is skipped and the fields keep
                    // their text, but the input type below is still switched.
                    it?.settings?.quantity?.apply {
                        initialQuantity.setText(initial.toString())
                        stepQuantity.setText(step.toString())
                        minimumQuantity.setText(min.toString())
                        maximumQuantity.setText(max.toString())

                        initialQuantityTitle.text = getString(R.string.initial_weight)
                        stepQuantityTitle.text = getString(R.string.step_weight)
                        minimumQuantityTitle.text = getString(R.string.min_weight)
                        maximumQuantityTitle.text = getString(R.string.max_weight)
                    }
                    // The decimal flag lets a separator be typed, so values like 0.5 can be
                    // entered for weights.
                    validationEditTexts.forEach { editText ->
                        editText.inputType = InputType.TYPE_CLASS_NUMBER or
                            InputType.TYPE_NUMBER_FLAG_DECIMAL
                    }
                } else {
                    it?.settings?.quantity?.apply {
                        initialQuantity.setNoZeroIntegerText(initial)
                        stepQuantity.setNoZeroIntegerText(step)
                        minimumQuantity.setNoZeroIntegerText(min)
                        maximumQuantity.setNoZeroIntegerText(max)

                        initialQuantityTitle.text = getString(R.string.initial_quantity)
                        stepQuantityTitle.text = getString(R.string.step_quantity)
                        minimumQuantityTitle.text = getString(R.string.min_quantity)
                        maximumQuantityTitle.text = getString(R.string.max_quantity)
                    }
                    // Only digits can be typed here, so fractional counts cannot be entered.
                    validationEditTexts.forEach { editText ->
                        editText.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                }
            }
        }
    }

    private val saveButtonWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // do nothing...
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // do nothing...
        }

        override fun afterTextChanged(s: Editable) {
            updateSaveButtonState()
        }
    }

    private fun updateSaveButtonState() {
        binding.toolbar.enableRightMenu(true)
        validationEditTexts.forEach { editText: EditText ->
            if (editText.text.toString().trim(' ').isEmpty()
                || editText.text.toString().toDoubleOrNull() == null
                || editText.text.toString().toDouble() <= 0.0
            )
                binding.toolbar.enableRightMenu(false)
        }
    }
}
