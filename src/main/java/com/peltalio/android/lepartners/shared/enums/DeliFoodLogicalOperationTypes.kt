/*
 * Names the two logical operators, AND and OR, with no extra data.
 */
package com.peltalio.android.lepartners.shared.enums

enum class DeliFoodLogicalOperationTypes {
    AND, OR;
}
