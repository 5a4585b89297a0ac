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
     * Reads the lateinit handler, so a result arriving before requestPermissions set it would
     * throw.
     */
    private fun permissionResult(isPermissionGranted: Boolean) = when {
        isPermissionGranted -> resultHandler.permissionGranted()
        else -> resultHandler.permissionDenied()
    }

    private lateinit var resultHandler: Callback
    private lateinit var onFinishRequest: () -> Unit


    fun requestPermissions(
        permissions: String,
        resultHandler: Callback,
        onFinishRequest: () -> Unit
    ) {
        this.resultHandler = resultHandler
        this.onFinishRequest = onFinishRequest
        // When a rationale should be shown, nothing is launched and the handler gets
        // permissionDeniedWithNeverAsk instead.
        when {
            shouldShowRequestPermissionRationale(permissions) -> this.resultHandler.permissionDeniedWithNeverAsk()
            else -> _permissionLauncher.launch(permissions)
        }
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
