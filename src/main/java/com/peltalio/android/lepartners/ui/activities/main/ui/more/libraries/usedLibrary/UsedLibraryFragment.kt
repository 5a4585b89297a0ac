/*
 * Displays the details of one library. It reads a UsedLibraryModel from the navigation arguments,
 * puts its title in the toolbar and makes the toolbar's back action pop the navigation back stack.
 * It shows the model's description as rendered HTML. getInflater hands the generated binding's
 * inflate function to the base class, and initView receives the resulting binding.
 */
package com.peltalio.android.lepartners.ui.activities.main.ui.more.libraries.usedLibrary

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.peltalio.android.lepartners.databinding.FragmentUsedLibraryBinding
import com.peltalio.android.lepartners.ui.baseView.BaseFragment

class UsedLibraryFragment : BaseFragment<FragmentUsedLibraryBinding>() {
    /**
     * This is parsed lazily from the fragment's arguments on first access, so a missing or null
     * library only fails when initView reads it.
     */
    private val args: UsedLibraryFragmentArgs by navArgs()
    override fun getInflater(): ((LayoutInflater, ViewGroup?, Boolean) -> FragmentUsedLibraryBinding){
        return FragmentUsedLibraryBinding::inflate
    }
    override fun initView(binding: FragmentUsedLibraryBinding) {
        with(binding){
            toolbar.apply {
                setOnBackClickListener {
                    findNavController().popBackStack()
                }
                setTitleText(args.library.title)
            }
            // API 24 and later use the overload that takes a mode flag. Compact mode separates
            // block elements with single line breaks. Older versions only have the one-argument
            // form, which is deprecated on newer APIs, hence the suppression.
            description.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    args.library.description,
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(args.library.description)
            }
        }
    }
}
