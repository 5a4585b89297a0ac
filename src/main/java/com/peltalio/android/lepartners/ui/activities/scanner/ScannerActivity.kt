/*
 * Hosts the scanner screen, adjusting the window through handleWindowState before setting the
 * inflated binding's root as content.
 */
package com.peltalio.android.lepartners.ui.activities.scanner

import android.os.Bundle

import com.peltalio.android.lepartners.databinding.ActivityScannerBinding
import com.peltalio.android.lepartners.shared.helpers.extensions.handleWindowState
import com.peltalio.android.lepartners.ui.baseView.BaseActivity

class ScannerActivity : BaseActivity() {

    /**
     * This is inflated lazily on first access, which happens in onCreate after the window is
     * adjusted.
     */
    private val _binding by lazy { ActivityScannerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.handleWindowState()

        setContentView(_binding.root)
    }
}
