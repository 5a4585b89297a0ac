/*
 * Shows one store's orders as a paged list under tabs, one tab per order status, with search, a
 * filter dialog, multi-order collecting and sound alerts. Tab changes, filter results and search
 * all reload the same way: the old load-state listener is swapped for a new one tied to the view
 * model's main request state, the list is set to scroll to top, and getOrders runs with the store
 * id, the selected tab's status and the shared filter model. Live order updates are merged into
 * the current PagingData locally. Matching orders are changed in place, and orders that no longer
 * fit are dropped. New matching orders go under their day title and ring an alert. The curbside
 * count drives a badge on the Assembled tab and a second sound when it rises.
 */
package com.peltalio.android.lepartners.ui.activities.main.ui.orders

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentOrdersBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.orderModels.OrdersFilterModel
import com.peltalio.android.lepartners.model.orderModels.TitleModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.enums.OrderSectionType
import com.peltalio.android.lepartners.shared.enums.OrderStatusEnum
import com.peltalio.android.lepartners.shared.enums.OrderType
import com.peltalio.android.lepartners.shared.helpers.HeaderItemDecoration
import com.peltalio.android.lepartners.shared.helpers.SearchHelper
import com.peltalio.android.lepartners.shared.helpers.addLayoutManagerOrdersRecyclerView
import com.peltalio.android.lepartners.shared.helpers.registerMainLoading
import com.peltalio.android.lepartners.shared.helpers.smoothScrollerProvider
import com.peltalio.android.lepartners.shared.helpers.extensions.addOnItemChangeScrollToTop
import com.peltalio.android.lepartners.shared.helpers.extensions.getDay
import com.peltalio.android.lepartners.shared.helpers.extensions.getSectionOrdersCount
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.widgets.DrawableClickListener
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.main.MainActivity
import com.peltalio.android.lepartners.ui.activities.main.ui.orders.ui.filter.OrdersFilterFragment
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderDetailsActivity
import com.peltalio.android.lepartners.ui.adapters.loadingItemViewHolder.PostsLoadStateAdapter
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ConcurrentModificationException

class OrdersFragment :
    BaseRequestFragment<FragmentOrdersBinding, OrdersViewModel>() {

    /**
     * The load-state listener now registered on the adapter, kept so it can be removed before the
     * next one is added; this leaves exactly one attached.
     */
    private var _stateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Lazy, so it is built on first use in initView, after _onItemClick and
     * _onOrderSelectChangeListener below are initialized; an eager initializer here would capture
     * them as null.
     */
    private val _adapter by lazy {
        OrderAdapter(
            _store?.currency,
            _onItemClick,
            _onOrderSelectChangeListener
        )
    }
    /**
     * Assumes the host is MainActivity; requireActivity throws if the fragment is not attached, so
     * the first read must come after attach.
     */
    private val _store: StoreModel? by lazy { (requireActivity() as MainActivity).currentStore }
    private val _lm: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }
    /**
     * Read once; every getOrders, getOrderStatuses and startManualUpdate call uses this same
     * value.
     */
    private val _storeId by lazy { _store?.id ?: "" }
    private val _searchHelper by lazy { SearchHelper() }
    private val _smoothScroller by lazy {
        smoothScrollerProvider(requireContext())
    }
    /**
     * New-order alert, prepared synchronously from a raw resource of this package on first use.
     * After stop() a MediaPlayer must be prepared again before start() plays, which _onItemClick
     * does.
     */
    private val _player by lazy {
        MediaPlayer().also {
            it.setDataSource(requireContext(), Uri.parse("android.resource://${requireActivity().packageName}/2131820570"))

            it.prepare()
        }
    }
    /**
     * Curbside alert, set up the same way and started from playCurbsidePickUpSound.
     */
    private val _playerCurbside by lazy {
        MediaPlayer().also {
            it.setDataSource(requireContext(), Uri.parse("android.resource://${requireActivity().packageName}/2131820544"))

            it.prepare()
        }
    }
    /**
     * Shared filter state: the filter dialog replaces it, search mutates it in place, and every
     * getOrders call and checkReceivedOrderIsCorrespondingFilter read it.
     */
    private var _orderFilterModel = OrdersFilterModel()
    /**
     * Holds the coroutine from addOrder that repeats the alert; _onItemClick cancels it.
     */
    private var _alertJob: Job? = null

    /**
     * The new-order alert is stopped when an order is opened, and the player is prepared again
     * for the next new order.
     */
    private val _onItemClick: (OrderModel) -> Unit = { data ->
        _alertJob?.cancel()
        _player.stop()
        _player.prepare()
        val intent = Intent(requireContext(), OrderDetailsActivity::class.java)
        intent.putStringArrayListExtra("OrderIds", arrayListOf(data.id))
        intent.putExtra("StoreModel", _store)
        startActivity(intent)
    }

    /**
     * selectedStatus already reflects the new tab here. Multi-select is reset and offered only for
     * New and Assembling before the reload.
     */
    private val _onTabSelectListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            binding.isMultipleCollecting.isChecked = false
            binding.isMultipleCollecting.isVisible =
                selectedStatus == OrderStatusEnum.New || selectedStatus == OrderStatusEnum.Assembling

            // Without the removal each reload would stack another load-state listener on the
            // adapter.
            _stateListener?.let { _adapter.removeLoadStateListener(it) }
            _stateListener =
                _adapter.registerMainLoading(viewModel.mainRequestLiveData)

            _adapter.addOnItemChangeScrollToTop(binding.recyclerView)

            viewModel.getOrders(_storeId, selectedStatus, _orderFilterModel)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * count is the number of selected orders, and collecting needs at least two. When the adapter
     * passes true, the maximum-count snackbar is shown.
     */
    private val _onOrderSelectChangeListener: (Int, Boolean) -> Unit = { count, isChecked ->
        binding.collectOrders.isVisible = count > 1
        if (isChecked)
            showSnackBar(getString(R.string.order_select_max_count_message))
    }

    override fun getStateLayout(): StateLayout = binding.stateLayout

    /**
     * Scopes the view model to this fragment rather than to the activity.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrdersBinding
        = FragmentOrdersBinding::inflate

    override fun getViewModelType(): Class<OrdersViewModel>
        = OrdersViewModel::class.java

    /**
     * Wires every control first and loads last, so the adapter, recycler and listeners exist
     * before the first data arrives.
     */
    override fun initView(binding: FragmentOrdersBinding, viewModel: OrdersViewModel) {
        binding.stateLayout.setEmpty(StateLayout.EmptyModel(R.drawable.ic_no_orders, R.string.no_orders))

        binding.root.setCursorVisible(binding.search)

        // Finishing the host activity returns to the screen that opened it.
        binding.stores.setOnClickListener {
            requireActivity().finish()
        }

        val store = (requireActivity() as MainActivity).currentStore
        binding.title.text = store?.title

        // The dialog receives the current model under "Model". Its callback replaces the model,
        // reloads, and shows the badged icon while the filter is not empty.
        binding.filter.setOnClickListener {
            val fragment = OrdersFilterFragment()
            val bundle = Bundle()
            bundle.putParcelable("Model", _orderFilterModel)
            fragment.arguments = bundle
            fragment.callback {
                this._orderFilterModel = it
                _stateListener?.let { _adapter.removeLoadStateListener(it) }
                _stateListener =
                    _adapter.registerMainLoading(viewModel.mainRequestLiveData)

                _adapter.addOnItemChangeScrollToTop(binding.recyclerView)

                viewModel.getOrders(_storeId, selectedStatus, _orderFilterModel)
                if (it.isEmpty())
                    binding.filter.setImageResource(R.drawable.ic_filter_icon)
                else
                    binding.filter.setImageResource(R.drawable.ic_filter_with_badge)
            }
            fragment.show(childFragmentManager, null)
        }

        binding.recyclerView.layoutManager = _lm
        binding.recyclerView.setHasFixedSize(true)
        // The load-state header and footer both wrap the same adapter, and the header decoration
        // is also given that adapter.
        binding.recyclerView.addLayoutManagerOrdersRecyclerView(adapter = _adapter)
        binding.recyclerView.adapter =
            _adapter.withLoadStateHeaderAndFooter(
                header = PostsLoadStateAdapter(_adapter),
                footer = PostsLoadStateAdapter(_adapter)
            )

        binding.recyclerView.addItemDecoration(HeaderItemDecoration(_adapter))

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text becomes null so it compares equal to an unset customerName; clearing
                // an already-empty field sends no request.
                val query = if (s.toString().isEmpty()) null else s.toString()
                if (this@OrdersFragment._orderFilterModel.customerName != query) {
                    val isEmptySearch = s.isNullOrEmpty()

                    // The close icon is shown only while there is text.
                    binding.search.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search,
                        0,
                        if (isEmptySearch) 0 else R.drawable.ic_close,
                        0
                    )

                    // The request runs through SearchHelper rather than on every keystroke. The
                    // same text fills both the name filter and the order-id filter; text that is
                    // not a number gives a null id, and an empty field clears both filters.
                    _searchHelper.delayAndCancelOldRequestWithCallback {
                        val text = s.toString().ifEmpty { null }
                        this@OrdersFragment._orderFilterModel.customerName = text
                        this@OrdersFragment._orderFilterModel.orderIds =
                            text?.let { listOf(it.toLongOrNull()) }
                        _stateListener?.let { _adapter.removeLoadStateListener(it) }
                        _stateListener =
                            _adapter.registerMainLoading(viewModel.mainRequestLiveData)


                        _adapter.addOnItemChangeScrollToTop(binding.recyclerView)

                        viewModel.getOrders(
                            _storeId,
                            selectedStatus,
                            this@OrdersFragment._orderFilterModel
                        )
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // A tap on any compound drawable clears the text; afterTextChanged then hides the close
        // icon and clears both filters through the search path.
        binding.search.setDrawableClickListener(object : DrawableClickListener {
            override fun onClick(target: DrawableClickListener.DrawablePosition) {
                binding.search.text = null
            }
        })

        // Unchecking also hides the collect button; changeEnable switches the adapter's selection
        // mode.
        binding.isMultipleCollecting.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                binding.collectOrders.isVisible = false
            }
            _adapter.changeEnable(isChecked)
        }

        // Unchecking first ends selection mode. The ids are read from the snapshot before the
        // selected flags are cleared below.
        binding.collectOrders.setOnClickListener {
            binding.isMultipleCollecting.isChecked = false
            //get selected Orders Ids
            val list =
                _adapter.snapshot().filterIsInstance<OrderModel>().filter { it.selected }
                    .map { it.id }

            //clear selection
            val itemCount = _adapter.itemCount
            // peek reads presented items without signalling an access to Paging, so no further
            // pages are loaded. A failure on one index is printed and the loop moves on.
            var index = 0
            while (index < itemCount) {
                try {
                    val item = _adapter.peek(index)
                    if (item is OrderModel && item.selected) {
                        item.selected = false
                    }
                } catch (e: Exception) {
                    print(e.message)
                }
                index += 1
            }
            val intent = Intent(requireContext(), OrderDetailsActivity::class.java)
            // All selected ids go to one details screen, the same extras a single click sends.
            intent.putStringArrayListExtra("OrderIds", ArrayList(list))
            intent.putExtra("StoreModel", _store)
            startActivity(intent)
        }

        // Reloads with the current tab and filter but keeps the existing load-state listener. The
        // spinner stops when ordersLiveData next emits.
        binding.refresher.setOnRefreshListener {
            binding.isMultipleCollecting.isChecked = false
            viewModel.getOrders(_storeId, selectedStatus, _orderFilterModel)
        }

        _stateListener?.let { _adapter.removeLoadStateListener(it) }
        _stateListener =
            _adapter.registerMainLoading(viewModel.mainRequestLiveData)

        // Status loading builds the tabs; until then selectedStatus is null and this first load
        // runs with no status.
        viewModel.getOrders(_storeId, selectedStatus, _orderFilterModel)
        viewModel.getOrderStatuses(_storeId)
        viewModel.startManualUpdate(_storeId)
    }

    override fun initLiveData(viewModel: OrdersViewModel) {
        // The sound compares against the badge's old number, so it must run before setBadge
        // overwrites it. For example, badge 2 and count 3 plays the sound, then shows 3.
        viewModel.curbsidePickUpCountLiveData.observe(viewLifecycleOwner) {
            playCurbsidePickUpSound(it)
            setBadge(it)
        }

        // The tabs are rebuilt on every emission with the select listener detached, so adding and
        // selecting tabs triggers no reload. The previous tab is restored when its tag text equals
        // a lowercased status; otherwise TabLayout keeps the first added tab selected.
        viewModel.orderStatusLiveData.observe(viewLifecycleOwner) {
            val selectedTabTag =
                binding.tabs.getTabAt(binding.tabs.selectedTabPosition)?.tag?.toString()
            binding.tabs.removeOnTabSelectedListener(_onTabSelectListener)
            binding.tabs.removeAllTabs()

            it.forEach { model ->
                val tab = binding.tabs.newTab().setText(model.title).setTag(model.status)
                binding.tabs.addTab(tab)
                if (selectedTabTag == model.status.lowercase())
                    tab.select()
            }
            binding.tabs.addOnTabSelectedListener(_onTabSelectListener)
            binding.tabs.scrollTo(0, 0)
        }

        // Each new PagingData ends the pull-to-refresh spinner and is submitted under the
        // fragment's lifecycle.
        viewModel.ordersLiveData.observe(viewLifecycleOwner) {
            binding.refresher.isRefreshing = false
            _adapter.submitData(lifecycle, it)
        }

        // Each map entry is handled only while resumed. An order already in the snapshot is
        // changed in place when it still fits the filter and removed when it does not; an unknown
        // order is added. The entry is then dropped from the map so it is not applied again, and
        // the curbside count is refreshed once at the end.
        viewModel.updateOrderListLiveData.observe(this) {
            lifecycleScope.launchWhenResumed {
                val iterator = it.values.iterator()
                while (iterator.hasNext()) {
                    val updetedItem = iterator.next()
                    // Taken fresh per entry, so removeOrder and addOrder count the list as it was
                    // before this entry.
                    val orderList: List<OrderModel> =
                        _adapter.snapshot().items.filterIsInstance<OrderModel>()
                    val orderItem =
                        _adapter.snapshot().items.firstOrNull { item -> item is OrderModel && item.id == updetedItem.id }
                    if (orderItem != null) {
                        if (checkReceivedOrderIsCorrespondingFilter(updetedItem))
                            this@OrdersFragment.changeOrder(updetedItem)
                        else this@OrdersFragment.removeOrder(
                            viewModel,
                            updetedItem,
                            orderList
                        )
                    } else {
                        this@OrdersFragment.addOrder(
                            updetedItem,
                            orderList,
                            viewModel
                        )
                    }
                    // A failed removal is only printed, and the loop goes on.
                    try {
                        iterator.remove()
                    } catch (e: ConcurrentModificationException) {
                        print(e.message)
                    }
                }
                viewModel.getCurbsidePickUpOrdersCount(_storeId)
            }
        }
    }

    /**
     * With no tab selected (-1), the first status is used. The result is null while statuses are
     * not loaded or the value is unknown to findByValue.
     */
    private val selectedStatus: OrderStatusEnum?
        get() {
            val selectedTabTagPosition = binding.tabs.selectedTabPosition
            val selectedTagName = (viewModel.orderStatusLiveData.value)?.get(
                if (selectedTabTagPosition == -1) 0 else selectedTabTagPosition
            )?.status

            return OrderStatusEnum.findByValue(selectedTagName)
        }

    /**
     * The sound plays only when the count rises above the badge's current number. A missing badge
     * counts as 0.
     */
    private fun playCurbsidePickUpSound(count: Int) {
        val previousCount =
            getTabByTag(OrderStatusEnum.Assembled.stringValue)?.badge?.number ?: 0
        if (previousCount < count)
            _playerCurbside.start()
    }

    /**
     * orCreateBadge makes the badge once and reuses it. At zero it is hidden, not removed.
     */
    private fun setBadge(count: Int) {
        getTabByTag(OrderStatusEnum.Assembled.stringValue)?.orCreateBadge?.let {
            it.backgroundColor = ContextCompat.getColor(requireContext(), R.color.flamingo)
            it.number = count
            it.setVisible(count != 0)
        }
    }

    /**
     * Linear search over the tab tags. Returns null when no tab carries the tag, such as before
     * statuses arrive.
     */
    private fun getTabByTag(tag: String): TabLayout.Tab? {
        for (index in 0..binding.tabs.tabCount) {
            val tab = binding.tabs.getTabAt(index)
            if (tab?.tag == tag) {
                return tab
            }
        }
        return null
    }

    /**
     * True only when the type filter is unset or matches, the status equals the selected tab's,
     * and no order-id filter is set. For example, with no type filter on the New tab, a New order
     * passes, but it fails while a search for "42" is active.
     */
    private fun checkReceivedOrderIsCorrespondingFilter(orderModel: OrderModel): Boolean {
        if ((_orderFilterModel.type == null ||
                    _orderFilterModel.type == OrderType.findByValue(orderModel.type)) &&
            selectedStatus == OrderStatusEnum.findByValue(orderModel.status)
        ) {
            if (_orderFilterModel.orderIds.isNullOrEmpty())
                return true
        }
        return false
    }

    /**
     * Does nothing for orders outside the filter. The day title comes from the drop-off period
     * start.
     */
    private fun addOrder(
        orderModel: OrderModel,
        orderList: List<OrderModel>,
        viewModel: OrdersViewModel
    ) {
        if (checkReceivedOrderIsCorrespondingFilter(orderModel)) {
            val billSection = orderModel.dropOff?.period?.start?.getDay()
            // An empty list gets a fresh page of the title and the order, and SUCCESS leaves the
            // empty state. With no drop-off day, nothing is inserted.
            if (orderList.isEmpty()) {
                billSection?.let {
                    viewModel.updateOrdersLiveData(
                        PagingData.from(
                            arrayListOf(
                                TitleModel(
                                    getString(billSection.value)
                                ), orderModel
                            )
                        )
                    )
                    viewModel.mainRequestLiveData.value = RequestState.SUCCESS
                }
            } else {
                // The order is inserted between its day's title and the first order after it, so
                // it lands at the top of that section. If no title for that day exists, nothing is
                // inserted, but the scroll and alert below still run.
                viewModel.ordersLiveData.value?.let { pagingDataResult ->
                    viewModel.updateOrdersLiveData(
                        pagingDataResult.insertSeparators { before, after ->
                            when {
                                before is TitleModel && before.title == billSection?.let { getString(it.value) } && after is OrderModel -> {
                                    orderModel
                                }
                                else -> {
                                    null
                                }
                            }
                        }
                    )
                }
            }

            // The 300 ms wait gives the new data time to be shown. The list then scrolls to the
            // top only if the user is within the first three rows; further down, the position is
            // kept.
            lifecycleScope.launch {
                delay(300)
                val layoutManager: LinearLayoutManager =
                    binding.recyclerView.layoutManager as LinearLayoutManager

                val firstVisibleItemPosition =
                    layoutManager.findFirstVisibleItemPosition()

                if (firstVisibleItemPosition < 3) {
                    _smoothScroller.targetPosition = 0
                    layoutManager.startSmoothScroll(_smoothScroller)
                }
            }

            // The alert plays at once and then four more times, 2 s apart, so five plays over
            // about 8 s unless _onItemClick cancels it.
            _player.start()
            _alertJob = lifecycleScope.launch {
                repeat(4) {
                    delay(2000)
                    _player.start()
                }
            }
        }
    }

    /**
     * Keeps every title and every other order.
     */
    private fun removeOrder(
        viewModel: OrdersViewModel,
        orderModel: OrderModel,
        orderList: List<OrderModel>
    ) {
        viewModel.ordersLiveData.value?.let { pagingDataResult ->
            val filteredPagingDataResult =
                pagingDataResult.filter { item -> (item is OrderModel && item.id != orderModel.id) || item is TitleModel }

            val billSection =
                orderModel.dropOff?.period?.start?.getDay()
            var total = 0

            // Counted on the list before removal, so a total of 1 means this order was the last
            // one and the empty state is shown.
            for (item in OrderSectionType.values()) {
                total += orderList.getSectionOrdersCount(
                    item
                )
            }
            if (total == 1)
                viewModel.mainRequestLiveData.value =
                    RequestState.EMPTY

            // If it was the only order of its day, that day's title is removed too, leaving no
            // title with nothing under it.
            if (orderList.getSectionOrdersCount(billSection) == 1 && billSection != null) {
                viewModel.updateOrdersLiveData(
                    filteredPagingDataResult.filter { item ->
                        item !is TitleModel ||
                                item.title != getString(
                            billSection.value
                        )
                    }
                )
            } else {
                viewModel.updateOrdersLiveData(filteredPagingDataResult)
            }
        }
    }

    /**
     * Mutates the presented items and redraws their rows, with no new PagingData. Only status and
     * isConfirmed are copied from the update.
     */
    private fun changeOrder(orderModel: OrderModel) {
        val oldList = _adapter.snapshot().items
        oldList.forEachIndexed { index, item ->
            if (item is OrderModel && item.id == orderModel.id) {
                item.status = orderModel.status
                item.isConfirmed = orderModel.isConfirmed
                _adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Stops both alerts with the view, so no sound outlives the screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _player.stop()
        _playerCurbside.stop()
    }
}
