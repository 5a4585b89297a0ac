/*
 * Hosts the login screens: it prepares the window and shows the inflated login layout.
 */
package com.peltalio.android.lepartners.ui.activities.login

import android.os.Bundle
import com.peltalio.android.lepartners.databinding.ActivityLoginBinding
import com.peltalio.android.lepartners.shared.helpers.extensions.handleWindowState
import com.peltalio.android.lepartners.ui.baseView.BaseActivity

class LoginActivity : BaseActivity() {

    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate.
     */
    private val _binding by lazy { ActivityLoginBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window state is handled before the content view is set.
        window.handleWindowState()
        setContentView(_binding.root)
    }
}
