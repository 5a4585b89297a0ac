/*
 * Asks Google Play whether an update is available, then starts either the immediate flow or, when
 * Play allows it, the flexible flow on the given activity. For the flexible flow, one
 * install-state listener is registered. It shows a retry Snackbar when the download fails and a
 * restart Snackbar when it finishes, and unregisters itself once the install reaches a downloaded,
 * failed or canceled state. installStateListener keeps that listener so that a repeated call drops
 * the previous one before registering a new one. The two request codes passed to
 * startUpdateFlowForResult mark which flow a result belongs to.
 */
package com.peltalio.android.lepartners.shared.utils

import android.app.Activity
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.peltalio.android.lepartners.R

class InAppUpdateUtil(val activity: Activity) {
    /**
     * Created on first use, so the factory runs only once an update check happens.
     */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(activity) }

    // The flexible flow's listener while it is registered, so a later call replaces it.
    private var installStateListener: InstallStateUpdatedListener? = null

    fun updateApp(isImmediate: Boolean = false) {
        // The lookup is asynchronous and only its success path is handled. When no update is
        // available, the call does nothing.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            Log.e("UPDATE_AVAILABLE","${appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE}")
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
                if (isImmediate) {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, UPDATE_IMMEDIATE_REQUEST_CODE)
                } else {
                    // The flexible path does nothing when Play reports that update type as not
                    // allowed.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        val listener: (InstallState) -> Unit = { installState ->
                            when (installState.installStatus()) {
                                InstallStatus.FAILED -> {
                                    val failedDownloadSnackbar = Snackbar.make(activity.window.decorView.findViewById(android.R.id.content),
                                            activity.getString(R.string.update_download_failed),
                                            Snackbar.LENGTH_LONG)
                                    val retryAction = activity.getString(R.string.update_retry)
                                    failedDownloadSnackbar.setAction(retryAction) {
                                        // Retry runs the whole check again in the same mode, which
                                        // also replaces the registered listener.
                                        updateApp(isImmediate)
                                    }
                                    failedDownloadSnackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
                                    failedDownloadSnackbar.show()
                                }
                                InstallStatus.DOWNLOADED -> {
                                    // Stays on screen until dismissed or acted on, because the
                                    // download is ready and only needs completeUpdate to install
                                    // it.
                                    val successfulDownloadSnackbar = Snackbar.make(activity.window.decorView.findViewById(android.R.id.content),
                                            activity.getString(R.string.update_download_finished),
                                            Snackbar.LENGTH_INDEFINITE)
                                    val restartAction = activity.getString(R.string.update_restart)
                                    successfulDownloadSnackbar.setAction(restartAction) {
                                        // Installs the downloaded update, which restarts the app.
                                        appUpdateManager.completeUpdate()
                                    }
                                    successfulDownloadSnackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.green))
                                    successfulDownloadSnackbar.show()
                                }
                            }
                        }
                        // Drops any listener left from an earlier flexible call, so two listeners
                        // never react to the same install.
                        installStateListener?.let { appUpdateManager.unregisterListener(it) }
                        val stateListener = object : InstallStateUpdatedListener {
                            override fun onStateUpdate(state: InstallState) {
                                when (state.installStatus()) {
                                    // Unregisters on a final state before passing the state on.
                                    // CANCELED only unregisters and shows nothing, and in-progress
                                    // states just pass through to the Snackbar logic.
                                    InstallStatus.DOWNLOADED, InstallStatus.FAILED, InstallStatus.CANCELED ->
                                        appUpdateManager.unregisterListener(this)
                                }
                                listener(state)
                            }
                        }
                        installStateListener = stateListener
                        appUpdateManager.registerListener(stateListener)
                        // The listener is registered before the flow starts, so no early state
                        // update is missed.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, UPDATE_FLEXIBLE_REQUEST_CODE)
                    }
                }
        }
    }

    companion object {
        const val UPDATE_FLEXIBLE_REQUEST_CODE: Int = 6708
        const val UPDATE_IMMEDIATE_REQUEST_CODE: Int = 4502
    }
}
