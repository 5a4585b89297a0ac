/*
 * Builds a PermissionCheckerImpl bound to the calling activity or fragment, then runs the caller's
 * block on it.
 */
@file:JvmName("PermissionCheckerKt")

package com.peltalio.android.lepartners.shared.utils.permissionChecker

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.permissionChecker(block: PermissionChecker.() -> Unit) {
    val impl = PermissionCheckerImpl()
    impl.withActivity(this)
    // The host is attached before the block runs.
    impl.block()
}

fun Fragment.permissionChecker(block: PermissionChecker.() -> Unit) {
    val impl = PermissionCheckerImpl()
    impl.withFragment(this)
    impl.block()
}
