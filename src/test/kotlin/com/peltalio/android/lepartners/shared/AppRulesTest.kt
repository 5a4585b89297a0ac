/*
 * Checks the small helpers the app relies on by calling each one directly with literal inputs and
 * comparing the exact result. It covers phone validation against the app context, currency and
 * quantity text, server date conversion, lookups from server strings to enums, and the response
 * deserializer's handling of a data field of the wrong type. Robolectric supplies the application,
 * so helpers that read resources or the context can run. Any change in a format or a fallback
 * breaks the matching assertion.
 */
package com.peltalio.android.lepartners.shared

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.peltalio.android.lepartners.model.authModels.UserModel
import com.peltalio.android.lepartners.model.baseModels.ResponseModel
import com.peltalio.android.lepartners.shared.enums.OrderStatusEnum
import com.peltalio.android.lepartners.shared.enums.UserRoleType
import com.peltalio.android.lepartners.shared.providers.RetrofitProvider
import com.peltalio.android.lepartners.shared.utils.CommonUtils
import com.peltalio.android.lepartners.shared.utils.CommonUtils.isValidPhone
import com.peltalio.android.lepartners.shared.utils.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rules the jobs rest on: phone check, price and quantity text, dates, server values. */
@RunWith(RobolectricTestRunner::class)
class AppRulesTest {
    /**
     * The Robolectric application, built for each test instance; isValidPhone and the enum name
     * lookup read through it.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun phoneNumbersAreCheckedAsUsNumbers() {
        // A formatted ten-digit number passes and a three-digit one fails.
        assertTrue("(650) 253-0000".isValidPhone(app))
        assertFalse("123".isValidPhone(app))
    }

    @Test
    fun pricesAndQuantitiesAreWrittenForTheStore() {
        // \D* lets any non-digit text stand before the symbol, but the amount must keep two
        // decimals: 12.5 has to come out as $12.50.
        assertTrue(CommonUtils.getPriceWithSymbol(12.5, "USD").matches(Regex("""\D*\$12\.50""")))
        // A store in another currency, later in the same run, gets its own currency.
        assertTrue(CommonUtils.getPriceWithSymbol(12.5, "GBP").matches(Regex("""\D*£12\.50""")))
        // A null currency gives an empty string, not a bare number.
        assertEquals("", CommonUtils.getPriceWithSymbol(12.5, null))
        // Whole quantities lose their decimals (3f gives 3) and fractional ones get two places
        // (2.5f gives 2.50). noZeroAfterPoint instead keeps only the digits it needs: 2.5 stays
        // 2.5 and 3.0 becomes 3.
        assertEquals("3", CommonUtils.formatForQta(3f))
        assertEquals("2.50", CommonUtils.formatForQta(2.5f))
        assertEquals("2.5", CommonUtils.noZeroAfterPoint(2.5))
        assertEquals("3", CommonUtils.noZeroAfterPoint(3.0))
    }

    @Test
    fun serverDatesAreRewrittenOrLeftEmpty() {
        // Only the time part of the server timestamp is kept, in the short time pattern.
        assertEquals("14:05", DateTimeUtils.convertServerDate("2026-12-17 14:05:00", DateTimeUtils.SERVER_DATE_PATTERN, DateTimeUtils.DATE_PATTERN_TIME_2))
        // A date not in the server pattern yields an empty string rather than an exception.
        assertEquals("", DateTimeUtils.convertServerDate("17.12.2026", DateTimeUtils.SERVER_DATE_PATTERN, DateTimeUtils.DATE_PATTERN_TIME_2))
    }

    @Test
    fun serverValuesMapToTheirEnums() {
        assertEquals(OrderStatusEnum.PickedUp, OrderStatusEnum.findByValue("picked_up"))
        // An unknown value gives null from findByValue, while findNameByValue falls back to the
        // Idle status's name.
        assertNull(OrderStatusEnum.findByValue("unknown"))
        assertEquals(app.getString(OrderStatusEnum.Idle.nameResId), OrderStatusEnum.findNameByValue("unknown"))
        assertEquals(UserRoleType.DepartmentManager, UserRoleType.findByValue("department_manager"))
    }

    @Test
    fun aDataOfTheWrongTypeIsDroppedAndTheRestKept() {
        // Only ResponseModel gets the app's deserializer. The TypeToken keeps the UserModel type
        // argument that fromJson needs to type the data field.
        val gson = GsonBuilder().registerTypeAdapter(ResponseModel::class.java, RetrofitProvider.BillsDeserializer()).create()
        val type = object : TypeToken<ResponseModel<UserModel>>() {}.type
        val model: ResponseModel<UserModel> = gson.fromJson("""{"code":"200","message":"","data":"not a user"}""", type)
        // A string where an object belongs leaves data null, yet code is still read, so one bad
        // field does not fail the whole response.
        assertNull(model.data)
        assertEquals("200", model.code)
    }
}
