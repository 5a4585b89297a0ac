/*
 * Hosts the stores screen, applying the window-state handling after the base setup and showing the
 * ActivityStoresBinding layout, whose binding is first inflated lazily inside setContentView.
 */
package com.peltalio.android.lepartners.ui.activities.stores

import android.os.Bundle
import com.peltalio.android.lepartners.databinding.ActivityStoresBinding
import com.peltalio.android.lepartners.shared.helpers.extensions.handleWindowState
import com.peltalio.android.lepartners.ui.baseView.BaseActivity

class StoresActivity : BaseActivity() {
    private val binding: ActivityStoresBinding by lazy {
        ActivityStoresBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.handleWindowState()
        setContentView(binding.root)
    }
}
