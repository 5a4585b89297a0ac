/*
 * Replaces FragmentNavigator's replace-based transactions with show and hide. show looks up a
 * destination's fragment by a tag made from its destination id, adds the fragment on the first
 * visit, and hides the container's other fragments. navigate and popBackStack both go through show
 * and then update the back stack of the navigator state.
 */
package com.peltalio.android.lepartners.shared.helpers

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * A fragment navigator for the main tabs: a destination's fragment is created once and then only
 * shown or hidden, so each tab keeps its state while another one shows.
 */
@Navigator.Name("keep_state_fragment")
class KeepStateNavigator(
    private val _context: Context,
    private val _manager: FragmentManager,
    private val _containerId: Int
) : FragmentNavigator(_context, _manager, _containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        entries.forEach { entry ->
            show(entry)
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        val backStack = state.backStack.value
        // The entry below the popped one is shown before the pop; when nothing is below it, the
        // index -1 finds nothing and nothing is shown.
        backStack.getOrNull(backStack.indexOf(popUpTo) - 1)?.let { show(it) }
        state.pop(popUpTo, savedState)
    }

    private fun show(entry: NavBackStackEntry) {
        val destination = entry.destination as Destination
        val tag = destination.id.toString()
        val transaction = _manager.beginTransaction()
        val fragment = _manager.findFragmentByTag(tag)?.also { transaction.show(it) }
            ?: instantiateFragment(_context, _manager, destination.className, entry.arguments).also {
                transaction.add(_containerId, it, tag)
            }
        // Fragments in other containers are left alone; only this container's fragments other than
        // the shown one are hidden.
        _manager.fragments.filter { it !== fragment && it.id == _containerId }.forEach { transaction.hide(it) }
        transaction.setPrimaryNavigationFragment(fragment).setReorderingAllowed(true).commit()
    }
}
