/*
 * Checks that the helper returns the path segment that follows a given name, and null when the
 * name is missing or nothing follows it.
 */
package com.peltalio.android.lepartners.shared.helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The deep link's `store/{id}/order/{id}/task/{id}` path that SplashActivity forwards. */
class UrlGetParametersHelperTest {
    private val path = "lepartnersapp/store/12/order/345/task/7"

    @Test
    fun eachNameGivesTheSegmentAfterIt() {
        assertEquals("12", UrlGetParametersHelper.getValue("store", path))
        assertEquals("345", UrlGetParametersHelper.getValue("order", path))
        assertEquals("7", UrlGetParametersHelper.getValue("task", path))
    }

    @Test
    fun aNameThatIsAbsentOrLastGivesNull() {
        assertNull(UrlGetParametersHelper.getValue("task", "store/12/order/345"))
        // "7" is the last segment, so nothing follows it.
        assertNull(UrlGetParametersHelper.getValue("7", path))
    }
}
