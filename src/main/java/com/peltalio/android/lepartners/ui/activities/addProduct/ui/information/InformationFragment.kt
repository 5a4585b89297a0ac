/*
 * Shows the information step of editing a product. The user types ingredients and a description
 * into text fields and picks a manufacturer and a brand through selection dialogs. Navigation
 * arguments seed the view model once, in onViewCreated, and the selector callbacks then write
 * picks into the view model's separate manufacturer and brand LiveData. Tapping the toolbar's
 * right menu passes the typed text to the view model's save. The screen pops itself off the back
 * stack once a non-null save result arrives.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.peltalio.android.lepartners.databinding.FragmentInformationBinding
import com.peltalio.android.lepartners.model.productModels.DataModel
import com.peltalio.android.lepartners.model.selectionFragmentModels.SelectionParamsModel
import com.peltalio.android.lepartners.shared.enums.SelectionFragmentType
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment
import com.peltalio.android.lepartners.ui.fragments.baseSelector.GenericSelectionFragment

class InformationFragment : BaseRequestFragment<FragmentInformationBinding, InformationViewModel>() {
    private val args: InformationFragmentArgs by navArgs()

    override fun initLiveData(viewModel: InformationViewModel) {
        // Fires after saveAdjustingProductItem posts the result of the edit request; a null result
        // keeps the screen open.
        viewModel.addProductResultLiveData.observe(viewLifecycleOwner, Observer { result ->
            if (result != null) {
                findNavController().popBackStack()
            }
        })
    }

    /**
     * Names this fragment as the view model's store owner, so the view model is kept per fragment
     * and not shared with the hosting activity.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return this
    }

    override fun getViewModelType(): Class<InformationViewModel>
        = InformationViewModel::class.java

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentInformationBinding {
        return FragmentInformationBinding::inflate
    }

    /**
     * Returns null because this screen gives the base class no state layout.
     */
    override fun getStateLayout(): StateLayout? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds the view model from the navigation arguments, giving manufacturer and brand their
        // own LiveData so selector picks stay apart from the product until save.
        // A view model that survived a recreated view keeps its unsaved picks.
        if (viewModel.product.value == null) {
            viewModel.setCurrentStore(args.store)
            viewModel.setAdjustingProductItem(args.product)
            viewModel.setAdjustingProductItemManufacturer(args.product.manufacturer)
            viewModel.setAdjustingProductItemBrand(args.product.brand)
        }
    }

    override fun initView(binding: FragmentInformationBinding, viewModel: InformationViewModel) {
        requireContext().setMaxWeight(binding.root)

        binding.informationViewModel = viewModel
        // Exposes this fragment to layout expressions, so bindings can call its public selector
        // methods.
        binding.fragment = this
        // Binding expressions backed by LiveData need a lifecycle owner to observe and refresh.
        binding.lifecycleOwner = this
        binding.toolbar.setOnBackClickListener { requireActivity().onBackPressed() }

        binding.toolbar.setOnEnabledRightMenuClickListener {
            // Attached before the save starts, so the right menu follows the request state from
            // its first update.
            binding.toolbar.setOnRightMenuStateHandler(viewModel.requestLiveData)
            // Text is read straight from the fields at click time, while manufacturer and brand
            // come from the view model.
            viewModel.saveAdjustingProductItem(binding.ingredients.text.toString(), binding.description.text.toString())
        }

        binding.root.setCursorVisible(binding.ingredients, binding.description)

    }

    fun showManufacturerSelector() {
        val fragment = GenericSelectionFragment()
        val args = Bundle()

        // Pre-selects the current manufacturer; with none picked, the list holds a single null id.
        // The callback stores the first picked item, or null when the selection comes back empty,
        // which clears the pick.
        args.putParcelable("Model", SelectionParamsModel.Builder()
                .type(SelectionFragmentType.TYPE_MANUFACTURER)
                .storeId(viewModel.store.value?.id)
                .selectedIds(listOf(viewModel.getManufacturer().value?.id))
                .callback {
                    viewModel.setAdjustingProductItemManufacturer(if (it.size > 0) it.first() as DataModel else null)
                }
                .build()
        )

        fragment.arguments = args

        // Shown as a dialog owned by this fragment, with no tag.
        fragment.show(childFragmentManager, null)
    }

    fun showBrandSelector() {
        val fragment = GenericSelectionFragment()
        val args = Bundle()

        // Same flow as the manufacturer selector, but reading and writing the brand LiveData.
        args.putParcelable("Model", SelectionParamsModel.Builder()
                .type(SelectionFragmentType.TYPE_BRAND)
                .storeId(viewModel.store.value?.id)
                .selectedIds(listOf(viewModel.getBrand().value?.id))
                .callback {
                    viewModel.setAdjustingProductItemBrand(if (it.size > 0) it.first() as DataModel else null)
                }
                .build()
        )

        fragment.arguments = args

        fragment.show(childFragmentManager, null)
    }

}
