/*
 * Orders tab container: gives BaseContainerFragment the generated binding's inflate function and
 * finds its nested nav host in the child fragment manager.
 */
package com.peltalio.android.lepartners.ui.activities.main.container

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentContainerOrdersBinding
import com.peltalio.android.lepartners.ui.baseView.BaseContainerFragment

class OrdersContainerFragment :
    BaseContainerFragment<FragmentContainerOrdersBinding>() {
    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentContainerOrdersBinding =
        FragmentContainerOrdersBinding::inflate

    override fun getNavHostFragment(): Fragment? {
        // Null if the child fragments are not yet created or the layout lacks this id.
        return childFragmentManager.findFragmentById(R.id.container_orders_nav_host_fragment)
    }
}
