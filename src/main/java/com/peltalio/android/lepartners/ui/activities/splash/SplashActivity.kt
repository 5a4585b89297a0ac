/*
 * Shows a one-second launch screen, then opens login or the stores screen depending on whether a
 * token is stored. The stores screen also gets the store, order and task identifiers, taken from
 * the launch intent's extras or from its deep-link URI.
 */
package com.peltalio.android.lepartners.ui.activities.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.peltalio.android.lepartners.shared.helpers.UrlGetParametersHelper
import com.peltalio.android.lepartners.shared.helpers.extensions.handleWindowState
import com.peltalio.android.lepartners.ui.activities.login.LoginActivity
import com.peltalio.android.lepartners.ui.activities.stores.StoresActivity
import com.peltalio.android.lepartners.ui.baseView.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.handleWindowState()

        // The wait runs in lifecycleScope, so if the activity is destroyed within the second,
        // nothing is started.
        lifecycleScope.launch {
            delay(1000L)

            if (shared.getStringSharedPreferences("Token") == null) {
                Intent(this@SplashActivity, LoginActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so Back cannot
                    // return to the splash screen.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(this)
                }
            } else {
                Intent(this@SplashActivity, StoresActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // The new intent is the receiver here, so values are copied from the intent
                    // that launched the splash into the one for StoresActivity.
                    initIntentData()
                    startActivity(this)
                }
            }
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    private fun Intent.initIntentData() {
        // Any extras select this branch even when neither key is present; a missing key is then
        // put as a null extra.
        if (this@SplashActivity.intent.extras != null) {
            val storeId = this@SplashActivity.intent.extras?.getString("storeId")
            val orderId = this@SplashActivity.intent.extras?.getString("orderId")

            putExtra("StoreId", storeId)
            putExtra("orderId", orderId)
        } else {
            // Deep link: parameters are read from the link's host and path
            val params =
                this@SplashActivity.intent.data?.host.orEmpty() + this@SplashActivity.intent.data?.path.orEmpty()
            val storeId = UrlGetParametersHelper.getValue("store", params)
            val paramOrderId = UrlGetParametersHelper.getValue("order", params)
            val paramTask = UrlGetParametersHelper.getValue("task", params)
            putExtra("StoreId", storeId)
            putExtra("orderId", paramOrderId)
            putExtra("Task", paramTask)
        }
    }
}
