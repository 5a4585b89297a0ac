/*
 * Opens the replacement flow for the order product passed in the intent under "Model". The
 * replacement type of that product decides which screen of the replacement graph opens first.
 */
package com.peltalio.android.lepartners.ui.activities.replacement

import android.os.Bundle
import androidx.navigation.findNavController
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.ActivityReplacementBinding
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.shared.enums.ReplacementType
import com.peltalio.android.lepartners.shared.helpers.extensions.handleWindowState
import com.peltalio.android.lepartners.ui.baseView.BaseActivity

class ReplacementActivity : BaseActivity(){
    private val binding: ActivityReplacementBinding by lazy {
        ActivityReplacementBinding.inflate(layoutInflater)
    }

    private val navController by lazy {
        findNavController(R.id.replacement_nav_host_fragment)
    }


    private val model: OrderProductModel? by lazy {
        intent.getParcelableExtra("Model")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.handleWindowState()
        // The layout must be set before setupNavigation, because navController finds the nav host
        // fragment inside it on first use.
        setContentView(binding.root)
        setupNavigation()
    }

    private fun setupNavigation() {
        val graph = navController.navInflater.inflate(R.navigation.nav_replacement)
        val replacement = model?.replacement
        val type = ReplacementType.findByValue(replacement?.type)
        // Only PickedReplacement opens the pick-match screen; any other value findByValue returns,
        // null included, goes to the best-match screen.
        when (type) {
            ReplacementType.PickedReplacement->{
                graph.setStartDestination(R.id.nav_collecting_pick_match_replacement)
            }
            else->{
                graph.setStartDestination(R.id.nav_collecting_best_match_replacement)
            }
        }
        // The start destination is changed on the inflated graph before assignment, since
        // assigning the graph is what shows the first screen.
        navController.graph = graph
    }

}
