/*
 * Base fragment that inflates a ViewBinding through the subclass's getInflater function and runs
 * initView once per inflation. Later onCreateView calls reuse the same binding unless mIsReflate
 * is set. It relies on the host activity being a BaseActivity for shared preferences, snackbars
 * and hiding the keyboard when the view is destroyed.
 */
package com.peltalio.android.lepartners.ui.baseView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.peltalio.android.lepartners.shared.helpers.SharedPreferencesHelper
import com.peltalio.android.lepartners.shared.helpers.extensions.hideSoftInput

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    protected abstract fun getInflater(): (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> VB

    protected abstract fun initView(binding: VB)

    protected var mIsReflate = false

    private var _binding: VB? = null

    /**
     * Throws if read before the first onCreateView.
     */
    protected val binding: VB
        get() = _binding
            ?: throw UninitializedPropertyAccessException("lateinit property _binding has not been initialized")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A retained binding returns the same root view, so initView is skipped and the setup it
        // did earlier stays in place.
        if(_binding==null|| mIsReflate){
            _binding = getInflater()(inflater,container,false)
            initView(_binding!!)
        }
        return binding.root
    }

    protected val shared: SharedPreferencesHelper by lazy {
        (activity as BaseActivity).shared
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as BaseActivity).hideSoftInput()
    }

    fun showSnackBar(message: String?) {
        if(message!=null)
        (activity as BaseActivity).showSnackBar(message)
    }
}
