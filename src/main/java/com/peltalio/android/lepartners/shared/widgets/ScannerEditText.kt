package com.peltalio.android.lepartners.shared.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class ScannerEditText : AppCompatEditText {
    /**
     * Holds the characters of the current scan until Enter delivers them.
     */
    private val _barcode: StringBuffer = StringBuffer()
    private var _callback: ((String)->Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    // Keeps the soft keyboard from opening; input comes from the scanner
    override fun onCheckIsTextEditor(): Boolean {
        return false
    }

    // Collects characters on key down and delivers the collected code on Enter
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.action == KeyEvent.ACTION_DOWN &&
                event.keyCode != KeyEvent.KEYCODE_ENTER && event.unicodeChar != 0) {
                // Key-downs that produce a character are appended; Enter and keys such as shift
                // are left out of the delivered code.
                val c = event.unicodeChar.toChar()
                _barcode.append(c)
            }
        }
        if (event != null) {
            if (event.action == KeyEvent.ACTION_DOWN &&
                event.keyCode == KeyEvent.KEYCODE_ENTER) {
               _callback?.invoke(_barcode.toString())
                // Clearing after the callback starts the next scan empty.
                _barcode.delete(0, _barcode.length)
            }
        }
        // Events still reach the base class, so normal handling continues.
        return super.dispatchKeyEvent(event)
    }

    fun setOnCodeListener(callback: (code: String)->Unit){
        _callback = callback
    }
}
