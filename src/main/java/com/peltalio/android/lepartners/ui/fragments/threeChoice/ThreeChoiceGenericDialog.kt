package com.peltalio.android.lepartners.ui.fragments.threeChoice

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.peltalio.android.lepartners.databinding.FragmentGenericThreeChoiceBinding
import com.peltalio.android.lepartners.model.selectionFragmentModels.ThreeItemDialogModel
import com.peltalio.android.lepartners.ui.baseView.BaseBottomSheetDialogFragment

/**
 * A bottom sheet with a title, two choices and a bottom (cancel) item, set up by the
 * ThreeItemDialogModel under the "Model" argument. A choice whose text is null is not shown.
 * Tapping a choice closes the sheet and runs its callback; the bottom item only closes it.
 */
class ThreeChoiceGenericDialog : BaseBottomSheetDialogFragment<FragmentGenericThreeChoiceBinding>() {

    private val _model: ThreeItemDialogModel? by lazy { arguments?.getParcelable("Model") }

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentGenericThreeChoiceBinding =
        FragmentGenericThreeChoiceBinding::inflate

    override fun isLockable(): Boolean = false

    override fun isMatchParent(): Boolean = false

    override fun initView(binding: FragmentGenericThreeChoiceBinding) {
        binding.title.showText(_model?.titleText)
        binding.firstItem.showText(_model?.firstItemText)
        binding.secondItem.showText(_model?.secondItemText)
        binding.bottomItem.showText(_model?.bottomItemText)

        binding.firstItem.setOnClickListener {
            dismiss()
            _model?.firstItemSelectionCallback?.invoke()
        }
        binding.secondItem.setOnClickListener {
            dismiss()
            _model?.secondItemSelectionCallback?.invoke()
        }
        binding.bottomItem.setOnClickListener { dismiss() }
    }

    private fun TextView.showText(value: String?) {
        isVisible = value != null
        text = value
    }
}
