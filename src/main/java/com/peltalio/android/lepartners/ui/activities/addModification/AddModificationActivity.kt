/*
 * Sets up the screen that hosts the modification editor: the window state is handled first, then
 * the inflated binding becomes the content view, and its parent layout is passed to setMaxWeight.
 */
package com.peltalio.android.lepartners.ui.activities.addModification

import android.os.Bundle
import com.peltalio.android.lepartners.databinding.ActivityAddModificationBinding
import com.peltalio.android.lepartners.shared.helpers.extensions.handleWindowState
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.ui.baseView.BaseActivity

class AddModificationActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is setContentView in onCreate; every later use shares
     * that single binding.
     */
    private val _binding by lazy { ActivityAddModificationBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.handleWindowState()
        setContentView(_binding.root)
        setMaxWeight(_binding.parentLayout)
    }

}
