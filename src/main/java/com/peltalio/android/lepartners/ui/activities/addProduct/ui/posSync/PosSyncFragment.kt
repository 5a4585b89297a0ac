/*
 * Shows a screen where the user sets whether a product is left out of POS sync. The product comes
 * in through navigation arguments and is handed to the view model once the view exists. A tap on
 * the toolbar's right menu saves the switch state through the view model. When the view model
 * posts a saved product, the screen pops itself off the back stack.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.posSync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.peltalio.android.lepartners.databinding.FragmentPosSyncBinding
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

class PosSyncFragment :
    BaseRequestFragment<FragmentPosSyncBinding, PosSyncViewModel>() {

    /**
     * This is read lazily from the fragment's arguments bundle, and the "product" argument must be
     * present.
     */
    private val args: PosSyncFragmentArgs by navArgs()

    override fun getViewModelType() = PosSyncViewModel::class.java

    /**
     * The view model is scoped to this fragment, not to the host activity.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun getStateLayout(): StateLayout? {
        return null
    }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPosSyncBinding =
        FragmentPosSyncBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view starts again from the navigation
        // argument.
        viewModel.setAdjustingProductItem(args.product)
    }

    override fun initView(binding: FragmentPosSyncBinding, viewModel: PosSyncViewModel) {
        requireContext().setMaxWeight(binding.root)
        binding.posSyncViewModel = viewModel
        binding.lifecycleOwner = this
        binding.toolbar.setOnBackClickListener {
            requireActivity().onBackPressed()
        }

        binding.toolbar.setOnEnabledRightMenuClickListener {
            // The toolbar is bound to requestLiveData before the save starts, so the right menu
            // can follow the state of that request.
            binding.toolbar.setOnRightMenuStateHandler(viewModel.requestLiveData)
            viewModel.saveAdjustingProductItem(binding.switchExcludeFromPosSync.isChecked)
        }
    }

    override fun initLiveData(viewModel: PosSyncViewModel) {
        // This observes through viewLifecycleOwner, so the observer is removed when the view is
        // destroyed; a non-null item means the edit returned a product.
        viewModel.addProductResultLiveData.observe(viewLifecycleOwner) {
            it?.let {
                findNavController().popBackStack()
            }
        }
    }
}
