/*
 * Lets list items define their own identity and content equality for diffing.
 */
package com.peltalio.android.lepartners.shared.utils

interface DifItem {
    fun areContentsTheSame(second: Any?): Boolean
    fun areItemsTheSame(second: Any?): Boolean
}
