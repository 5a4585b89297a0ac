/*
 * Shows a centered, untitled dialog with an optional title, an optional description and up to
 * three buttons, where any text that is null or empty hides its view. Callers fill a Builder,
 * either directly or through the companion build block, and Builder.build passes it to the private
 * constructor and shows the dialog at once. The init block prepares the window at construction,
 * and onCreate inflates the layout, sizes the window and binds each text and click handler. Each
 * button dismisses the dialog first and then runs its callback.
 */
package com.peltalio.android.lepartners.shared.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.peltalio.android.lepartners.databinding.DialogCenteredThreeOptionsBinding
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight

class DialogCenteredThreeOptions(
    context: Context,
    private val mTitle: String?,
    private val mDescription: String?,
    private val mFirstButtonText: String?,
    private val mSecondButtonText: String?,
    private val mBottomButtonText: String?,
    private var mOnFirstButtonClick: (() -> Unit)?,
    private var mOnSecondButtonClick: (() -> Unit)?,
    private var mOnBottomButtonClick: (() -> Unit)?
) : Dialog(context) {

    /**
     * Assigned only in onCreate, so reading it before the dialog is first created throws.
     */
    private lateinit var _binding: DialogCenteredThreeOptionsBinding

    /**
     * Private, so Builder is the only way to pass builder values, which are copied here into the
     * primary constructor's fields.
     */
    private constructor(builder: Builder) : this(
        builder.context,
        builder.mTitle,
        builder.mDescription,
        builder.mFirstButtonText,
        builder.mSecondButtonText,
        builder.mBottomButtonText,
        builder.mOnFirstButtonClick,
        builder.mOnSecondButtonClick,
        builder.mOnBottomButtonClick
    )

    /**
     * Every field starts as null, so anything not set leaves its view hidden or its button without
     * an action.
     */
    class Builder(c: Context) {
        var context: Context = c
        var mTitle: String? = null
        var mDescription: String? = null
        var mFirstButtonText: String? = null
        var mSecondButtonText: String? = null
        var mBottomButtonText: String? = null
        var mOnFirstButtonClick: (() -> Unit)? = null
        var mOnSecondButtonClick: (() -> Unit)? = null
        var mOnBottomButtonClick: (() -> Unit)? = null

        fun title(title: String?): Builder {
            mTitle = title
            return this
        }

        fun description(description: String?): Builder {
            mDescription = description
            return this
        }

        // Unlike title and description, button text setters take a non-null String, though an
        // empty string still hides the button.
        fun firstButtonText(firstButtonText: String): Builder {
            mFirstButtonText = firstButtonText
            return this
        }

        fun secondButtonText(secondButtonText: String): Builder {
            mSecondButtonText = secondButtonText
            return this
        }

        fun bottomButtonText(bottomButtonText: String): Builder {
            mBottomButtonText = bottomButtonText
            return this
        }

        fun firstButtonClick(onFirstButtonClick: (() -> Unit)?): Builder {
            mOnFirstButtonClick = onFirstButtonClick
            return this
        }

        fun secondButtonClick(onSecondButtonClick: (() -> Unit)?): Builder {
            mOnSecondButtonClick = onSecondButtonClick
            return this
        }

        fun bottomButtonClick(onBottomButtonClick: (() -> Unit)?): Builder {
            mOnBottomButtonClick = onBottomButtonClick
            return this
        }

        // The dialog is shown before it is returned, so callers get a visible dialog and do not
        // call show themselves.
        fun build(): DialogCenteredThreeOptions {
            val dialog = DialogCenteredThreeOptions(this)
            dialog.show()
            return dialog
        }
    }

    /**
     * Runs in the constructor, ahead of setContentView in onCreate, which requestFeature requires.
     */
    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogCenteredThreeOptionsBinding.inflate(layoutInflater)
        context.setMaxWeight(_binding.root)
        setContentView(_binding.root)
        // Set after setContentView: full screen width, with height following the content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // For example, title "" and title null both give GONE, while "Delete?" is shown as the
        // title text.
        if (mTitle.isNullOrEmpty()) {
            _binding.title.visibility = View.GONE
        } else {
            _binding.title.text = mTitle
        }

        if (mDescription.isNullOrEmpty()) {
            _binding.description.visibility = View.GONE
        } else {
            _binding.description.text = mDescription
        }

        // A hidden button gets no click, so its callback never runs even if one was set.
        if (mFirstButtonText.isNullOrEmpty()) {
            _binding.firstItem.visibility = View.GONE
        } else {
            _binding.firstItem.text = mFirstButtonText
        }

        if (mSecondButtonText.isNullOrEmpty()) {
            _binding.secondItem.visibility = View.GONE
        } else {
            _binding.secondItem.text = mSecondButtonText
        }

        if (mBottomButtonText.isNullOrEmpty()) {
            _binding.bottomItem.visibility = View.GONE
        } else {
            _binding.bottomItem.text = mBottomButtonText
        }

        // Dismiss comes before the callback, so a callback that opens another dialog does so after
        // this one closes, and a null callback still closes it.
        _binding.firstItem.setOnClickListener {
            dismiss()
            mOnFirstButtonClick?.invoke()
        }

        _binding.secondItem.setOnClickListener {
            dismiss()
            mOnSecondButtonClick?.invoke()
        }

        _binding.bottomItem.setOnClickListener {
            dismiss()
            mOnBottomButtonClick?.invoke()
        }
    }

    companion object {
        /**
         * Example: build(ctx) { title("Pick"); firstButtonText("A") } shows a dialog with only the
         * title and button A.
         */
        inline fun build(required: Context, block: Builder.() -> Unit): DialogCenteredThreeOptions {
            return Builder(required)
                .apply(block)
                .build()
        }
    }
}
