/*
 * Supplies the argument-free navigation action from the scanner screen to the scanned-products
 * screen.
 */
package com.peltalio.android.lepartners.ui.activities.scanner.ui.scanner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.peltalio.android.lepartners.R

/**
 * The private constructor allows only the companion factory to be used.
 */
class ScannerFragmentDirections private constructor() {
    companion object {
        fun actionNavScannerToNavMobileScannedProducts(): NavDirections =  ActionOnlyNavDirections(R.id.action_nav_scanner_to_nav_mobile_scanned_products)
    }
}
