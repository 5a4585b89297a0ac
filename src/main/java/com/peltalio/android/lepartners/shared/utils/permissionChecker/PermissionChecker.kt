package com.peltalio.android.lepartners.shared.utils.permissionChecker

/**
 * Configured inside a permissionChecker block; it takes a single permission string.
 */
interface PermissionChecker {

    /**
     * Function to set what permission checker needs
     * */
    fun permissions(permissions: String)

    /**
     * Function which we can setup our interface to check, whether permission granted or not
     * */
    fun check(block: PermissionResultChecker.() -> Unit)

    /**
     * Function to check, if need to remove [PermissionFragment], because we already done with it.
     * */
    fun removeRequest()
}
