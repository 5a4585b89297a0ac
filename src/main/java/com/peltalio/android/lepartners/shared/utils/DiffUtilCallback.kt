/*
 * Builds a DiffUtil.ItemCallback for any type T. Items that implement DifItem decide identity and
 * content themselves. Other items count as the same item whenever the new one is a T, and as the
 * same content when equals holds. Any exception thrown during a comparison is caught and treated
 * as a difference.
 */
package com.peltalio.android.lepartners.shared.utils

import androidx.recyclerview.widget.DiffUtil

inline fun <reified T : Any> getDiffCallback(): DiffUtil.ItemCallback<T> {
    return object : DiffUtil.ItemCallback<T>() {
        fun T.isTheSame(second: Any): Boolean = second is T

        fun T?.isContentsTheSame(second: Any): Boolean {
            return try {
                second as T
                this == second
            } catch (e: Exception) {
                false
            }
        }

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return try {
                // Both items must implement DifItem. A mixed pair falls through to the generic
                // check.
                if (oldItem is DifItem && newItem is DifItem) {
                    oldItem.areItemsTheSame(newItem)
                } else {
                    newItem is T
                }
            } catch (e: Exception) {
                false
            }
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return try {
                if (oldItem is DifItem && newItem is DifItem) {
                    oldItem.areContentsTheSame(newItem)
                } else {
                    newItem as T
                    oldItem == newItem
                }
            } catch (e: Exception) {
                false
            }
        }
    }
}
