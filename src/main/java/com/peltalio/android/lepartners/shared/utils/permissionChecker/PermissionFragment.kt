package com.peltalio.android.lepartners.shared.utils.permissionChecker

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 *
 * File To:
 *
 * Define How permission fragment work
 * */

class PermissionFragment : Fragment() {

    /**
     * registerForActivityResult must run before the fragment is created, so it stays a property
     * initializer. Registering later throws IllegalStateException.
     */
    private val _permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::permissionResult
    )

    /**
     * Reads the lateinit handler; a result arriving before requestPermissions set it is ignored.
     */
    private fun permissionResult(isPermissionGranted: Boolean) = when {
        !::resultHandler.isInitialized -> Unit
        isPermissionGranted -> resultHandler.permissionGranted()
        // Denied with no rationale left: the system no longer shows its dialog for it.
        !shouldShowRequestPermissionRationale(permission) -> resultHandler.permissionDeniedWithNeverAsk()
        else -> resultHandler.permissionDenied()
    }

    private lateinit var resultHandler: Callback
    private lateinit var onFinishRequest: () -> Unit
    private var permission = ""


    fun requestPermissions(
        permissions: String,
        resultHandler: Callback,
        onFinishRequest: () -> Unit
    ) {
        this.resultHandler = resultHandler
        this.onFinishRequest = onFinishRequest
        this.permission = permissions
        // Also when a rationale should be shown, the permission is requested again; a denial
        // without one is reported as never-ask.
        _permissionLauncher.launch(permissions)
    }

    interface Callback {
        fun permissionGranted()

        fun permissionDenied()

        fun permissionDeniedWithNeverAsk()
    }

    companion object {
        fun newInstance() = PermissionFragment()
    }
}
