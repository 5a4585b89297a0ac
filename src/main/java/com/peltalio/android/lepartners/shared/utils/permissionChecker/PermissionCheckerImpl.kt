/*
 * Handles one permission request at a time. withActivity or withFragment sets the context and
 * fragment manager, permissions sets the permission, and check's block sets the three outcome
 * blocks. One of withActivity or withFragment must run before check, since both fields are
 * lateinit. When the permission is missing, check adds a headless PermissionFragment under a fixed
 * tag, and that fragment reports back through the Callback methods, which run the stored blocks.
 */
package com.peltalio.android.lepartners.shared.utils.permissionChecker

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Asks for one permission through a [PermissionFragment] added to the activity's or fragment's
 * fragment manager, and runs the [PermissionResultChecker] blocks for its outcome. A permission
 * already granted runs doOnSuccess at once.
 */
class PermissionCheckerImpl : PermissionChecker, PermissionResultChecker, PermissionFragment.Callback {
    private lateinit var _fragmentManager: FragmentManager
    private lateinit var _context: Context
    /**
     * Empty until permissions is called; the blocks default to doing nothing, so an outcome with
     * no block set is ignored.
     */
    private var _permission: String = ""
    private var _onSuccess: () -> Unit = {}
    private var _onFailure: () -> Unit = {}
    private var _onNeverAsk: () -> Unit = {}

    fun withActivity(activity: AppCompatActivity) {
        _fragmentManager = activity.supportFragmentManager
        _context = activity
    }

    fun withFragment(fragment: Fragment) {
        _fragmentManager = fragment.childFragmentManager
        _context = fragment.requireContext()
    }

    override fun permissions(permissions: String) {
        _permission = permissions
    }

    override fun check(block: PermissionResultChecker.() -> Unit) {
        // The block runs first so the outcome blocks are in place before either path can call
        // them.
        block()
        if (ContextCompat.checkSelfPermission(_context, _permission) == PackageManager.PERMISSION_GRANTED) {
            _onSuccess()
            return
        }
        // Removes any fragment left from an earlier request, so only one fragment sits under the
        // tag.
        removeRequest()
        val fragment = PermissionFragment.newInstance()
        // commitNow attaches the fragment before requestPermissions is called on it.
        _fragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        fragment.requestPermissions(_permission, this) { removeRequest() }
    }

    override fun removeRequest() {
        _fragmentManager.findFragmentByTag(TAG)?.let {
            _fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    override fun doOnSuccess(block: () -> Unit) {
        _onSuccess = block
    }

    override fun doOnFailure(block: () -> Unit) {
        _onFailure = block
    }

    override fun doOnNeverAsk(block: () -> Unit) {
        _onNeverAsk = block
    }

    override fun permissionGranted() = _onSuccess()

    override fun permissionDenied() = _onFailure()

    override fun permissionDeniedWithNeverAsk() = _onNeverAsk()

    private companion object {
        const val TAG = "PermissionFragment"
    }
}
