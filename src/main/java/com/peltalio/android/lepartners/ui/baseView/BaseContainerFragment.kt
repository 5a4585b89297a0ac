/*
 * Inflates the subclass's view binding and, when a nav host fragment has a NavController, adds a
 * listener that forwards each new destination id to the hosting MainActivity. The controller and
 * listener are kept in fields so that onDestroyView removes exactly the listener this view added.
 * Any failure while finding the controller is caught and printed, so the view is still returned,
 * just without the listener.
 */
package com.peltalio.android.lepartners.ui.baseView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.peltalio.android.lepartners.ui.activities.main.MainActivity

abstract class BaseContainerFragment<VB : ViewBinding> : Fragment() {

    protected abstract fun getInflater(): (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> VB
    protected abstract fun getNavHostFragment(): Fragment?

    private var destinationNavController: NavController? = null
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val viewBinding = getInflater()(
            inflater,
            container,
            false
        )

        try {
            val navController = getNavHostFragment()?.findNavController()
            if(navController != null){
                // Only a MainActivity host receives the id; any exception from destinationChanged
                // is printed rather than thrown into navigation.
                val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                    try {
                        val activity = this@BaseContainerFragment.activity
                        if(activity != null && activity is MainActivity){
                            activity.destinationChanged(destination.id)
                        }
                    }catch (e : Exception){
                        println(e.message)
                    }
                }
                navController.addOnDestinationChangedListener(listener)
                destinationNavController = navController
                destinationListener = listener
            }
        }catch (e : Exception){
            print(e.message)
        }

        return viewBinding.root
    }

    override fun onDestroyView() {
        // Removing the listener before clearing the fields stops a longer-lived controller from
        // calling back after this view is gone.
        destinationListener?.let { destinationNavController?.removeOnDestinationChangedListener(it) }
        destinationNavController = null
        destinationListener = null
        super.onDestroyView()
    }
}
