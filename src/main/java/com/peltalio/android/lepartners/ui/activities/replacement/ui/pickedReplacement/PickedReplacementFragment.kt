/*
 * Shows an ordered product beside its proposed replacement, so the user can either accept the
 * replacement with an adjustable quantity or skip the product. The host activity's intent supplies
 * the product model, the currency symbol and a phone number. initView fills the two product views
 * and wires the buttons to the view model. initLiveData waits for the updated order, returns it as
 * the activity result and closes the activity. Both button actions bind their progress to the same
 * requestLiveData.
 */
package com.peltalio.android.lepartners.ui.activities.replacement.ui.pickedReplacement

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentPickedReplacementBinding
import com.peltalio.android.lepartners.model.orderModels.EnableModel
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.shared.dialogs.DialogBuilder
import com.peltalio.android.lepartners.shared.enums.OrderProductStatus
import com.peltalio.android.lepartners.shared.enums.PriceUnitType
import com.peltalio.android.lepartners.shared.helpers.extensions.makeCall
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

import androidx.lifecycle.ViewModelStoreOwner

class PickedReplacementFragment :
    BaseRequestFragment<FragmentPickedReplacementBinding, PickedReplacementViewModel>() {

    /**
     * Read lazily from the host activity's intent on first access, and null if the "Model" extra
     * is absent; every use below is null-safe, so the views then get null items.
     */
    private val orderProduct: OrderProductModel? by lazy {
        requireActivity().intent.getParcelableExtra("Model")
    }

    private val symbol: String? by lazy {
        requireActivity().intent.getStringExtra("Symbol")
    }

    /**
     * Passed unchanged to makeCall when the toolbar's right icon is tapped.
     */
    private val phone by lazy {
        requireActivity().intent.getStringExtra("PhoneNumber")
    }

    /**
     * Returns null; request progress is instead bound to the skip and replace buttons through
     * setStateHandler.
     */
    override fun getStateLayout(): StateLayout? = null

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPickedReplacementBinding =
        FragmentPickedReplacementBinding::inflate

    /**
     * Scopes the view model to this fragment rather than to the host activity.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun getViewModelType(): Class<PickedReplacementViewModel> =
        PickedReplacementViewModel::class.java

    override fun initView(
        binding: FragmentPickedReplacementBinding,
        viewModel: PickedReplacementViewModel,
    ) {
        requireContext().setMaxWeight(binding.root)

        /**Init tool bar*/
        binding.toolbar.setOnBackClickListener { requireActivity().onBackPressed() }
        binding.toolbar.setOnRightIconClickListener {
            requireActivity().makeCall(phone)
        }

        /**
         * Prepare original product and replacement product
         */
        orderProduct?.product?.bendableQty = orderProduct?.bendableQty
        // Both products first take the order's bendableQty; the replacement's value is overwritten
        // below when a replacement product exists.
        orderProduct?.replacement?.product?.bendableQty = orderProduct?.bendableQty
        // The original product is shown read-only, with its counter hidden.
        binding.originalProduct.apply {
            symbol = this@PickedReplacementFragment.symbol
            item = orderProduct?.product
            qty = orderProduct?.qty
            counterLayout.visibility = View.GONE
        }

        binding.replacementProduct.apply {
            // Picks the replacement's starting quantity. With the same price unit as the original,
            // the ordered qty carries over, so 2.5 ordered starts at 2.5. A replacement priced per
            // Each starts at its minimum quantity setting, and any other at its minimum weight.
            // Each case falls back to 1 when the value is missing.
            if (orderProduct?.replacement?.product != null)
                orderProduct?.replacement?.product?.bendableQty =
                    if (orderProduct?.product?.priceUnits == orderProduct?.replacement?.product?.priceUnits)
                        orderProduct?.qty ?: 1f
                    else if (orderProduct?.replacement?.product?.priceUnits == PriceUnitType.Each.value)
                        orderProduct?.replacement?.product?.settings?.quantity?.min?.toFloat()
                            ?: 1f
                    else
                        orderProduct?.replacement?.product?.settings?.weight?.min?.toFloat() ?: 1f
            symbol = this@PickedReplacementFragment.symbol
            item = orderProduct?.replacement?.product
            qty = orderProduct?.qty
            enableModel = EnableModel().apply { this.enableCounting = true }
            // Each counter change is written back to the replacement product, so the replace
            // request sends the latest count.
            counterLayout.setOnCountChangeListener { count ->
                orderProduct?.replacement?.product?.bendableQty = count
            }
        }

        /**
         * On Skip Button Click
         */
        val onSkipButtonClick: (View?) -> Unit = {
            DialogBuilder.Builder(this)
                .title(getString(R.string.skip_product))
                .description(getString(R.string.skip_product_desc))
                .negativeButtonText(getString(android.R.string.cancel))
                .positiveButtonText(getString(R.string.skip))
                .positiveButtonClick {
                    // Request state is bound only after the user confirms in the dialog;
                    // cancelling sends nothing.
                    binding.skip.setStateHandler(viewModel.requestLiveData)
                    viewModel.changeOrderProductStatus(
                        orderProduct?.id,
                        OrderProductStatus.Skipped.value
                    )
                }
                .build()
        }

        binding.skip.setOnClickListener(onSkipButtonClick)

        /**
         * On Replace Button Click
         */
        val onReplaceButtonClick: (View?) -> Unit = {
            binding.replace.setStateHandler(viewModel.requestLiveData)
            viewModel.replaceProduct(
                orderProduct?.replacement?.product?.id,
                orderProduct?.replacement?.product?.bendableQty,
                orderProduct?.id,
            )
        }
        // Replace sends the replacement product id, the chosen quantity and the order product id
        // at once, with no confirmation dialog.
        binding.replace.setOnClickListener(onReplaceButtonClick)
    }

    override fun initLiveData(viewModel: PickedReplacementViewModel) {
        // Any posted order is handled the same way, whether it came from skipping or replacing.
        viewModel.orderLiveData.observe(viewLifecycleOwner) {
            val intent = Intent()
            // Returned under the same "Model" key the screen was opened with.
            intent.putExtra("Model", it as Parcelable)
            requireActivity().apply {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
