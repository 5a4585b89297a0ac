package com.peltalio.android.lepartners.ui.activities.addProduct

import android.os.Bundle
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.shared.helpers.extensions.handleWindowState
import com.peltalio.android.lepartners.ui.baseView.BaseActivity

/**
 * Hosts the add-product graph. AddProductFragment reads the extras ("StoreId", "StoreModel" and
 * either "ProductId" or "UPC") from this activity's intent and sets its result: "Model" after a
 * save, "DeletedId" after a deletion.
 */
class AddProductActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.handleWindowState()
        setContentView(R.layout.activity_add_product)
    }
}
