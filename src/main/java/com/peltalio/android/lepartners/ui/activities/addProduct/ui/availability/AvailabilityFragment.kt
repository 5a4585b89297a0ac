package com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltalio.android.lepartners.databinding.FragmentAvailabilityBinding
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.availability.ui.availabilityTimePicker.AvailabilityTimePickerFragment
import com.peltalio.android.lepartners.ui.adapters.productAdapters.ProductAvailabilityAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

/**
 * The product's availability schedule: a list of rules, each a set of weekdays with a start and
 * an end time, and a switch that turns the schedule on. Saving sends the rules and goes back.
 */
class AvailabilityFragment :
    BaseRequestFragment<FragmentAvailabilityBinding, AvailabilityViewModel>() {

    private val args: AvailabilityFragmentArgs by navArgs()

    private val _adapter by lazy { ProductAvailabilityAdapter(viewModel) }

    override fun getViewModelType() = AvailabilityViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun getStateLayout(): StateLayout? = null

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAvailabilityBinding =
        FragmentAvailabilityBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rules are built once from the product's stored availability.
        if (viewModel.product.value == null) {
            viewModel.setAdjustingProductItem(args.product)
            viewModel.prepareAvailability()
        }
    }

    override fun initView(binding: FragmentAvailabilityBinding, viewModel: AvailabilityViewModel) {
        requireContext().setMaxWeight(binding.root)
        binding.availabilityViewModel = viewModel
        binding.lifecycleOwner = this

        binding.toolbar.setOnBackClickListener {
            requireActivity().onBackPressed()
        }
        binding.toolbar.setOnEnabledRightMenuClickListener {
            binding.toolbar.setOnRightMenuStateHandler(viewModel.requestLiveData)
            viewModel.saveAvailabilityRules(viewModel.product.value?.hasAvailabilitySchedule == true)
        }

        binding.recyclerViewAvailability.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewAvailability.adapter = _adapter
        // A tapped start or end time opens the picker; the picked time goes to that rule.
        _adapter.setOnItemClickListener { rule, isFrom ->
            AvailabilityTimePickerFragment().apply {
                callback { time -> this@AvailabilityFragment.viewModel.updateAvailabilityRuleTime(rule, time, isFrom) }
            }.show(childFragmentManager, null)
        }

        binding.btnAddRule.setOnClickListener {
            viewModel.addNewAvailability()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveData(viewModel: AvailabilityViewModel) {
        viewModel.availabilityModel.observe(viewLifecycleOwner) {
            // The view model changes its rules in place and posts the same list, so a copy is
            // submitted and every row is redrawn once it is in.
            _adapter.submitList(it.toList()) { _adapter.notifyDataSetChanged() }
        }
        // Only a saved result closes the screen.
        viewModel.addProductResultLiveData.observe(viewLifecycleOwner) {
            it?.let {
                findNavController().popBackStack()
            }
        }
    }
}
