/*
 * Open base giving subclasses mutable take and skip counts, both starting at zero.
 */
package com.peltalio.android.lepartners.model.baseModels

open class PaginationRequestModel {
    var take: Int = 0
    var skip: Int = 0
}
