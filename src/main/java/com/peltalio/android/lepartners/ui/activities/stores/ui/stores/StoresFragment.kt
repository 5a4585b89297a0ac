/*
 * Shows a searchable list of stores, loads it through the view model, and opens a store's main
 * screen when a row is tapped. initView wires the adapter, pull-to-refresh, the sign-out dialog
 * and the search field, then requests the stores and an app-update check. initLiveData sends each
 * loaded list to the adapter with any active query still applied. When the hosting activity was
 * launched with StoreId and orderId extras, the first list to arrive also opens that store once
 * per fragment instance. Sign-out clears shared preferences and restarts at the splash screen in a
 * fresh task.
 */
package com.peltalio.android.lepartners.ui.activities.stores.ui.stores

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentStoresBinding
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.dialogs.DialogBuilder
import com.peltalio.android.lepartners.shared.enums.PriorityType
import com.peltalio.android.lepartners.shared.helpers.addLayoutManagerConfigs
import com.peltalio.android.lepartners.shared.helpers.extensions.addOnItemChangeScrollToTop
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.utils.InAppUpdateUtil
import com.peltalio.android.lepartners.shared.widgets.DrawableClickListener
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.main.MainActivity
import com.peltalio.android.lepartners.ui.activities.splash.SplashActivity
import com.peltalio.android.lepartners.ui.adapters.storeAdapters.StoreAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment

class StoresFragment : BaseRequestFragment<FragmentStoresBinding, StoresViewModel>() {

    /**
     * Read lazily from the hosting activity's launch intent, so first access must come after the
     * fragment is attached; it is null when the extra is absent.
     */
    private val storeId by lazy {
        requireActivity().intent.getStringExtra("StoreId")
    }

    private val orderId by lazy {
        requireActivity().intent.getStringExtra("orderId")
    }

    private val task by lazy {
        requireActivity().intent.getStringExtra("Task")
    }

    // Set once the requested store has been opened, so later list emissions do not open it again.
    private var isRequestedStoreOpened = false

    /**
     * Lazy, so the adapter is built on first use in initView, after onItemClick below has been
     * initialized.
     */
    private val adapter by lazy { StoreAdapter(onItemClick) }

    private val inAppUpdateUtil by lazy { InAppUpdateUtil(requireActivity()) }

    /**
     * Passes the tapped store as the "Model" extra, the same key the direct-open path in
     * initLiveData uses.
     */
    private val onItemClick: (StoreModel) -> Unit = { data ->
        startActivity(Intent(requireContext(), MainActivity::class.java).apply {
            putExtra("Model", data)
        })
    }

    override fun getViewModelType(): Class<StoresViewModel> = StoresViewModel::class.java

    override fun getViewModelStoreOwner() = this

    override fun getStateLayout(): StateLayout = binding.stateLayout

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentStoresBinding = FragmentStoresBinding::inflate

    override fun initView(binding: FragmentStoresBinding, viewModel: StoresViewModel) {

        binding.root.setCursorVisible(binding.search)

        binding.recyclerView.adapter = adapter

        // The manager that addLayoutManagerConfigs attaches: a grid in landscape, which is also a
        // LinearLayoutManager.
        val manager = binding.recyclerView.addLayoutManagerConfigs(spacing = 4) as LinearLayoutManager

        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Brings the first inserted row to the top edge, so inserting at position 5 leaves
                // item 5 at offset 0.
                manager.scrollToPositionWithOffset(positionStart, 0)
            }

        })

        // Pull-to-refresh passes false, while the first load in initView passes true.
        binding.refresher.setOnRefreshListener { viewModel.getStores(false) }

        // The view model's logOut is called only from the positive button; its result comes back
        // through logoutLiveData.
        binding.logOut.setOnClickListener { _ ->

            DialogBuilder.Builder(this)
                    .negativeButtonText(getString(R.string.cancel))
                    .positiveButtonText(getString(R.string.sign_out))
                    .description(getString(R.string.sign_out_popup_text))
                    .positiveButtonClick { viewModel.logOut() }
                    .build()

        }

        binding.search.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                adapter.addOnItemChangeScrollToTop(binding.recyclerView)

                // Filtering starts from the full list held by the view model rather than the
                // adapter's list, so deleting characters widens the results again.
                var filteredList = viewModel.storesLiveData.value

                val isEnableText = s?.isNotEmpty() == true

                // The close icon at the end shows only while there is text; a 0 resource removes
                // that drawable.
                binding.search.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, if (isEnableText) R.drawable.ic_close else 0, 0)

                if (isEnableText)
                    // Case-insensitive substring match on the title, so "main" matches a store
                    // titled "Main Street".
                    filteredList = filteredList?.filter { matchesSearch(it, s.toString()) }

                // If the view model has no list yet, this submits null and the adapter shows
                // nothing.
                adapter.submitList(filteredList)

            }

        })

        // Clears the search when its drawable is tapped
        binding.search.setDrawableClickListener(object : DrawableClickListener {
            override fun onClick(target: DrawableClickListener.DrawablePosition) {
                // Setting null text fires afterTextChanged with empty text, which restores the
                // full list and hides the close icon.
                binding.search.text = null
            }
        })

        viewModel.getStores(true)

        viewModel.checkAppUpdate()

    }

    /** The search field's rule, for a typed query and for a refreshed list alike. */
    private fun matchesSearch(store: StoreModel, query: String) =
        store.title.lowercase().contains(query.lowercase())

    override fun initLiveData(viewModel: StoresViewModel) {

        viewModel.storesLiveData.observe(viewLifecycleOwner) {

            // Any new list, whether from the first load or a refresh, stops the refresh spinner.
            binding.refresher.isRefreshing = false

            // Keeps an active search query applied to the new list.
            val query = binding.search.text?.toString().orEmpty()

            adapter.submitList(if (query.isNotEmpty()) it.filter { store -> matchesSearch(store, query) } else it)

            // Opens the requested store directly when launched with a store and an order
            if (storeId != null && orderId != null && !isRequestedStoreOpened) {

                // Set before launching, so the open happens only on the first list this fragment
                // receives.
                isRequestedStoreOpened = true

                // When no store has this id, model is null and MainActivity is still started with
                // a null "Model" extra.
                val model = it.find { it.id == storeId }

                startActivity(Intent(requireContext(), MainActivity::class.java).apply {
                    putExtra("Model", model)
                    putExtra("orderId", orderId)
                    putExtra("Task", task)
                })
            }
        }

        viewModel.logoutLiveData.observe(viewLifecycleOwner) {

            shared.deleteSharedPreferences()

            // The combined flags clear the current task, so pressing back cannot return to this
            // list.
            startActivity(Intent(requireContext(), SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK // RUN SPLASH ACTIVITY AS NEW TASK
            })

        }

        viewModel.appVersionLiveData.observe(viewLifecycleOwner) {
            // The update is forced only when the priority maps to High; any other result passes
            // false.
            inAppUpdateUtil.updateApp(PriorityType.findByValue(it.priority) == PriorityType.High)
        }

    }

}
