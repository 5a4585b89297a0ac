/*
 * Base bottom sheet that always rests fully expanded. Subclasses choose full-screen height,
 * locking and the binding inflater. onCreateDialog sets the sheet's size, adds a callback that
 * snaps half-expanded or collapsed states back to expanded, and for lockable sheets turns off
 * dragging and outside-touch cancel. onCreateView keeps the first binding across view recreations
 * unless isReflate is set, detaching its root from any old parent before returning it.
 */
package com.peltalio.android.lepartners.ui.baseView

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.shared.helpers.SharedPreferencesHelper
import com.peltalio.android.lepartners.shared.helpers.extensions.handleWindowState
import com.peltalio.android.lepartners.shared.helpers.extensions.hideSoftInput
import com.peltalio.android.lepartners.shared.helpers.extensions.getScreenHeight
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    /**
     * Kept across onCreateView calls, so the same views and the state initView set on them
     * survive.
     */
    private lateinit var _binding: VB
    protected val binding: VB get() = _binding
    protected var isReflate = false

    /**
     * Requires the host activity to be a BaseActivity, otherwise the cast throws on first access.
     */
    protected val shared: SharedPreferencesHelper by lazy { (requireActivity() as BaseActivity).shared }

    protected abstract fun isLockable(): Boolean

    protected abstract fun isMatchParent(): Boolean

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)

        dialog.setOnShowListener { di ->
            val sheetDialog = di as BottomSheetDialog
            // design_bottom_sheet is the Material sheet container. The non-null assertion throws
            // if the style's layout lacks it.
            val layout = sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!.apply {
                if (isMatchParent()) {
                    // Full-screen sheets get a minimum height of the screen height, so short
                    // content still fills it.
                    minimumHeight = requireActivity().getScreenHeight()
                    (layoutParams as CoordinatorLayout.LayoutParams).height =
                        CoordinatorLayout.LayoutParams.MATCH_PARENT
                }
            }

            requireContext().setMaxWeight((layout.parent as ViewGroup))

            val behavior = BottomSheetBehavior.from(layout)

            behavior.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }

                    // Half-expanded and collapsed are pushed straight back to expanded, so the
                    // sheet settles only when expanded or when dismissed.
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // BottomSheetBehavior.STATE_EXPANDED = 3
                        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }

                        // if it collapsed drag it to top again
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                })

            // initial show from bottom to top
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Lockable sheets can be closed only from code or by Back: dragging is off and touching
        // outside does nothing.
        if (isLockable()) {
            dialog.window?.handleWindowState(
                navigationBar = false,
                statusBarColor = R.color.white
            )

            dialog.behavior.also {
                it.isDraggable = false
            }

            dialog.setCanceledOnTouchOutside(false)
        }

        return dialog
    }

    protected abstract fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    protected abstract fun initView(binding: VB)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The first call, or any call with isReflate true, inflates and runs initView. Otherwise
        // the existing views are reused.
        if (!::_binding.isInitialized || isReflate) {
            _binding = getInflater()(inflater, container, false)
            initView(_binding)
        }
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any keyboard left open by fields in the sheet. activity may be null here, and
        // then nothing happens.
        activity?.hideSoftInput()
    }

    /**
     * Null messages are ignored. Otherwise the host BaseActivity shows its warning dialog.
     */
    fun showSnackBar(message: String?) {
        message?.let {
            (requireActivity() as BaseActivity).showSnackBar(it)
        }
    }
}
