/*
 * Hosts the bottom-navigation shell for one store, where the store parcel in the launching intent
 * decides which tabs exist and which one the graph starts on. onCreate sets the content view,
 * plugs a KeepStateNavigator into the nav controller, inflates the home graph, then forwards any
 * order deep link. Taps go through a position mapping built on the same two role checks that prune
 * the menu.
 */
package com.peltalio.android.lepartners.ui.activities.main

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.plusAssign
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.ActivityMainBinding
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.enums.StoreRoleType
import com.peltalio.android.lepartners.shared.helpers.KeepStateNavigator
import com.peltalio.android.lepartners.shared.helpers.extensions.handleWindowState
import com.peltalio.android.lepartners.ui.activities.orderDetails.OrderDetailsActivity
import com.peltalio.android.lepartners.ui.baseView.BaseActivity

class MainActivity : BaseActivity() {

    // Setup Dependencies & Outlets
    private lateinit var navigator: KeepStateNavigator
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    private val store: StoreModel? by lazy {
        // Null when the intent has no "Model" extra; both role checks then return false, leaving
        // only the more tab.
        intent.getParcelableExtra("Model")
    }

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.handleWindowState()
        // Must precede setupView, because the nav controller lookup searches the content view for
        // the host.
        setContentView(binding.root)
        setupView()
        // Runs after setup so the main shell sits beneath the opened details screen.
        checkDeepLink()
    }

    // Custom Functions
    private fun setupView() = with(binding) {
        val navController = findNavController(R.id.home_nav_host_fragment)

        // Get Initial Status
        val initialRoute = when {
            isOrderVisible() -> R.id.nav_orders
            isCatalogVisible() -> R.id.nav_catalog
            else -> R.id.nav_more
        }

        // Setup Navigation
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment)
        navHostFragment?.childFragmentManager?.let {
            navigator = KeepStateNavigator(this@MainActivity, it, R.id.home_nav_host_fragment)
        }

        // The navigator must be registered before the graph is inflated so its destinations can
        // resolve to it.
        navController.navigatorProvider += navigator
        navController.navInflater.inflate(R.navigation.nav_home).apply {
            // Set before assigning the graph, since assigning it navigates to the start
            // destination.
            setStartDestination(initialRoute)
            navController.graph = this
        }

        // Events Listener
        navView.setOnItemSelectedListener { item ->
            if (navView.selectedItemId != item.itemId) {
                val position = getNavigationPositionById(item.itemId)
                setItem(position, navController)
            }
            return@setOnItemSelectedListener true
        }

        // Initial State
        if (!isOrderVisible()) { navView.menu.removeItem(R.id.nav_orders) }
        if (!isCatalogVisible()) { navView.menu.removeItem(R.id.nav_catalog) }
    }

    private fun setItem(position: Int, navController: NavController?) = navController
        ?.navigate(getNavigationIdByPosition(position))

    private fun isOrderVisible(): Boolean {
        val roles = store?.accessRoles ?: return false
        return roles.contains(StoreRoleType.UsePartnerOrdersArea.value)
    }
    private fun isCatalogVisible(): Boolean {
        val roles = store?.accessRoles ?: return false
        return roles.contains(StoreRoleType.UsePartnerCatalogArea.value)
    }

    // Navigation Position Helpers
    private fun getNavigationIdByPosition(position: Int): Int {
        // With both areas visible, 0 maps to orders, 1 to catalog and 2 to more; with one,
        // position 0 maps to that area and any other position maps to more.
        if (!isOrderVisible() && !isCatalogVisible()) {
            return R.id.nav_more
        }

        if (!isOrderVisible() && isCatalogVisible()) {
            if (position == 0) { return R.id.nav_catalog }
        } else if (isOrderVisible() && !isCatalogVisible()) {
            if (position == 0) { return R.id.nav_orders }
        } else {
            return when (position) {
                0 -> R.id.nav_orders
                1 -> R.id.nav_catalog
                else -> R.id.nav_more
            }
        }

        return R.id.nav_more
    }
    /**
     * Inverse of getNavigationIdByPosition: with only catalog visible, nav_catalog gives 0 and any
     * other id gives 1.
     */
    private fun getNavigationPositionById(id: Int): Int {
        if (!isOrderVisible() && !isCatalogVisible()) {
            return 0
        }

        if (!isOrderVisible() && isCatalogVisible()) {
            if (id == R.id.nav_catalog) { return 0 }
        } else if (isOrderVisible() && !isCatalogVisible()) {
            if (id == R.id.nav_orders) { return 0 }
        } else {
            return when (id) {
                R.id.nav_orders -> 0
                R.id.nav_catalog -> 1
                else -> 2
            }
        }

        return 1
    }

    // Deep Linking
    private fun checkDeepLink() {
        // Without an order id there is no deep link; a missing Task is forwarded as null.
        val orderId = intent.getStringExtra("orderId") ?: return
        val task = intent.getStringExtra("Task")

        val intent = Intent(this, OrderDetailsActivity::class.java)
        // The details screen takes a list of ids, so the single id is wrapped.
        intent.putStringArrayListExtra("OrderIds", arrayListOf(orderId))
        intent.putExtra("StoreModel", store)
        intent.putExtra("Task", task)
        startActivity(intent)
    }

    // Others
    fun destinationChanged(id: Int) {
        binding.navView.selectedItemId = id
    }

    /**
     * Read-only view of the store parsed from the intent.
     */
    val currentStore: StoreModel? get() = store
}
