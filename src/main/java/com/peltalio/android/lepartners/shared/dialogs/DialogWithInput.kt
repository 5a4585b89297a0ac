/*
 * Shows a dialog with one numeric text field and positive and negative buttons. The PriceUnitType
 * chosen at construction decides whether decimals can be typed. The positive button parses the
 * text to a Float, hands it to the registered listener and then dismisses. The negative button
 * only dismisses.
 */
package com.peltalio.android.lepartners.shared.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.view.Window
import com.peltalio.android.lepartners.databinding.DialogWithInputBinding
import com.peltalio.android.lepartners.shared.enums.PriceUnitType
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight

class DialogWithInput(context: Context, private val _type: PriceUnitType?) : Dialog(context) {

    /**
     * Inflated lazily on first access, which is the setMaxWeight call in onCreate.
     */
    private val _binding: DialogWithInputBinding by lazy {
        DialogWithInputBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until a listener is set, and then the positive button only dismisses.
     */
    private var _onClick: ((Float?) -> Unit)? = null

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context.setMaxWeight(_binding.root)
        setContentView(_binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        _binding.positiveButton.setOnClickListener {
            // Parsing uses toFloatOrNull, so "2.5" gives 2.5 while "" or "." gives null. Unlike
            // the three-option dialog, the listener runs before dismiss.
            _onClick?.invoke(_binding.input.text.toString().toFloatOrNull())
            dismiss()
        }
        _binding.negativeButton.setOnClickListener {
            dismiss()
        }
        // Each allows whole numbers only, and any other type, including null, also allows a
        // decimal point.
        _binding.input.setInputType(if (_type == PriceUnitType.Each) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    }

    /**
     * The click handler reads this at click time, so it may be set before or after show, and the
     * latest call wins.
     */
    fun setOnPositiveButtonClickListener(onClick: (Float?) -> Unit) {
        _onClick = onClick
    }

}
