/*
 * Compound ConstraintLayout that inflates one toolbar layout, reads its starting text, colours,
 * icons, flags and type from XML attributes, and draws them through makeToolbar. Each setter that
 * changes a stored field calls invalidateInternal, which removes all children and reruns
 * makeToolbar on the same binding. The fields are therefore what the views are redrawn from. Click
 * listeners live in fields and are read at tap time, so they can be set before or after any
 * rebuild.
 */
package com.peltalio.android.lepartners.shared.widgets.toolbar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.LayoutToolbarBinding
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.enums.ToolbarType

class Toolbar @JvmOverloads constructor(context: Context,
                                        attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent false because makeToolbar adds the root itself. Each rebuild
     * re-adds this same root, so view state that makeToolbar never writes (badge text, right icon
     * visibility, the state handler) carries across rebuilds.
     */
    private val mBinding: LayoutToolbarBinding = LayoutToolbarBinding.inflate(LayoutInflater.from(context), this, false)

    private var _titleText: CharSequence = ""
    private var _rightMenuItemText: CharSequence = ""
    private var _leftMenuItemText: CharSequence = ""

    private var _rightMenuItemEnabledColor: Int = 0
    private var _leftMenuItemEnabledColor: Int = 0
    private var _rightIconItemEnabledSrc: Drawable? = null

    private var _rightMenuItemDisabledColor: Int = 0
    private var _leftMenuItemDisabledColor: Int = 0
    private var _rightIconItemDisabledSrc: Drawable? = null

    private var _isRightMenuEnabled: Boolean = false
    private var _isLeftMenuEnabled: Boolean = false
    private var _isRightIconEnabled: Boolean = false
    private var _isUnderlineEnabled: Boolean = false
    private var _isRightIconBadgeEnabled: Boolean = false

    private var _type: ToolbarType
    private var _leftMenuItemFont: Int = 0

    private var onBackClickListener: View.OnClickListener? = null
    private var onRightMenuClickListener: View.OnClickListener? = null
    private var onEnabledRightMenuClickListener: View.OnClickListener? = null
    private var onLeftMenuClickListener: View.OnClickListener? = null
    private var onEnabledLeftMenuClickListener: View.OnClickListener? = null
    private var onRightIconClickListener: View.OnClickListener? = null

    init {
        // The attributes must all be read and makeToolbar run before recycle, since the array is
        // unusable afterwards.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.Toolbar)

        // A missing text attribute gives an empty string rather than null.
        _titleText = typedArray.getText(R.styleable.Toolbar_titleText) ?: ""
        _rightMenuItemText = typedArray.getText(R.styleable.Toolbar_rightMenuItemText) ?: ""
        _leftMenuItemText = typedArray.getText(R.styleable.Toolbar_leftMenuItemText) ?: ""

        // Colours and drawables are read by raw styleable index. Enabled colours fall back to
        // purple_500 and disabled ones to darker_gray. A missing drawable stays null, and the icon
        // then shows nothing in that state.
        _rightMenuItemEnabledColor = typedArray.getColor(29,
            ContextCompat.getColor(context, R.color.purple_500))
        _leftMenuItemEnabledColor = typedArray.getColor(13,
            ContextCompat.getColor(context, R.color.purple_500))
        _rightIconItemEnabledSrc = typedArray.getDrawable(26)

        _rightMenuItemDisabledColor = typedArray.getColor(27,
            ContextCompat.getColor(context, android.R.color.darker_gray))
        _leftMenuItemDisabledColor = typedArray.getColor(11,
            ContextCompat.getColor(context, android.R.color.darker_gray))
        _rightIconItemDisabledSrc = typedArray.getDrawable(24)

        _isRightMenuEnabled = typedArray.getBoolean(28, false)
        _isLeftMenuEnabled = typedArray.getBoolean(12, false)
        _isRightIconEnabled = typedArray.getBoolean(25, false)
        // Unlike the other flags, the underline defaults to on when the attribute is absent.
        _isUnderlineEnabled = typedArray.getBoolean(45, true)

        _isRightIconBadgeEnabled = typedArray.getBoolean(23, false)

        // The stored int is used as an ordinal, so the default 0 picks the first constant. The
        // value must be below the number of constants, or construction throws.
        _type = ToolbarType.values()[typedArray.getInt(44, 0)]
        _leftMenuItemFont = typedArray.getResourceId(15, 0)

        makeToolbar()

        typedArray.recycle()
    }

    /**
     * Pushes every stored field into the binding views and rewires the click handlers, then
     * attaches the root. It is safe to rerun only after the root has been removed.
     */
    private fun makeToolbar() {
        with(mBinding) {
            type = this@Toolbar._type
            title.text = _titleText
            rightTextMenu.text = _rightMenuItemText.toString()
            leftTextMenu.text = _leftMenuItemText

            // The flag picks the colour, so after enableRightMenu(false) the text shows the
            // disabled colour.
            rightTextMenu.setTextColor(if(_isRightMenuEnabled) _rightMenuItemEnabledColor else _rightMenuItemDisabledColor)
            leftTextMenu.setTextColor(if(_isLeftMenuEnabled)  _leftMenuItemEnabledColor else _leftMenuItemDisabledColor)

            rightIcon.setImageDrawable(if(_isRightIconEnabled) _rightIconItemEnabledSrc else _rightIconItemDisabledSrc)

            // INVISIBLE rather than GONE keeps the space the view occupies, so hiding the
            // underline or badge does not shift the layout.
            underline.visibility = if (_isUnderlineEnabled) View.VISIBLE else View.INVISIBLE

            rightIconBadge.visibility = if (_isRightIconBadgeEnabled) View.VISIBLE else View.INVISIBLE

            // A resource id of 0 means no font was given, and the layout's own typeface is kept.
            if (_leftMenuItemFont > 0) {
                leftTextMenu.typeface = ResourcesCompat.getFont(context, _leftMenuItemFont)
            }

            back.setOnClickListener {
                onBackClickListener?.onClick(back)
            }

            // The plain listener fires on every tap. The enabled listener fires only if the flag
            // is true at tap time, so a disabled menu still reports taps to the plain listener.
            rightTextMenu.setOnClickListener {
                onRightMenuClickListener?.onClick(rightTextMenu)
                if (_isRightMenuEnabled) onEnabledRightMenuClickListener?.onClick(rightTextMenu)
            }

            leftTextMenu.setOnClickListener {
                onLeftMenuClickListener?.onClick(leftTextMenu)
                if (_isLeftMenuEnabled) onEnabledLeftMenuClickListener?.onClick(leftTextMenu)
            }

            rightIcon.setOnClickListener {
                onRightIconClickListener?.onClick(rightIcon)
            }

            addView(root)
        }
    }

    fun setType(toolbarType: ToolbarType) {
        this._type = toolbarType
        invalidateInternal()
    }

    fun setTitleText(text: String) {
        this._titleText = text
        invalidateInternal()
    }

    fun setRightMenuItemText(text: String) {
        this._rightMenuItemText = text
        invalidateInternal()
    }

    fun setLeftMenuItemText(text: String) {
        this._leftMenuItemText = text
        invalidateInternal()
    }

    /**
     * Removing all views before makeToolbar is needed because makeToolbar calls addView on the
     * same root each time.
     */
    private fun invalidateInternal() {
        removeAllViews()
        makeToolbar()
    }

    fun setOnBackClickListener(l: View.OnClickListener) {
        onBackClickListener = l
    }

    fun setOnEnabledRightMenuClickListener(l: View.OnClickListener) {
        onEnabledRightMenuClickListener = l
    }

    /**
     * Goes straight to the bound view, which survives rebuilds, so this can be called at any
     * point.
     */
    fun setOnRightMenuStateHandler(liveData: MutableLiveData<RequestState>) {
        mBinding.rightTextMenu.setStateHandler(liveData)
    }

    fun setOnRightMenuClickListener(l: View.OnClickListener) {
        onRightMenuClickListener = l
    }

    fun setOnLeftMenuClickListener(l: View.OnClickListener) {
        onLeftMenuClickListener = l
    }

    fun setOnEnabledLeftMenuClickListener(l: View.OnClickListener) {
        onEnabledLeftMenuClickListener = l
    }

    fun setOnRightIconClickListener(l: View.OnClickListener) {
        onRightIconClickListener = l
    }

    fun enableRightMenu(activate: Boolean) {
        _isRightMenuEnabled = activate
        invalidateInternal()
    }

    fun enableLeftMenu(activate: Boolean) {
        _isLeftMenuEnabled = activate
        invalidateInternal()
    }

    fun enableRightIcon(activate: Boolean) {
        _isRightIconEnabled = activate
        invalidateInternal()
    }

    fun enableRightIconBadge(activate: Boolean) {
        _isRightIconBadgeEnabled = activate
        invalidateInternal()
    }

    /**
     * Not stored in a field. The text stays through rebuilds because the view is reused, while its
     * visibility is still driven by enableRightIconBadge.
     */
    fun updateBadgeText(txt: String) {
        mBinding.rightIconBadge.text = txt
    }

    /**
     * makeToolbar never sets this visibility, so it survives rebuilds. enableRightIcon only swaps
     * the drawable.
     */
    fun setRightIconVisibility(visible: Boolean) {
        mBinding.rightIcon.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
