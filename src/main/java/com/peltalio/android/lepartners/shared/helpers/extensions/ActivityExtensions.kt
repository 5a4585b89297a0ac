package com.peltalio.android.lepartners.shared.helpers.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

fun Activity.hideSoftInput() {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(this)
    }
    // Flag 0 hides the keyboard with no extra hide conditions.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun AppCompatActivity.enableToolbarBack(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
}

fun Activity.makeCall(mob: String?) {
    try {
        val intent = Intent(Intent.ACTION_DIAL)
        // A null number still builds a dial intent, with the text "tel:null". Any failure to start
        // the dialer is printed and swallowed, so the caller never sees it.
        intent.data = Uri.parse("tel:$mob")
        startActivity(intent)
    } catch (e: Exception) {
        print(e.message)
    }
}
