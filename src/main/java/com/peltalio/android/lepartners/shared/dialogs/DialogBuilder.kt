/*
 * A custom Android dialog is configured through the nested Builder and then created and shown in
 * one call. The Builder collects optional image, title, description, text input and button
 * settings. Its constructors subscribe to the host activity or fragment lifecycle, so the shown
 * dialog is dismissed on ON_DESTROY. In onCreate the dialog inflates its layout and hides each
 * view whose value is null or empty. Each button click first dismisses the dialog and then runs
 * the caller's callback; the positive callback receives the input field's current text.
 */
package com.peltalio.android.lepartners.shared.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import coil.load
import com.peltalio.android.lepartners.databinding.DialogBuilderBinding
import com.peltalio.android.lepartners.shared.helpers.extensions.convertDpToPixel
import com.peltalio.android.lepartners.shared.helpers.extensions.getDisplayWeight
import kotlin.math.roundToInt

class DialogBuilder(
    private val activity: Context,
    private var mDrawableImage: Int?,
    private var mImage: String?,
    private var mImagePercentWidth: Float?,
    private val mTitle: String?,
    private val mDescription: String?,
    private val mWithInput: Boolean?,
    private val mHint: String?,
    private val mInputText: String?,
    private val mInputType: Int?,
    private val mPositiveSingleButton: Boolean?,
    private val mNegativeSingleButton: Boolean?,
    private val mNegativeButtonText: String?,
    private val mPositiveButtonText: String?,
    private var mOnNegativeButtonClick: (() -> Unit)?,
    private var mOnPositiveButtonClick: ((String) -> Unit)?,
    private var mDismissListener: DialogInterface.OnDismissListener?
) : Dialog(activity) {
    /**
     * Runs before onCreate sets the content view, which the platform requires for requestFeature.
     * The transparent window background means only the inflated layout draws a background.
     */
    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Copies every Builder field, in order, into the primary constructor. The Builder's lateinit
     * context must already be set, which both secondary Builder constructors do.
     */
    private constructor(builder: Builder) : this(
        builder.context,
        builder.mDrawableImage,
        builder.mImage,
        builder.mImagePercentWidth,
        builder.mTitle,
        builder.mDescription,
        builder.mWithInput,
        builder.mHint,
        builder.mInputText,
        builder.mInputType,
        builder.mPositiveSingleButton,
        builder.mNegativeSingleButton,
        builder.mNegativeButtonText,
        builder.mPositiveButtonText,
        builder.mOnNegativeButtonClick,
        builder.mOnPositiveButtonClick,
        builder.mDismissListener
    )

    /**
     * Assigned only in onCreate, so it must not be read before the dialog is first shown.
     */
    private lateinit var _binding: DialogBuilderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogBuilderBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // Width from the display size, height wraps the content
        window?.setLayout(activity.getDisplayWeight(), ViewGroup.LayoutParams.WRAP_CONTENT)
        with(_binding) {
            //Logo
            if(mImage != null || mDrawableImage != null) {
                (mImage?.let {
                    // A URL or path string takes precedence: the drawable resource below is used
                    // only when mImage is null.
                    logo.load(it)
                }) ?: (mDrawableImage?.let {
                    logo.setImageResource(it)
                })

                // Without a percentage the logo keeps the layout's own size. With 0.5, for
                // example, the logo spans half the parent's width, is centred between the parent's
                // start and end, and the 1:1 ratio makes its height equal to its width.
                mImagePercentWidth?.let { percent ->
                    ConstraintSet().apply {
                        constrainPercentWidth(logo.id, percent)
                        connect(logo.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                        connect(logo.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                        setDimensionRatio(logo.id, "1:1")
                        applyTo(constraintLayout)
                    }
                }
            } else logo.visibility = View.GONE

            if(mTitle.isNullOrEmpty()) {
                title.visibility = View.GONE
            } else {
                title.text = mTitle
            }

            // The hint, text and input type are applied only when input is enabled. Otherwise the
            // field is hidden and keeps whatever text the layout gives it.
            if(mWithInput == true) {
                input.hint = mHint

                // Whole numbers are shown without a fractional part
                val formattedInputText = if (mInputText?.toFloatOrNull() != null &&
                    mInputText?.toFloatOrNull()?.toInt()?.toFloat() == mInputText?.toFloatOrNull()) {
                    mInputText?.toFloatOrNull()?.toInt().toString()
                } else mInputText.orEmpty()
                input.setText(formattedInputText)

                // When no type was set, the layout's own input type stays in effect.
                mInputType?.let {
                    input.inputType = it
                }
                input.visibility = View.VISIBLE
            } else {
                input.visibility = View.GONE
            }

            if(mDescription.isNullOrEmpty()) {
                description.visibility = View.GONE
            } else {
                description.text = mDescription
            }

            // A button is shown only when it has non-empty text, even if a click callback was
            // supplied.
            if(mPositiveButtonText.isNullOrEmpty()) {
                positiveButton.visibility = View.GONE
            } else {
                positiveButton.text = mPositiveButtonText
            }

            if(mNegativeButtonText.isNullOrEmpty()) {
                negativeButton.visibility = View.GONE
            } else {
                negativeButton.text = mNegativeButtonText
            }

            // Both click handlers dismiss the dialog before invoking the callback, so the callback
            // never sees the dialog still showing. A missing callback just closes the dialog.
            negativeButton.setOnClickListener {
                dismiss()
                mOnNegativeButtonClick?.invoke()
            }

            positiveButton.setOnClickListener {
                dismiss()
                // The positive callback receives the field's text as the user left it, not the
                // formatted value that was pre-filled.
                mOnPositiveButtonClick?.invoke(input.text.toString())
            }

            // Passing null here leaves the dialog without a dismiss listener.
            setOnDismissListener(mDismissListener)

            // Single button
            if (mPositiveSingleButton == true) {
                negativeButton.visibility = View.GONE
                val margin50 = activity.convertDpToPixel(50)
                val margin10 = activity.convertDpToPixel(10)
                positiveButton.setPadding(margin50, margin10, margin50, margin10)
            }
            if (mNegativeSingleButton == true) {
                positiveButton.visibility = View.GONE
                val margin50 = activity.convertDpToPixel(50)
                val margin10 = activity.convertDpToPixel(10)
                negativeButton.setPadding(margin50, margin10, margin50, margin10)
            }
        }
    }

    /**
     * The Builder holds the configuration until build. dialog stays null until build runs; the
     * lifecycle observers then use it to dismiss whatever was last built.
     */
    class Builder(){
        var dialog: Dialog? = null
        lateinit var context: Context
        var mDrawableImage: Int? = null
        var mImage: String? = null
        var mImagePercentWidth: Float? = null
        var mTitle: String? = null
        var mDescription: String? = null
        var mWithInput: Boolean? = null
        var mInputType: Int? = null
        var mHint: String? = null
        var mInputText: String? = null
        var mPositiveSingleButton: Boolean? = null
        var mNegativeSingleButton: Boolean? = null
        var mNegativeButtonText: String? = null
        var mPositiveButtonText: String? = null
        var mOnNegativeButtonClick: (() -> Unit)? = null
        var mOnPositiveButtonClick: ((String) -> Unit)? = null
        var mDismissListener: DialogInterface.OnDismissListener? = null

        /**
         * The observer dismisses the dialog when the activity is destroyed and then unregisters
         * itself, so it fires only once.
         */
        constructor(activity: AppCompatActivity) : this() {
            context = activity
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dialog?.dismiss()
                        activity.lifecycle.removeObserver(this)
                    }
                }
            })
        }

        constructor(fragment: Fragment) : this() {
            // requireContext throws if the fragment is not attached, so this constructor must be
            // called while the fragment has a context.
            context = fragment.requireContext()

            fragment.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dialog?.dismiss()
                        fragment.lifecycle.removeObserver(this)
                    }
                }
            })
        }

        /**
         * Each setter stores its value and returns this Builder for chaining. Values left unset
         * stay null, which onCreate treats as "hide" or "don't change".
         */
        fun imageRes(image: Int?) = apply { this.mDrawableImage = image }
        fun image(image: String?) = apply { this.mImage = image }
        fun imagePercentWidth(imagePercentWidth: Float?) = apply { this.mImagePercentWidth = imagePercentWidth }
        fun title(title: String?) = apply { this.mTitle = title }
        fun description(description: String?) = apply { this.mDescription = description }
        fun positiveSingleButton(positiveSingleButton: Boolean) = apply { this.mPositiveSingleButton = positiveSingleButton }
        fun negativeSingleButton(negativeSingleButton: Boolean) = apply { this.mNegativeSingleButton = negativeSingleButton }
        fun withInput(withInput: Boolean) = apply { this.mWithInput = withInput }
        fun inputHint(hint: String) = apply { this.mHint = hint }
        fun inputText(text: String) = apply { this.mInputText = text }
        fun inputType(type: Int) = apply { this.mInputType = type }
        fun negativeButtonText(negativeButtonText: String) = apply { this.mNegativeButtonText = negativeButtonText }
        fun positiveButtonText(positiveButtonText: String) = apply { this.mPositiveButtonText = positiveButtonText }
        fun negativeButtonClick(onNegativeButtonClick: (() -> Unit)?) = apply { this.mOnNegativeButtonClick = onNegativeButtonClick }
        fun positiveButtonClick(onPositiveButtonClick: ((String) -> Unit)?) = apply { this.mOnPositiveButtonClick = onPositiveButtonClick }
        fun dismissListener(listener: DialogInterface.OnDismissListener) = apply { this.mDismissListener = listener }

        /**
         * Creates and immediately shows the dialog, so callers get an already visible instance.
         * Calling build again shows another dialog, and only the newest one is dismissed by the
         * lifecycle observer.
         */
        fun build(): DialogBuilder {
            dialog = DialogBuilder(this)
            dialog?.show()
            return dialog as DialogBuilder
        }
    }

    companion object {
        fun build(
            activity: AppCompatActivity,
            block: Builder.()-> Unit
        ) : DialogBuilder {
            // Shorthand for Builder(activity) configured by the block and then built. The dialog
            // is therefore shown and bound to the activity's lifecycle.
            return Builder(activity).apply(block).build()
        }
    }
}
