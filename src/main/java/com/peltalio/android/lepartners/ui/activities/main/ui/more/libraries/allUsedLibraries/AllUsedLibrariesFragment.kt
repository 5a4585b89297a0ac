/*
 * Shows the used-library list in a RecyclerView and navigates to a detail screen carrying the
 * tapped library. The toolbar's back button pops the back stack.
 */
package com.peltalio.android.lepartners.ui.activities.main.ui.more.libraries.allUsedLibraries

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.peltalio.android.lepartners.databinding.FragmentAllUsedLibrariesBinding
import com.peltalio.android.lepartners.shared.helpers.UsedLibrariesHelper
import com.peltalio.android.lepartners.ui.adapters.usedLibrariesAdapters.UsedLibrariesAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseFragment

class AllUsedLibrariesFragment :
    BaseFragment<FragmentAllUsedLibrariesBinding>() {

    /**
     * Built lazily on first use in initView, then reused for the life of this fragment instance.
     */
    private val _adapter by lazy { UsedLibrariesAdapter() }

    override fun getInflater(): (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentAllUsedLibrariesBinding {
        return FragmentAllUsedLibrariesBinding::inflate
    }

    override fun initView(binding: FragmentAllUsedLibrariesBinding) {
        binding.toolbar.setOnBackClickListener {
            findNavController().popBackStack()
        }

        // The tapped item is passed straight into the directions factory, so the adapter's
        // callback must hand over a UsedLibraryModel.
        _adapter.callback {
            binding.root.findNavController().navigate(
                AllUsedLibrariesFragmentDirections.actionLibrariesFragmentToUsedLibraryFragment(it)
            )
        }

        binding.recyclerView.apply {
            adapter = _adapter
            layoutManager = LinearLayoutManager(
                requireContext()
            )
        }
        // The items come from a local helper rather than a request, so they are submitted once,
        // right after the adapter is attached.
        _adapter.submitList(UsedLibrariesHelper.generateLibraryItems())
    }
}
