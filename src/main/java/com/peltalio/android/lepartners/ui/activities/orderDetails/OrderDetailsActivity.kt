/*
 * Shows one or more store orders being worked on and moves each through the accept, start, collect
 * and finish steps. onCreate asks OrderDetailsViewModel for the orders named in the intent. The
 * first orderLiveData map builds one NavHostFragment page per order, and each page's graph start
 * is picked from that order's status. Later view-model LiveData events move pages to their next
 * step, remove finished orders, and refresh toolbar buttons, tab badges and paddings. Product
 * codes come from the camera scanner, from a hardware scanner typing into the input field, or from
 * scanned app links, and are matched against the loaded orders; local broadcasts of changed orders
 * can remove or confirm pages.
 */
package com.peltalio.android.lepartners.ui.activities.orderDetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.ActivityOrderDetailsBinding
import com.peltalio.android.lepartners.databinding.AdapterSingleOrderInfoItemBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.dialogs.DialogBuilder
import com.peltalio.android.lepartners.shared.enums.OrderGroupByType
import com.peltalio.android.lepartners.shared.enums.OrderProductStatus
import com.peltalio.android.lepartners.shared.enums.OrderProductType
import com.peltalio.android.lepartners.shared.enums.OrderStatusEnum
import com.peltalio.android.lepartners.shared.enums.OrderType
import com.peltalio.android.lepartners.shared.enums.ScanProductResultState
import com.peltalio.android.lepartners.shared.helpers.CustomCaptureManager
import com.peltalio.android.lepartners.shared.helpers.ScannerService
import com.peltalio.android.lepartners.shared.helpers.UrlGetParametersHelper
import com.peltalio.android.lepartners.shared.helpers.pageChangeListener
import com.peltalio.android.lepartners.shared.helpers.setCurrentPosition
import com.peltalio.android.lepartners.shared.helpers.extensions.addOnTabChangeListener
import com.peltalio.android.lepartners.shared.helpers.extensions.changeViewHeightWithAnimate
import com.peltalio.android.lepartners.shared.helpers.extensions.convertDpToPixel
import com.peltalio.android.lepartners.shared.helpers.extensions.convertPixelsToDp
import com.peltalio.android.lepartners.shared.helpers.extensions.getActionBarHeight
import com.peltalio.android.lepartners.shared.helpers.extensions.getMeasure
import com.peltalio.android.lepartners.shared.helpers.extensions.getScreenWidth
import com.peltalio.android.lepartners.shared.helpers.extensions.handleWindowState
import com.peltalio.android.lepartners.shared.utils.ViewAnimateToNormalPositionUtils
import com.peltalio.android.lepartners.shared.utils.permissionChecker.permissionChecker
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView
import com.peltalio.android.lepartners.ui.activities.orderDetails.ui.acceptOrder.AcceptOrderFragmentDirections
import com.peltalio.android.lepartners.ui.activities.orderDetails.ui.collectingOrder.CollectingOrderFragment
import com.peltalio.android.lepartners.ui.activities.orderDetails.ui.printInvoice.PrintInvoiceDialogFragment
import com.peltalio.android.lepartners.ui.activities.orderDetails.ui.refund.RefundFragment
import com.peltalio.android.lepartners.ui.activities.orderDetails.ui.startOrder.StartOrderFragmentDirections
import com.peltalio.android.lepartners.ui.activities.shippingOrderDetails.ShippingOrderDetailsActivity
import com.peltalio.android.lepartners.ui.activities.splash.SplashActivity
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderBagAdapter
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderInfoCollectByDepartmentAdapter
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderInfoPagerAdapter
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderMultipleCollectingPagerAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseActivity
import com.peltalio.android.lepartners.ui.fragments.productDetails.MultipleProductsDetailsFragment
import com.peltalio.android.lepartners.ui.fragments.productDetails.ProductDetailsFragment
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderDetailsActivity : BaseActivity() {

    private val _binding: ActivityOrderDetailsBinding by lazy {
        ActivityOrderDetailsBinding.inflate(layoutInflater)
    }
    private val _viewModel: OrderDetailsViewModel by viewModels()
    /**
     * Order ids from the "OrderIds" extra. More than one id switches the screen to multiple
     * collecting. finishOrderByOrderId trims this list as orders finish, and its size also sets
     * page widths and top padding in setViewPagerConfigs.
     */
    private val _orderIds: MutableList<String>? by lazy { intent.getStringArrayListExtra("OrderIds")?.toMutableList() }
    /**
     * Store from the "StoreModel" extra. Its id goes to getOrder, to the shipping screen and to
     * the print invoice dialog.
     */
    private val _store: StoreModel? by lazy { intent.getParcelableExtra("StoreModel") }
    /**
     * True while the camera preview should be open. onPause keeps this flag through closeCamera so
     * that onResume can reopen the camera.
     */
    private var _isCameraActive = false
    /**
     * True while codes typed into the input field are searched as products. Camera and scanner
     * modes exclude each other: openCamera turns the scanner off, and scannerMakeActive closes the
     * camera.
     */
    private var _isScannerActive = false
    private val _codeScanner by lazy { CustomCaptureManager(this, _binding.scannerView) }
    private val _adapter by lazy { OrderMultipleCollectingPagerAdapter(supportFragmentManager, lifecycle) }
    /**
     * Built lazily on first use in setupView, so it captures the collect-by-department value at
     * that moment. Because it is lazy, the bag listener declared further down is already
     * initialized when this runs.
     */
    private val _orderInfoPagerAdapter by lazy {
        OrderInfoCollectByDepartmentAdapter(
            _changeOnBagsCountListener,
            supportFragmentManager,
            _viewModel.collectByDepartmentLiveData.value == true,
        )
    }
    /**
     * Reads isMultipleCollecting on first use, which is why onCreate sets that flag before
     * setupView.
     */
    private val _headerAdapter by lazy {
        OrderInfoPagerAdapter(_viewModel.isMultipleCollecting.value ?: false)
    }
    private val _localBroadcastManager: LocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }
    /**
     * NavController of each order page, keyed by order id. loadOrderFragment fills it once a
     * page's NavHostFragment has started, and observers use it to move one order's page to its
     * next step.
     */
    internal val _navControllers: MutableMap<String, NavController> = mutableMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.handleWindowState()
        setContentView(_binding.root)

        // The "Location" preference chooses how order products are grouped: by store mappings when
        // true, by departments otherwise.
        val orderGroupByType = if (shared.getBooleanSharedPreferences("Location"))
            OrderGroupByType.StoreMappings.value else OrderGroupByType.Departments.value

        // Must be set before setupView, which reads it for the header adapter, the tab margin and
        // the collect-by-department switch. Example: two ids give true; one id or a missing extra
        // gives false.
        _viewModel.isMultipleCollecting.value = (_orderIds?.size ?: 0) > 1
        _viewModel.getOrder(_store?.id, _orderIds, orderGroupByType)
        setupView()
        setupObserve()
        // Stays registered until onDestroy, and matches broadcast orders against the loaded map.
        _localBroadcastManager.registerReceiver(_listener, IntentFilter("ChangeOrderInfo"))
    }

    override fun onResume() {
        super.onResume()
        val hasCameraPermission =
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
        // Reopens the camera only if it was on before the pause and the camera permission is still
        // granted when the activity returns.
        if (_isCameraActive && hasCameraPermission)
            openCamera()
    }

    override fun onPause() {
        // closeCamera clears _isCameraActive, so the flag is saved and restored to remember that
        // the camera should come back in onResume.
        val wasCameraActive = _isCameraActive
        closeCamera()
        _isCameraActive = wasCameraActive
        super.onPause()
    }

    private fun setupView() {
        _binding.run {
            back.setOnClickListener { onBackPressed() }

            scanner.setOnClickListener {
                if (_isScannerActive) {
                    scannerMakeInActive()
                } else {
                    scannerMakeActive()
                }
            }
            // Turning the camera on goes through the permission check, and openCamera runs only
            // when the permission is granted.
            camera.setOnClickListener {
                if (_isCameraActive) {
                    closeCamera()
                } else {
                    checkCameraPermission()
                }
            }
            closeCamera.setOnClickListener { closeCamera() }
            refund.setOnClickListener {
                // Refund and print invoice act on the first order in the map, which is the only
                // order when a single order is open.
                val model = _viewModel.orderLiveData.value?.values?.firstOrNull()
                val refundFragment = RefundFragment().apply {
                    arguments = Bundle().apply { putParcelable("Model", model) }
                }
                refundFragment.show(supportFragmentManager, null)
            }
            printInvoice.setOnClickListener {
                val model = _viewModel.orderLiveData.value?.values?.firstOrNull()
                showPrintOrder(model)
            }
            // Each code delivered by the input clears the field after a short delay. It is
            // searched only while scanner mode is on; codes arriving while it is off are cleared
            // without a search.
            input.setOnCodeListener { code ->
                lifecycleScope.launch { handleInputCode(this@run) }
                if (_isScannerActive)
                    searchWithUPC(code)
            }
            action.setOnClickListener {
                // Starts every order in the map that still has status New, whether confirmed or
                // not. The button shows request progress from requestLiveData.
                _viewModel.orderLiveData.value?.let { map ->
                    val orderIds = map.values
                        .filter { it.status == OrderStatusEnum.New.stringValue }
                        .mapNotNull { it.id }
                    action.setStateHandler(_viewModel.requestLiveData)
                    _viewModel.startOrder(orderIds)
                }
            }
            ViewAnimateToNormalPositionUtils.run { scannerView.setupListener(cardView, stateLayout) }
            // card view aspect ratio depends on whether the device is a tablet
            ConstraintSet().apply {
                clone(constraintLayout)
                setDimensionRatio(
                    R.id.card_view,
                    if (resources.getBoolean(R.bool.isTablet)) "5:3" else "3:5"
                )
            }.applyTo(constraintLayout)

            // setup horizontal header users info
            recyclerView.apply {
                // Snaps the header list one order card at a time. The side padding from
                // convertPixelsToDp(50) insets the first and last cards from the edges.
                PagerSnapHelper().attachToRecyclerView(this)
                _headerAdapter.apply {
                    setOnShowBackgroundListener(showBackgroundListener(_binding), hideBackgroundListener(_binding))
                    setOnPrintInvoiceClickListener { showPrintOrder(it) }
                }
                adapter = _headerAdapter
                layoutManager = LinearLayoutManager(this@OrderDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
                setPadding(
                    this@OrderDetailsActivity.convertPixelsToDp(50), 0,
                    this@OrderDetailsActivity.convertPixelsToDp(50), 0
                )
            }.pageChangeListener(recyclerPageChangeListener(this))

            // Pages within three positions of the current one stay created, so their
            // NavHostFragments keep their state while the user swipes. Page changes scroll the
            // header list to the same order.
            viewPager.apply {
                offscreenPageLimit = 3
                adapter = _adapter
            }.pageChangeListener(viewPagerPageChangeListener(this@run))

            tabLayout.apply {
                // Tab 0 counts products still to collect and tab 1 collected ones;
                // calculateBadgeNumber fills the badges in that order.
                addTab(newTab().setText(getString(R.string.in_progress)))
                addTab(newTab().setText(getString(R.string.completed)))

                // Only the single-order layout pushes the tabs down by the action bar height.
                if (_viewModel.isMultipleCollecting.value == false) {
                    val layoutParams: ConstraintLayout.LayoutParams =
                        layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(0, this@OrderDetailsActivity.getActionBarHeight(), 0, 0)
                }

                // Forwards the selected tab to every CollectingOrderFragment found as the first
                // child of a top-level fragment. Badge colours are then redrawn so the selected
                // tab's badge turns flamingo.
                addOnTabChangeListener {
                    supportFragmentManager.fragments.forEach { fragment ->
                        fragment.childFragmentManager.fragments.firstOrNull().apply {
                            if (this is CollectingOrderFragment)
                                selectTab(it?.position)
                        }
                    }
                    setBadgeBackgroundColor(this)
                }
            }
            //setup horizontal list for collect by department type
            if (_viewModel.isMultipleCollecting.value == true)
                // The collect-by-department switch is offered only when several orders are
                // collected together.
                collectByDepartment.visibility = View.VISIBLE

            // Department mode shows one order info card at a time, snapped like the header list.
            ordersInfoViewPager.apply {
                adapter = _orderInfoPagerAdapter
                layoutManager = LinearLayoutManager(this@OrderDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
                PagerSnapHelper().attachToRecyclerView(this)
            }

            // The sheet cannot be hidden and starts collapsed. Dragging it dims the order pages
            // through bottomSheetStateListener.
            val sheetBehavior = BottomSheetBehavior.from(collectByDepartmentOrdersInfo).apply {
                isHideable = false
                state = BottomSheetBehavior.STATE_COLLAPSED
                addBottomSheetCallback(bottomSheetStateListener(_binding))
            }
            // The peek height needs the action layout's measured size, which exists only after
            // layout, so it is set in post. It is the second value from getMeasure() plus 35dp.
            collectByDepartmentActionLayout.post {
                collectByDepartmentActionLayout.apply {
                    sheetBehavior.peekHeight =
                        getMeasure().second + this@OrderDetailsActivity.convertDpToPixel(35)
                }
            }

            // postValue delivers the change asynchronously to the collectByDepartmentLiveData
            // observer in setupObserve, which swaps the layouts.
            collectByDepartment.setOnCheckedChangeListener { _, isChecked ->
                _viewModel.collectByDepartmentLiveData.postValue(isChecked)
            }
        }
    }

    /**
     * Swiping the order cards in the header turns the order pages to the same order.
     */
    private fun recyclerPageChangeListener(binding: ActivityOrderDetailsBinding): (Int) -> Unit = { position ->
        binding.viewPager.setCurrentPosition(position)
    }

    /**
     * Turning the order pages scrolls the header to the same order's card.
     */
    private fun viewPagerPageChangeListener(binding: ActivityOrderDetailsBinding): (Int) -> Unit = { position ->
        binding.recyclerView.setCurrentPosition(position)
    }

    /**
     * Shows or hides the tapped header card's body, turning its arrow to match. While a body is
     * open the order pages behind it are dimmed.
     */
    private fun showBackgroundListener(binding: ActivityOrderDetailsBinding): (View, ViewGroup, Boolean) -> Unit =
        { arrow, body, isShow ->
            arrow.animate().rotation(if (isShow) 180f else 0f).start()
            body.changeViewHeightWithAnimate(if (isShow) View.VISIBLE else View.GONE)
            binding.stateLayout.animate().alpha(if (isShow) 0.5f else 1f).start()
        }

    /**
     * Closes every header card whose body is open and undims the order pages.
     */
    private fun hideBackgroundListener(binding: ActivityOrderDetailsBinding): () -> Unit = {
        binding.recyclerView.children.forEach { card ->
            val body = card.findViewById<View>(R.id.body_layout)
            // A body with height 0 counts as closed, so only open cards are animated shut.
            if (body != null && body.height > 0) {
                card.findViewById<View>(R.id.arrow)?.animate()?.rotation(0f)?.start()
                body.changeViewHeightWithAnimate(View.GONE)
            }
        }
        binding.stateLayout.animate().alpha(1f).start()
    }

    /**
     * The order pages behind the department sheet dim as the sheet is pulled up.
     */
    private fun bottomSheetStateListener(binding: ActivityOrderDetailsBinding) =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Example: slideOffset 0 gives alpha 1, 0.6 gives 0.7, and 1 gives 0.5. Negative
                // offsets, reported while the sheet moves below its collapsed height, are clamped
                // to 0 and leave the pages undimmed.
                binding.stateLayout.alpha = 1f - slideOffset.coerceIn(0f, 1f) / 2
            }
        }

    /**
     * Wires every view-model LiveData to the screen. All observers are tied to this activity's
     * lifecycle.
     */
    private fun setupObserve() {
        _viewModel.run {
            observeRequestState(this)
            _binding.apply {
                observeMainRequestState(this@run, stateLayout)
            }

            // Runs once. It builds one NavHostFragment page per order key, passing the key as
            // "orderId", and removes itself at the end. Later changes to the map reach the screen
            // through the other observers and do not rebuild the pages.
            orderLiveData.observe(this@OrderDetailsActivity) { map ->
                val fragments: MutableList<NavHostFragment> = mutableListOf()
                for ((_, key) in map.keys.withIndex()) {
                    val bundle = Bundle().apply { putString("orderId", key) }
                    val navHostFragment = NavHostFragment.create(R.navigation.nav_order_details, bundle)
                    // The page's NavController can be read only after its fragment is created, so
                    // graph setup waits until that fragment reaches STARTED.
                    navHostFragment.lifecycleScope.launchWhenStarted {
                        loadOrderFragment(
                            this@OrderDetailsActivity, key, navHostFragment, map
                        )
                    }
                    fragments.add(navHostFragment)
                }

                // Pages and department cards are built in the map's iteration order.
                // finishOrderByOrderId relies on this order when it removes a page by index.
                _adapter.submitList(fragments.toList())
                _orderInfoPagerAdapter.submitList(map.values.toList())

                _binding.apply {
                    val firstModel = map.values.firstOrNull()
                    if (_viewModel.isMultipleCollecting.value == false) {
                        firstModel?.let { initUserInfo(this, it) }
                        // A single order opened with a "Task" extra has that task's products
                        // collected in bulk right away.
                        val task = intent.getStringExtra("Task")
                        if (task != null) _viewModel.bulkCollectOrderProducts(firstModel?.id, task)
                        recyclerView.visibility = View.GONE
                    } else {
                        _headerAdapter.submitList(map.values.toList())
                        userInfoLayout.root.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    }
                    viewPager.setViewPagerConfigs()
                }

                // After this first build, calculateBadgeNumber fills the tab badges from the
                // loaded products.
                orderLiveData.removeObservers(this@OrderDetailsActivity)
                calculateBadgeNumber()
            }

            // Any order change recounts the badges and rebinds the department action button with
            // fresh counts.
            changeOrderInfoLiveData.observe(this@OrderDetailsActivity) {
                calculateBadgeNumber()
                setupCollectByDepartmentActionButton()
            }

            // After an order is accepted, its page moves from the accept step to the start step.
            // The department cards are rebound so they show the new state.
            confirmOrderLiveData.observe(this@OrderDetailsActivity) { orderId ->
                orderLiveData.value?.get(orderId)?.also { detectViewsVisibility(it) }
                _navControllers[orderId]?.navigate(
                    AcceptOrderFragmentDirections.actionNavAcceptOrderToNavStartOrder(orderId)
                )
                setupCollectByDepartmentActionButton()
                _orderInfoPagerAdapter.notifyItemRangeChanged(0, _orderInfoPagerAdapter.itemCount)
            }

            // The status is set to Assembling locally before navigating. The takeIf skips orders
            // that are already Assembling, so repeated events for one order navigate at most once.
            startOrderLiveData.observe(this@OrderDetailsActivity) { orderId ->
                orderLiveData.value?.get(orderId)
                    ?.takeIf { it.status != OrderStatusEnum.Assembling.stringValue }?.let { model ->
                        model.status = OrderStatusEnum.Assembling.stringValue
                        detectViewsVisibility(model)
                        _navControllers[orderId]?.navigate(
                            StartOrderFragmentDirections.actionNavStartOrderToNavCollectingOrder()
                        )
                    }
            }

            // With several orders, the packed order's page is removed. A single order instead
            // hands over to the shipping screen with its id and store id, and this activity
            // closes.
            packingOrderLiveData.observe(this@OrderDetailsActivity) { orderId ->
                if (_viewModel.isMultipleCollecting.value == true) {
                    finishOrderByOrderId(orderId)
                } else {
                    Intent(
                        this@OrderDetailsActivity, ShippingOrderDetailsActivity::class.java
                    ).apply {
                        putExtra("orderId", orderId)
                        putExtra("StoreId", _store?.id)
                        startActivity(this)
                    }
                    finish()
                }
            }

            // Removes the finished order, may show the start button for the orders left, and
            // recomputes the page padding.
            finishOrderLiveData.observe(this@OrderDetailsActivity) { orderId ->
                finishOrderByOrderId(orderId)
                detectMultipleCollectingActionButtonVisibility()
                _binding.viewPager.setViewPagerConfigs()
            }
            // After a bulk start, every order with a page is marked Assembling locally. Its graph
            // is rebuilt through setupNavigation, which then starts it at the collecting step.
            bulkStartOrderLiveData.observe(this@OrderDetailsActivity) {
                val map = orderLiveData.value
                _navControllers.keys.forEach { orderId ->
                    val model = map?.get(orderId)?.also {
                        it.status = OrderStatusEnum.Assembling.stringValue
                        detectViewsVisibility(it)
                    }
                    _navControllers[model?.id]?.let { navController ->
                        model?.let { orderModel ->
                            val orderModelId = orderModel.id ?: ""
                            setupNavigation(orderModel, navController, orderModelId)
                        }
                    }
                }

                _binding.viewPager.setViewPagerConfigs()
                setupCollectByDepartmentActionButton()
                _orderInfoPagerAdapter.notifyItemRangeChanged(
                    0, _orderInfoPagerAdapter.itemCount
                )
            }
            // Department mode hides the header list, shows the department sheet and its action
            // row, and turns off page swiping. The shared action button is hidden in that mode.
            // Leaving the mode shows the button again only when every order is New and confirmed.
            collectByDepartmentLiveData.observe(this@OrderDetailsActivity) {
                _binding.apply {
                    recyclerView.visibility = if (!it) View.VISIBLE else View.GONE
                    collectByDepartmentOrdersInfo.visibility = if (it) View.VISIBLE else View.GONE
                    collectByDepartmentActionLayout.visibility =
                        if (it) View.VISIBLE else View.GONE
                    viewPager.isUserInputEnabled = !it
                    viewPager.setViewPagerConfigs()

                    if (it) {
                        action.visibility = View.GONE
                        setupCollectByDepartmentActionButton()
                        _orderInfoPagerAdapter.submitList(
                            _viewModel.orderLiveData.value?.values?.toList()
                        )
                    } else {
                        action.visibility = if (isAllOrdersConfirmed()) View.VISIBLE
                        else View.GONE
                    }
                }
            }
            // Rebinds every department card so the new prices are shown.
            updatePricesLiveData.observe(this@OrderDetailsActivity) {
                _orderInfoPagerAdapter.notifyItemRangeChanged(
                    0, _orderInfoPagerAdapter.itemCount
                )
            }
        }
    }

    /**
     * Removes an order from every list that mirrors the map: the id list, the page adapter, the
     * map itself, the header cards and the department list. The page index is the order's position
     * among the map values, which is valid because pages were built in that same order. An unknown
     * id removes nothing, but the screen still closes once the map is empty.
     */
    private fun finishOrderByOrderId(orderId: String) {
        val map = _viewModel.orderLiveData.value ?: return
        val index = map.values.indexOfFirst { it.id == orderId }
        if (index >= 0) {
            _orderIds?.remove(orderId)
            _adapter.removeFragment(index)
            map.remove(orderId)
            _headerAdapter.submitList(map.values.toList())
            _viewModel.setCollectByDepartmentOrderLiveData(map.values.toList())
        }
        if (map.values.isEmpty()) finish()
    }

    /**
     * Keeps the order's nav controller and builds its graph from the order's status.
     */
    private fun loadOrderFragment(
        activity: OrderDetailsActivity,
        orderId: String,
        navHostFragment: NavHostFragment,
        map: MutableMap<String, OrderModel>
    ) {
        // Reading navController here is safe only because the caller waits until the fragment has
        // started.
        val navController = navHostFragment.navController
        activity._navControllers[orderId] = navController
        activity.setupNavigation(map[orderId], navController, orderId)
    }

    /**
     * Builds a fresh graph for one order page. The start step depends on status: New and confirmed
     * goes to start order, New and not confirmed to accept order, Assembling to collecting, and
     * any other status to start order. Example: a New order with isConfirmed null starts at accept
     * order. b becomes the default of the graph's "orderId" argument. Nothing happens when
     * orderModel is null.
     */
    internal fun setupNavigation(
        orderModel: OrderModel?,
        navControllers: NavController,
        b: String
    ) {
        orderModel?.let { model ->
            val navGraph = navControllers.navInflater.inflate(R.navigation.nav_order_details)
            when (OrderStatusEnum.findByValue(model.status)) {
                OrderStatusEnum.New -> navGraph.setStartDestination(
                    if (model.isConfirmed == true) R.id.nav_start_order else R.id.nav_accept_order
                )
                OrderStatusEnum.Assembling -> navGraph.setStartDestination(R.id.nav_collecting_order)
                else -> navGraph.setStartDestination(R.id.nav_start_order)
            }
            navGraph.addArgument(
                "orderId", NavArgument.Builder().setType(NavType.StringType)
                    .setIsNullable(true).setDefaultValue(b).build()
            )
            navControllers.graph = navGraph
            // Each destination change recomputes the toolbar with the destination id. That id
            // decides whether the shipping label step hides the print invoice button.
            navControllers.addOnDestinationChangedListener { _, destination, _ ->
                detectViewsVisibility(model, destination.id)
            }
            detectViewsVisibility(model)
        }
    }

    /**
     * The dialog gets the store id, the order id and the whole order; a null order leaves both
     * order entries null.
     */
    private fun showPrintOrder(orderModel: OrderModel?) {
        PrintInvoiceDialogFragment().apply {
            arguments = Bundle().apply {
                putString("StoreId", _store?.id)
                putString("orderId", orderModel?.id)
                putParcelable("Model", orderModel)
            }
        }.show(supportFragmentManager, null)
    }

    /**
     * Hides every toolbar control first, then shows those that fit the order's status. When
     * several orders are processed in turn, the last call decides. Example: Assembling shows
     * camera, scanner and tabs; a picked up, canceled or delivered order shows refund only when at
     * least one transaction is refundable.
     */
    private fun detectViewsVisibility(orderModel: OrderModel, destinationId: Int? = null) {
        val isMultipleCollectingOrder = _viewModel.isMultipleCollecting.value ?: false
        _binding.apply {
            scanner.visibility = View.GONE
            refund.visibility = View.GONE
            camera.visibility = View.GONE
            tabLayout.visibility = View.GONE
            action.visibility = View.GONE
            userInfoLayout.shadow.visibility = View.GONE
            // In multiple collecting mode, print invoice keeps its current visibility and the
            // action button may be shown. A single order gets print invoice shown before the
            // status rules below run.
            if (isMultipleCollectingOrder) detectMultipleCollectingActionButtonVisibility()
            else printInvoice.visibility = View.VISIBLE

            when (OrderStatusEnum.findByValue(orderModel.status)) {
                OrderStatusEnum.New -> userInfoLayout.shadow.visibility = View.VISIBLE
                OrderStatusEnum.Assembling -> {
                    camera.visibility = View.VISIBLE
                    scanner.visibility = View.VISIBLE
                    tabLayout.visibility = View.VISIBLE
                }
                OrderStatusEnum.Packing -> {
                    userInfoLayout.shadow.visibility = View.VISIBLE
                }
                OrderStatusEnum.PickedUp, OrderStatusEnum.Canceled, OrderStatusEnum.Delivered -> {
                    userInfoLayout.shadow.visibility = View.VISIBLE
                    val refundsCount = orderModel.transactions?.filter {
                        it.refundable == true
                    }?.count() ?: 0
                    refund.visibility = if (refundsCount > 0) View.VISIBLE else View.GONE
                }
                OrderStatusEnum.Packed -> {
                    // A packed order hides print invoice only on the shipping label step; on any
                    // other step it stays visible.
                    if (destinationId == R.id.nav_shipping_label) {
                        printInvoice.visibility = View.GONE
                    }
                    userInfoLayout.shadow.visibility = View.VISIBLE
                }
                else -> {userInfoLayout.shadow.visibility = View.VISIBLE}
            }
        }
    }

    /**
     * Shows the action button, labelled start collecting, when every loaded order is New and
     * confirmed. This method never hides the button; detectViewsVisibility does that first. With
     * an empty map the two counts are both 0, so the button shows.
     */
    private fun detectMultipleCollectingActionButtonVisibility() {
        val map = _viewModel.orderLiveData.value
        val allConfirmedOrdersCount = map?.values?.count {
            it.isConfirmed == true && it.status == OrderStatusEnum.New.stringValue
        }
        if (allConfirmedOrdersCount == map?.size) {
            _binding.action.visibility = View.VISIBLE
            _binding.action.text = getString(R.string.start_collecting)
        }
    }

    /**
     * Fills the single-order header card. Its body opens and closes on tap, and the phone fields
     * open the dialer.
     */
    private fun initUserInfo(binding: ActivityOrderDetailsBinding, orderModel: OrderModel) {
        binding.userInfoLayout.apply {
            orderId.text = orderModel.id

            setDropOff(orderModel.dropOff)

            setDelivery(orderModel.delivery)

            setDisplayType(orderModel.displayType)

            setPayment(orderModel.payment)

            setInternalNotes(orderModel.internalNotes)

            mainLayout.setOnClickListener {
                // A body with height 0 is closed, so a tap opens it; otherwise the tap closes it.
                val isShow = bodyLayout.height == 0
                detectIsShowBody(this, this@OrderDetailsActivity, isShow)
            }

            background.setOnClickListener { detectIsShowBody(this, this@OrderDetailsActivity, false) }

            driverPhone.setOnClickListener { makeCall(this@OrderDetailsActivity, orderModel.delivery?.driver?.phone) }

            customerPhone.setOnClickListener { makeCall(this@OrderDetailsActivity, orderModel.dropOff?.person?.phone) }
        }
    }

    /**
     * Opens the dialer with the number filled in instead of placing the call. If the dialer cannot
     * be started, the error is caught and only printed.
     */
    private fun makeCall(context: Context, phoneNumber: String?) {
        try {
            context.startActivity(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            })
        } catch (e: Exception) {
            print(e.message)
        }
    }

    /**
     * Opening shows the dim background at once. Closing fades it out and waits 300 ms before
     * setting it GONE, so the fade can run first.
     */
    private fun detectIsShowBody(
        binding: AdapterSingleOrderInfoItemBinding,
        activity: OrderDetailsActivity,
        isShow: Boolean
    ) {
        binding.apply {
            arrow.animate().rotation(if (isShow) 180f else 0f).start()
            background.animate().alpha(if (isShow) 1f else 0f).start()
            bodyLayout.changeViewHeightWithAnimate(if (isShow) View.VISIBLE else View.GONE)
            if (isShow) {
                background.visibility = View.VISIBLE
            } else {
                activity.lifecycleScope.launch {
                    delay(300)
                    background.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A bag counter change shows request progress on that counter and sends the order's new bag
     * quantity to the view model.
     */
    private val _changeOnBagsCountListener = object : OrderBagAdapter.ChangeOnBagsCountListener {
        override fun changeOrderBagsQuantity(v: CounterView, model: OrderModel) {
            v.setStateHandler(_viewModel.requestLiveData)
            _viewModel.changeOrderBagsQuantity(model)
        }
    }

    /**
     * Installs the scan callback and shows the camera card. A scanned link containing
     * "lepartnersapp" is treated as a link only when a single order is open. If its order
     * parameter equals the first order id, the link's task is collected in bulk; any other order
     * brings a dialog asking whether to leave. Other scans, and any link scanned while collecting
     * several orders, are searched as product codes.
     */
    internal fun openCamera() {
        _codeScanner.setOnCodeReadCallback { scannerResult ->
            if (scannerResult.contains("lepartnersapp") && _viewModel.isMultipleCollecting.value == false) {
                val orderId = UrlGetParametersHelper.getValue("order", scannerResult)
                val task = UrlGetParametersHelper.getValue("task", scannerResult)
                if (orderId == _orderIds?.firstOrNull()) {
                    _viewModel.bulkCollectOrderProducts(orderId, task)
                } else {
                    DialogBuilder.Builder(this)
                        .image(null)
                        .title(getString(R.string.leave_order_title))
                        .description(getString(R.string.leave_order_desc))
                        .positiveButtonText(getString(R.string.yes))
                        .negativeButtonText(getString(R.string.no))
                        .positiveButtonClick(openCameraConfirm(this, scannerResult))
                        .build()
                }
            } else {
                searchWithUPC(scannerResult)
            }
        }
        // Turning the camera on turns hardware scanner mode off.
        scannerMakeInActive()
        _isCameraActive = true
        _binding.camera.setColorFilter(
            ContextCompat.getColor(this, R.color.purple_500),
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )
        _binding.cardView.visibility = View.VISIBLE
    }

    /**
     * Leaving this order for the scanned one: the scanned link opens through the app's deep-link
     * entry, which starts over with that link's store, order and task.
     */
    private fun openCameraConfirm(activity: OrderDetailsActivity, link: String): (String) -> Unit = {
        activity.startActivity(Intent(activity, SplashActivity::class.java).setData(Uri.parse(link)))
    }

    /**
     * Hides the camera card with INVISIBLE rather than GONE, so it keeps its space in the layout.
     * The camera icon is recoloured to show the camera is off.
     */
    private fun closeCamera() {
        _isCameraActive = false
        _binding.camera.setColorFilter(
            ContextCompat.getColor(this, R.color.regular_black),
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )
        _binding.cardView.visibility = View.INVISIBLE
    }

    /**
     * Entering scanner mode closes the camera first.
     */
    private fun scannerMakeActive() {
        closeCamera()
        _isScannerActive = true
        _binding.scanner.setColorFilter(
            ContextCompat.getColor(this, R.color.purple_500),
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )
    }

    private fun scannerMakeInActive() {
        _isScannerActive = false
        _binding.scanner.setColorFilter(
            ContextCompat.getColor(this, R.color.regular_black),
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * Matches a scanned code against the loaded orders. A null code or an empty order map does
     * nothing.
     */
    private fun searchWithUPC(upc: String?) {
        if (_viewModel.isMultipleCollecting.value == true) {
            _viewModel.orderLiveData.value?.values?.toList()
                ?.let { models ->
                    upc?.let { code ->
                        val productsResult = ScannerService.getOrderProduct(code, models)
                        // With several orders every match is gathered. If any match can be
                        // collected, all of them open in one multi-product dialog. Otherwise a
                        // single toast reports an already collected product or, failing that, a
                        // product not found.
                        val collectProductList = productsResult
                            .filter {
                                it.third.state == ScanProductResultState.ShowProductDetails
                                        || it.third.state == ScanProductResultState.ChangeStatus
                            }
                        val alreadyCollectProductList = productsResult
                            .filter { it.third.state == ScanProductResultState.ShowIsAlready }
                        val notFoundCollectProduct = productsResult
                            .filter { it.third.state == ScanProductResultState.ProductNotFound }

                        if (collectProductList.isNotEmpty()) {
                            MultipleProductsDetailsFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelableArrayList(
                                        "Products", ArrayList(collectProductList.map { it.second })
                                    )
                                    putParcelableArrayList(
                                        "orders", ArrayList(collectProductList.map { it.first })
                                    )
                                    putParcelableArrayList(
                                        "Settings", ArrayList(collectProductList.map { it.third })
                                    )
                                }
                                dismissCallback {
                                    if (_isCameraActive) {
                                        _codeScanner.onResume()
                                    }
                                }
                            }.show(supportFragmentManager, null)
                            // The camera scanner is paused while a product dialog is open. On
                            // dismiss it is resumed only if the camera is still on, so no new
                            // scans arrive under the dialog.
                            if (_isCameraActive) _codeScanner.onPause()
                        } else if (alreadyCollectProductList.isNotEmpty()) {
                            Toast.makeText(
                                this, getString(
                                    R.string.item_already_collected_message
                                ), Toast.LENGTH_SHORT
                            ).show()
                        } else if (notFoundCollectProduct.isNotEmpty()) {
                            Toast.makeText(
                                this, getString(
                                    R.string.item_not_found_message
                                ), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
        } else {
            _viewModel.orderLiveData.value?.values?.firstOrNull()
                ?.let { model ->
                    upc?.let { code ->
                        val productResult = ScannerService.getOrderProduct(code, model)
                        val orderProduct = productResult.first
                        val scanProductResult = productResult.second
                        when (scanProductResult.state) {
                            ScanProductResultState.ChangeStatus -> {
                                _viewModel.changeOrderProductInfo(
                                    model = orderProduct,
                                    status = OrderProductStatus.Assembled.value,
                                    qty = orderProduct?.qty,
                                    orderId = model.id
                                )
                            }
                            ScanProductResultState.ShowProductDetails -> {
                                val currencySymbol = model.payment?.currencySymbol

                                val productDetailsFragment = ProductDetailsFragment().apply {
                                    arguments = Bundle().apply {
                                        // Price settings go to the dialog only when both the price
                                        // and the calculated quantity are known.
                                        if (scanProductResult.productPrice != null && scanProductResult.calculatedQuantity != null) {
                                            putParcelable("Settings", scanProductResult)
                                        }
                                        putParcelable("Model", orderProduct)
                                        putString(
                                            "Percent", model.payment?.additionalFreezePercent
                                        )
                                        putString("Symbol", currencySymbol)
                                        putBoolean("IsMandatoryMode", true)
                                    }
                                    callback {
                                        // The quantity chosen in the dialog replaces the product's
                                        // own quantity when it is marked Assembled.
                                        _viewModel.changeOrderProductInfo(
                                            model = orderProduct,
                                            status = OrderProductStatus.Assembled.value,
                                            qty = it,
                                            orderId = model.id
                                        )
                                    }
                                    dismissCallback {
                                        if (_isCameraActive) {
                                            _codeScanner.onResume()
                                        }
                                    }
                                }.show(supportFragmentManager, null)
                                if (_isCameraActive) _codeScanner.onPause()
                            }
                            ScanProductResultState.ShowIsAlready -> {
                                Toast.makeText(
                                    this, getString(R.string.item_already_collected_message),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            ScanProductResultState.ProductNotFound -> {
                                Toast.makeText(
                                    this, getString(R.string.item_not_found_message),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            else -> {}
                        }
                    }
                }
        }
    }

    /**
     * The hardware scanner's keys also type into the input field, so once a scan has been
     * delivered the field is emptied for the next one.
     */
    private suspend fun handleInputCode(binding: ActivityOrderDetailsBinding) {
        delay(100)
        binding.input.text?.clear()
    }

    private fun checkCameraPermission() {
        // A granted permission opens the camera. Both a denial and a never-ask-again answer show
        // the dialog that leads to the app settings.
        permissionChecker {
            permissions(android.Manifest.permission.CAMERA)
            check {
                doOnSuccess { openCamera() }
                doOnFailure { showEnablePermissionDialog(this@OrderDetailsActivity) }
                doOnNeverAsk { showEnablePermissionDialog(this@OrderDetailsActivity) }
            }
        }
    }

    /**
     * The dialog offers only an open settings button and can be cancelled to dismiss it.
     */
    private fun showEnablePermissionDialog(it: OrderDetailsActivity) {
        DialogBuilder.Builder(it)
            .image(null)
            .title(it.getString(R.string.allow_to_access_your_camera))
            .description(it.getString(R.string.open_settings_then_tap_permissions_camera))
            .positiveButtonText(it.getString(R.string.open_settings))
            .positiveButtonClick(openAppSettings(it))
            .build().setCancelable(true)
    }

    /**
     * Opens this app's page in the system settings, where the camera permission can be granted.
     */
    private fun openAppSettings(activity: OrderDetailsActivity): (String) -> Unit = {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The "package" scheme with this app's package name selects this app's details page.
            data = Uri.fromParts("package", activity.packageName, null)
        })
    }

    /**
     * Counts products across all orders and groups. Products with status New go to the first tab's
     * badge and every other status to the second. Example: 5 products with 2 New give badges of 2
     * and 3. Both badges are made visible even when their number is 0.
     */
    private fun calculateBadgeNumber() {
        val allProducts = _viewModel.orderLiveData.value?.values
            ?.flatMap { model ->
                model.groupedItems.orEmpty().flatMap { it.orderProductModels.orEmpty() }
            }

        val collectedProductsCount = allProducts
            ?.filter { it.status != OrderProductType.New.value }
            ?.count() ?: 0
        val notCollectedProductsCount = allProducts
            ?.filter { it.status == OrderProductType.New.value }
            ?.count() ?: 0

        _binding.tabLayout.apply {
            getTabAt(0)?.apply {
                getOrCreateBadge()?.apply {
                    isVisible = true
                    number = notCollectedProductsCount
                }
            }
            getTabAt(1)?.apply {
                getOrCreateBadge()?.apply {
                    isVisible = true
                    number = collectedProductsCount
                }
            }
            setBadgeBackgroundColor(this)
        }
    }

    /**
     * For each tab, the selected tab's badge is flamingo, an unselected badge with 0 is gray, and
     * any other badge is black. Example: tab 0 selected with 2 and tab 1 with 0 gives flamingo and
     * gray.
     */
    private fun setBadgeBackgroundColor(tabLayout: TabLayout) {
        tabLayout.getTabAt(0)?.apply {
            getOrCreateBadge()?.apply {
                backgroundColor = ContextCompat.getColor(
                    this@OrderDetailsActivity, when {
                        tabLayout.selectedTabPosition == 0 -> R.color.flamingo
                        number == 0 -> R.color.gray
                        else -> R.color.black
                    }
                )
            }
        }
        tabLayout.getTabAt(1)?.apply {
            getOrCreateBadge()?.apply {
                backgroundColor = ContextCompat.getColor(
                    this@OrderDetailsActivity, when {
                        tabLayout.selectedTabPosition == 1 -> R.color.flamingo
                        number == 0 -> R.color.gray
                        else -> R.color.black
                    }
                )
            }
        }
    }

    /**
     * Sets page padding from the mode and order statuses. With more than one id, the top is 0 in
     * department mode or when not collecting several orders; otherwise it is the action bar height
     * plus 20dp. With one id and single collecting, the top is 0 once all orders are Assembling
     * and the action bar height before that. With one id left in multiple collecting, it is 0
     * while any order is New and the action bar height plus 20dp otherwise. Department mode adds
     * 25dp at the bottom.
     */
    private fun ViewPager2.setViewPagerConfigs() {
        val topPadding = if (_orderIds?.size ?: 0 > 1) {
            if (_viewModel.collectByDepartmentLiveData.value == true ||
                _viewModel.isMultipleCollecting.value == false
            ) 0
            else this@OrderDetailsActivity.getActionBarHeight() + this@OrderDetailsActivity.convertDpToPixel(20)
        } else {
            if (_viewModel.isMultipleCollecting.value != true) {
                if (isAllOrdersAssembling()) 0
                else this@OrderDetailsActivity.getActionBarHeight()
            } else {
                if (isHasNewStatusOrder()) 0
                else this@OrderDetailsActivity.getActionBarHeight() + this@OrderDetailsActivity.convertDpToPixel(20)
            }
        }
        val isCollectByDepartment = _viewModel.collectByDepartmentLiveData.value == true
        val bottomPadding = if (isCollectByDepartment) this@OrderDetailsActivity.convertDpToPixel(25) else 0

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setPadding(
                this@OrderDetailsActivity.convertPixelsToDp(50), topPadding,
                this@OrderDetailsActivity.convertPixelsToDp(50), bottomPadding
            )
            // In landscape, each page is sized so all orders fit side by side: width = (screen
            // width − 20 per gap − convertPixelsToDp(100)) / count. Each page gets a 20 end margin
            // unless its position equals count − 1, and department mode counts one page. Example:
            // with 3 orders, a screen width of 2000 and 50 from convertPixelsToDp, (2000 − 40 −
            // 50) / 3 ≈ 636.7, which rounds to 637.
            setPageTransformer { page, position ->
                val adapterCount = if (isCollectByDepartment) 1 else (_orderIds?.size ?: 0)
                val spaces = 20
                val parentWidth = context.getScreenWidth()
                val pager2Width =
                    parentWidth - spaces * (adapterCount - 1) - context.convertPixelsToDp(100)
                val itemWidth = pager2Width.toFloat() / adapterCount

                val params = page.layoutParams as RecyclerView.LayoutParams
                if (position != adapterCount.toFloat() - 1) {
                    params.marginEnd = spaces
                }
                params.width = itemWidth.roundToInt()
                page.layoutParams = params
            }
        } else {
            // In portrait, pages get no side padding, only the computed top and bottom.
            setPadding(0, topPadding, 0, bottomPadding)
        }
    }

    /**
     * False when the map is null or holds no New order.
     */
    private fun isHasNewStatusOrder(): Boolean =
        _viewModel.orderLiveData.value?.values
            ?.any { it.status == OrderStatusEnum.New.stringValue } == true

    /**
     * True when the count of New and confirmed orders equals the map size. A null map compares
     * null with null, which also gives true.
     */
    private fun isAllOrdersConfirmed(): Boolean {
        val orders = _viewModel.orderLiveData.value
        val allConfirmedOrdersCount = orders?.values?.count {
            it.status == OrderStatusEnum.New.stringValue && it.isConfirmed == true
        }

        return allConfirmedOrdersCount == orders?.size
    }

    /**
     * True when every order is Assembling. An empty map (0 equals 0) or a null map (null equals
     * null) also gives true.
     */
    private fun isAllOrdersAssembling(): Boolean {
        val orders = _viewModel.orderLiveData.value
        return orders?.values?.count { it.status == OrderStatusEnum.Assembling.stringValue } == orders?.size
    }

    /**
     * Relabels the department action button and binds its click using counts taken now. The
     * listener keeps those counts, so this method is called again after each order change. Label
     * priority: any New order gives start collecting if all orders are New and confirmed, and
     * accept order otherwise. Next, an Assembling order with all products skipped gives cancel.
     * Anything else gives finish collecting.
     */
    private fun setupCollectByDepartmentActionButton() {
        _binding.apply {
            val allOrders = _viewModel.orderLiveData.value?.values?.toList()
            val hasNewOrderStatusCount =
                allOrders?.filter { it.status == OrderStatusEnum.New.stringValue }?.count() ?: 0
            val allConfirmedOrdersCount =
                allOrders?.filter { it.status == OrderStatusEnum.New.stringValue }
                    ?.filter { it.isConfirmed == true }?.count() ?: 0
            val hasAssemblingStatusCount =
                allOrders?.filter { it.status == OrderStatusEnum.Assembling.stringValue }
                    ?.count() ?: 0
            val allProducts = allOrders?.flatMap { model ->
                model.groupedItems.orEmpty().flatMap { it.orderProductModels.orEmpty() }
            }
            val isProductsHasNewStatus =
                allProducts?.count { it.status == OrderProductType.New.value } ?: 0
            // Example: 4 products that are all Skipped give true. An empty or missing product list
            // also compares equal and gives true.
            val isAllSkipped =
                allProducts?.count { OrderProductStatus.findByValue(it.status) == OrderProductStatus.Skipped } == allProducts?.size

            collectByDepartmentAction.text = getString(
                when {
                    hasNewOrderStatusCount > 0 -> {
                        if (allOrders != null && allConfirmedOrdersCount == allOrders.size) {
                            R.string.start_collecting
                        } else {
                            R.string.accept_order
                        }
                    }
                    hasAssemblingStatusCount > 0 && isAllSkipped -> {
                        R.string.cancel
                    }
                    else -> {
                        R.string.finish_collecting
                    }
                }
            )

            collectByDepartmentAction.setOnClickListener {
                when {
                    hasNewOrderStatusCount > 0 -> {
                        if (allOrders != null && allConfirmedOrdersCount == allOrders.size) {
                            collectByDepartmentAction.setStateHandler(_viewModel.requestLiveData)
                            // Only orders that are both confirmed and New are started; the button
                            // shows request progress meanwhile.
                            val orderIds =
                                allOrders
                                    .filter { it.isConfirmed == true && it.status == OrderStatusEnum.New.stringValue }
                                    .mapNotNull { it.id }
                            _viewModel.startOrder(orderIds)
                        } else {
                            // Accepts each New order whose isConfirmed is false, using its
                            // selected preparation time. Orders with isConfirmed null are not
                            // sent.
                            allOrders?.filter {
                                it.isConfirmed == false && it.status == OrderStatusEnum.New.stringValue
                            }?.forEach {
                                collectByDepartmentAction.setStateHandler(_viewModel.requestLiveData)
                                _viewModel.confirmOrder(it.id, it.selectedPreparationTime.toString())
                            }
                        }
                    }
                    hasAssemblingStatusCount > 0 -> {
                        // Finishing is refused while any product is still New. Orders are
                        // cancelled when every product was skipped; otherwise shipping orders go
                        // to finishAndPackingOrder and others are finished.
                        if (isProductsHasNewStatus == 0) {
                            collectByDepartmentAction.setStateHandler(_viewModel.requestLiveData)
                            allOrders?.forEach { model ->
                                if (!isAllSkipped && OrderType.findByValue(model.type) == OrderType.Shipping) {
                                    _viewModel.finishAndPackingOrder(model.id)
                                } else {
                                    if (isAllSkipped) {
                                        _viewModel.cancelOrder(model.id, "All products skipped")
                                    } else {
                                        _viewModel.finishOrder(model.id)
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(
                                this@OrderDetailsActivity, getString(R.string.finish_order_error_message),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }

            // The button turns flamingo only when no product is New and stays light black while
            // any product is New. Outside the Assembling state its colour is left unchanged.
            if (hasAssemblingStatusCount > 0) {
                var colorResId = R.color.light_black
                if (allProducts != null && isProductsHasNewStatus == 0)
                    colorResId = R.color.flamingo
                val colorStateList =
                    ColorStateList.valueOf(ContextCompat.getColor(this@OrderDetailsActivity, colorResId))
                collectByDepartmentAction.setColorStateList(colorStateList)
            }
        }
    }

    /**
     * Receives "ChangeOrderInfo" broadcasts. Each received order that has a loaded order with the
     * same id is passed to updateOrder; an empty broadcast or an empty map is ignored.
     */
    private val _listener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val orders = intent?.getParcelableArrayListExtra<OrderModel>("orders")
            val map = _viewModel.orderLiveData.value?.values
            if (!orders.isNullOrEmpty() && !map.isNullOrEmpty()) {
                orders.forEach { order ->
                    map.firstOrNull { it.id == order.id }?.apply {
                        updateOrder(this, order)
                    }
                }
            }
        }
    }

    /**
     * Compares the local and received copies of one order; the checks run in order and the first
     * match wins. A local Canceled order, a received Assembling order that is still New locally,
     * or a received status value above 3 each remove the page. A received confirmed order that is
     * unconfirmed locally is marked confirmed through the view model. A received order with a null
     * id fails the id check and is ignored.
     */
    private fun updateOrder(order: OrderModel, receivedOrder: OrderModel) {
        val currentOrderId = receivedOrder.id ?: ""
        if (receivedOrder.id == currentOrderId) {
            when {
                OrderStatusEnum.findByValue(order.status) == OrderStatusEnum.Canceled -> {
                    finishOrderByOrderId(currentOrderId)
                }
                OrderStatusEnum.findByValue(receivedOrder.status) == OrderStatusEnum.Assembling
                        && OrderStatusEnum.findByValue(order.status) == OrderStatusEnum.New -> {
                    finishOrderByOrderId(currentOrderId)
                }
                (OrderStatusEnum.findByValue(receivedOrder.status)?.value ?: 0) > 3 -> {
                    finishOrderByOrderId(currentOrderId)
                }
                receivedOrder.isConfirmed == true && order.isConfirmed == false -> {
                    _viewModel.updateConfirmOrderLiveData(currentOrderId)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in onCreate, so no broadcast reaches this activity
        // after it is destroyed.
        _localBroadcastManager.unregisterReceiver(_listener)
    }
}
