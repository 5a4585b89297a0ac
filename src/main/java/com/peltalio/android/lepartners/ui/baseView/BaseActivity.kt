/*
 * Base activity that wraps its context for Lokalise and owns one non-cancelable loading dialog
 * plus at most one warning dialog at a time. observeRequestState ties a view model's request
 * LiveData to these dialogs. Every terminal status dismisses the loading dialog, and the error
 * statuses also show a warning. Screens that use a StateLayout pass the main request LiveData to
 * that layout instead.
 */
package com.peltalio.android.lepartners.ui.baseView

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.lokalise.sdk.LokaliseContextWrapper
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.dialogs.DialogBuilder
import com.peltalio.android.lepartners.shared.dialogs.DialogLoading
import com.peltalio.android.lepartners.shared.helpers.SharedPreferencesHelper
import com.peltalio.android.lepartners.shared.helpers.extensions.hideSoftInput
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout

open class BaseActivity : AppCompatActivity() {
    val shared by lazy { SharedPreferencesHelper(this) }

    /**
     * Remembers the last warning dialog so the next one can dismiss it first.
     */
    private var currentDialog: DialogBuilder? = null
    /**
     * Created on first use. Because it is not cancelable, only a SUCCESS or error state dismisses
     * it.
     */
    val dialog: DialogLoading by lazy {
        DialogLoading(this).apply {
            setCancelable(false)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Passes the wrapped context to the framework, so string lookups made through this
        // activity go through the Lokalise wrapper.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    //region REQUEST STATE HANDLER
    fun <T : BaseViewModel> observeRequestState(viewModel: T) {
        // Observes with this activity as lifecycle owner, so updates stop once the activity is
        // destroyed.
        viewModel.requestLiveData.observe(this) { state ->
            when (state.status) {
                RequestState.Status.SUCCESS -> {
                    dialog.dismiss()
                }
                RequestState.Status.SERVER_ERROR -> dialog.dismiss().also {
                    showSnackBar(
                        getString(R.string.default_internal_error_message)
                    )
                }
                RequestState.Status.NETWORK_ERROR -> dialog.dismiss().also {
                    showSnackBar(
                        getString(R.string.default_network_error_message)
                    )
                }
                // Shows the server's own message. If msg is null, only the loading dialog is
                // dismissed.
                RequestState.Status.API_ERROR -> dialog.dismiss()
                    .also { showSnackBar(state.msg) }

                else -> Unit
            }
        }
    }

    /**
     * Request state observer for screen with [StateLayout]
     * @param stateLayout the layout to show the states on
     */
    fun <T : BaseViewModel> observeMainRequestState(viewModel: T, stateLayout: StateLayout) =
        stateLayout.setStateHandler(viewModel.mainRequestLiveData)

    /**
     * Shows an OK-only warning dialog, not a Snackbar. The soft keyboard is hidden even when
     * message is null.
     */
    fun showSnackBar(message: String?) {
        hideSoftInput()
        message?.let {
            currentDialog?.dismiss()
            currentDialog = DialogBuilder
                .Builder(this)
                .positiveSingleButton(true)
                .positiveButtonText(getString(android.R.string.ok))
                .title(getString(R.string.warning))
                .description(message)
                .build()
        }
    }
    //endregion

    fun isShowLoadingFullScreen() {
        dialog.show()
    }

}
