/*
 * Shows a store's modifications in a paged list with a pull-to-refresh, an empty state and
 * load-state header and footer, fed by the shared CatalogViewModel. initView wires the adapter,
 * its listeners and the refresher, then requests the first page. initLiveData hands each
 * PagingData from the view model to the adapter. Tapping a row or calling addModification opens
 * AddModificationActivity through resultLauncher. Its result either puts a new model at the top,
 * patches a matching row in place, or removes a deleted one. search swaps the loading listener
 * before requesting filtered data.
 */
package com.peltalio.android.lepartners.ui.activities.main.ui.catalog.ui.modificationItems

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentModificationItemsBinding
import com.peltalio.android.lepartners.model.modificationModels.ModificationModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.helpers.addLayoutManagerConfigs
import com.peltalio.android.lepartners.shared.helpers.registerMainLoading
import com.peltalio.android.lepartners.shared.helpers.smoothScrollerProvider
import com.peltalio.android.lepartners.shared.helpers.extensions.addOnItemChangeScrollToTop
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.addModification.AddModificationActivity
import com.peltalio.android.lepartners.ui.activities.main.MainActivity
import com.peltalio.android.lepartners.ui.activities.main.ui.catalog.CatalogViewModel
import com.peltalio.android.lepartners.ui.adapters.loadingItemViewHolder.PostsLoadStateAdapter
import com.peltalio.android.lepartners.ui.adapters.modificationAdapters.ModificationAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ModificationItemsFragment : BaseRequestFragment<FragmentModificationItemsBinding, CatalogViewModel>() {


    override fun getStateLayout(): StateLayout
        = binding.stateLayout


    override fun getViewModelStoreOwner(): ViewModelStoreOwner
        = this


    override fun getViewModelType(): Class<CatalogViewModel>
        = CatalogViewModel::class.java


    /**
     * The host is cast to MainActivity, so the first read throws ClassCastException under any
     * other activity.
     */
    private val store: StoreModel? by lazy {
        (requireActivity() as MainActivity).currentStore
    }


    private val storeId: String by lazy {
        // With no current store this is the empty string, and that value is still sent with every
        // request and intent.
        store?.id ?: ""
    }


    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentModificationItemsBinding
        = FragmentModificationItemsBinding::inflate


    private val adapter: ModificationAdapter by lazy {
        // Being lazy, the currency is read from the store on first use, which happens in initView.
        ModificationAdapter(store?.currency)
    }


    private val smoothScroller: RecyclerView.SmoothScroller by lazy {
        smoothScrollerProvider(requireContext())
    }


    /**
     * Kept so the listener from registerMainLoading can be removed before a new one is added;
     * otherwise each initView or search would stack another listener on the same adapter.
     */
    private var stateListener: ((CombinedLoadStates) -> Unit)? = null


    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result with "DeletedId" means removal; without it, "Model" is either a new or an
            // edited modification.
            val model = result.data?.getParcelableExtra<ModificationModel>("Model")
            val deletedId = result.data?.getStringExtra("DeletedId")
            // A new modification is put at the top of the list
            if (deletedId == null && model != null && adapter.snapshot().items.none { it.id == model.id }) {
                val list = adapter.snapshot().items.toMutableList()
                list.add(0, model)
                viewModel.updateModifications(PagingData.from(list))


                lifecycleScope.launch {
                    // The 300 ms wait gives the resubmitted list time to be laid out. The view
                    // scrolls to the top only if the first visible position is 0 or 1; a user
                    // already at position 5 is left where they are.
                    delay(300)
                    if ((binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() < 2) {
                        smoothScroller.targetPosition = 0
                        (binding.recyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(
                            smoothScroller
                        )
                    }
                }
            } else if (deletedId == null) {
                // For an edit, five fields are copied onto the matching snapshot item in place and
                // only that row is rebound, with no reload.
                adapter.snapshot().items.forEachIndexed { index, modificationModel ->
                    if (modificationModel.id == model?.id) {
                        modificationModel.isInStock = model?.isInStock
                        modificationModel.price = model?.price
                        modificationModel.title = model?.title
                        modificationModel.description = model?.description
                        modificationModel.image = model?.image
                        adapter.notifyItemChanged(index)
                    }
                }
            } else {
                // For a deletion, the loaded items minus the deleted id are resubmitted as fixed
                // PagingData.
                viewModel.updateModifications(PagingData.from(adapter.snapshot().items.filter { it.id != deletedId }))
            }


        }
    }


    override fun initView(binding: FragmentModificationItemsBinding, viewModel: CatalogViewModel) {
        binding.stateLayout.setEmpty(
            StateLayout.EmptyModel(
                R.drawable.ic_search,
                R.string.no_product_title,
                R.string.no_product_desc
            )
        )
        binding.recyclerView.run {
            setHasFixedSize(true)
            addLayoutManagerConfigs(adapter = this@ModificationItemsFragment.adapter)
            // The header and footer each get their own PostsLoadStateAdapter bound to the same
            // list adapter.
            this.adapter = this@ModificationItemsFragment.adapter.withLoadStateHeaderAndFooter(
                footer = PostsLoadStateAdapter(this@ModificationItemsFragment.adapter),
                header = PostsLoadStateAdapter(this@ModificationItemsFragment.adapter)
            )
        }

        binding.refresher.setOnRefreshListener {
            // A refresh reloads the list without a search term. The spinner is cleared when the
            // next data reaches the observer.
            viewModel.getModifications(storeId)
        }

        // Drops any listener left from an earlier view, because the lazy adapter outlives a
        // recreated view.
        stateListener?.run {
            adapter.removeLoadStateListener(this)
        }

        stateListener = adapter.registerMainLoading(viewModel.mainRequestLiveData)


        adapter.setOnItemClickListener {
            val intent = Intent(requireContext(), AddModificationActivity::class.java)
            intent.putExtra("StoreId", storeId)
            intent.putExtra("StoreModel", store)
            // The click value is passed on as "ProductId" next to the store extras.
            intent.putExtra("ProductId", it)
            resultLauncher.launch(intent)
        }

        adapter.setOnChangeProductListener { model ->
            viewModel.changeModification(storeId, model)
        }


        viewModel.getModifications(storeId)
    }


    override fun initLiveData(viewModel: CatalogViewModel) =
        viewModel.modificationsLiveData.observe(viewLifecycleOwner) { posts ->
            binding.refresher.isRefreshing = false
            // Data is submitted against the fragment lifecycle, not the view lifecycle.
            adapter.submitData(lifecycle, posts)

        }


    fun search(search: String) {
        // The block waits until the fragment is at least started, so a search issued earlier is
        // deferred rather than run.
        lifecycleScope.launchWhenStarted {
            stateListener?.run {
                adapter.removeLoadStateListener(this)
            }

            stateListener = adapter.registerMainLoading(viewModel.mainRequestLiveData)
            adapter.addOnItemChangeScrollToTop(binding.recyclerView)
            viewModel.getModifications(storeId, search)
        }
    }


    fun addModification() {
        // Sends the same extras as a row click but without "ProductId".
        val intent = Intent(requireContext(), AddModificationActivity::class.java)
        intent.putExtra("StoreId", storeId)
        intent.putExtra("StoreModel", store)
        resultLauncher.launch(intent)
    }
}
