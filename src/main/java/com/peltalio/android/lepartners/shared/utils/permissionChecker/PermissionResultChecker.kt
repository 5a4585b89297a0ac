package com.peltalio.android.lepartners.shared.utils.permissionChecker

/**
 * Each setter stores the code for one outcome: granted, denied, or denied without being asked
 * again.
 */
interface PermissionResultChecker {

    /**
     * Set what code will execute, when the permission is granted
     * in other words, success.
     * */
    fun doOnSuccess(block:() -> Unit)

    /**
     * Set what code will execute, when the permission is denied
     * which mostly mean failure, due user clicked 'deny' in permission request
     * */
    fun doOnFailure(block:() -> Unit)

    /**
     * Set what code will execute, when the permission is denied and user never ask again.
     * Which meant, permission is completely denied, i mean user sure the deny this permission.
     * */
    fun doOnNeverAsk(block:() -> Unit)
}
