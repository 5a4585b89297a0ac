/*
 * Data-binding adapters that turn order models into text, colours and child views for order
 * screens. Date adapters parse server strings with SERVER_DATE_PATTERN through DateTimeUtils, then
 * show a relative word (today, yesterday, tomorrow) or a formatted date, followed by a start–end
 * time range. The status adapter maps OrderStatusEnum values to a label and a background tint. The
 * count and bag adapters join item and bag quantities with plurals and work out the price of bags
 * beyond the free quantity. Each adapter writes only to its own view and keeps no shared state.
 */
package com.peltalio.android.lepartners.shared.helpers.bindingAdapters

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.flexbox.FlexboxLayout
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.model.orderModels.DateTimeRangeModel
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.shared.enums.OrderStatusEnum
import com.peltalio.android.lepartners.shared.enums.PaymentType
import com.peltalio.android.lepartners.shared.helpers.extensions.getColorRes
import com.peltalio.android.lepartners.shared.helpers.extensions.isToday
import com.peltalio.android.lepartners.shared.helpers.extensions.isTomorrow
import com.peltalio.android.lepartners.shared.helpers.extensions.isYesterday
import com.peltalio.android.lepartners.shared.utils.CommonUtils
import com.peltalio.android.lepartners.shared.utils.DateTimeUtils
import com.peltalio.android.lepartners.shared.utils.DateTimeUtils.DATE_PATTERN_TIME_2
import com.peltalio.android.lepartners.shared.utils.DateTimeUtils.SERVER_DATE_PATTERN

/**
 * Both attributes feed one adapter, so the layout is rebuilt whenever either changes.
 */
@BindingAdapter(value = ["paymentTypes", "displayType"])
fun FlexboxLayout.setOrderShortInformation(paymentTypes: List<String>?, displayType: String?) {

    // Gives each chip the same text colour, size, rounded grey background and wrap-content flex
    // params with a 15px right margin, so the two chips sit side by side.
    fun setConfigs(view: TextView, text: String?){
        view.text = text
        view.setTextColor(ContextCompat.getColor(view.context, R.color.fiord))
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimensionPixelSize(R.dimen.text_size_smaller).toFloat())
        view.background = ContextCompat.getDrawable(view.context, R.drawable.background_gray_corners_5)
        // Padding and margins here are raw pixels, not dp.
        view.setPadding(20, 10, 20, 10)

        val layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, 15, 0)
        view.layoutParams = layoutParams
    }

    // Clearing first keeps rebinding from stacking duplicate chips on top of the earlier ones.
    removeAllViews()
    val orderTypeTextView = TextView(context)
    setConfigs(orderTypeTextView, displayType)
    addView(orderTypeTextView)
    val paymentTextView = TextView(context)
    // Only the first payment type is shown; a null or empty list passes null to findNameByValue.
    setConfigs(paymentTextView, PaymentType.findNameByValue(paymentTypes?.firstOrNull()))
    addView(paymentTextView)
}


@BindingAdapter("period")
fun TextView.setPeriod(period: DateTimeRangeModel?){
    // Both ends are parsed to Calendars, and only the start decides the date label.
    val periodStartDate = DateTimeUtils.convertStringToCalendar(period?.start, SERVER_DATE_PATTERN)
    val periodEndDate = DateTimeUtils.convertStringToCalendar(period?.end, SERVER_DATE_PATTERN)
    // The relative checks run in order and the first match wins; any other start date becomes,
    // e.g., "Mar 05 2024 • 09:00 - 11:00".
    val date = when {
        periodStartDate.isToday() -> context.getString(R.string.today)
        periodStartDate.isYesterday() -> context.getString(R.string.yesterday)
        periodStartDate.isTomorrow() -> context.getString(R.string.tomorrow)
        else -> DateTimeUtils.convertDateToString(periodStartDate, "MMM dd yyyy")
    }
    val startTime = DateTimeUtils.convertDateToString(periodStartDate, "HH:mm")
    val endTime = DateTimeUtils.convertDateToString(periodEndDate, "HH:mm")
    val dateTimeRange = String.format("%s • %s - %s", date, startTime, endTime)
    text = dateTimeRange
}

@BindingAdapter("driverDate")
fun TextView.setDriverDate(date: String?){
    // The day ("EEE, dd MMM") and the time ("HH:mm") come from the same parsed date and sit after
    // the delivered_on label.
    val serverDate = DateTimeUtils.convertStringToDate(date, SERVER_DATE_PATTERN)
    val deliveredOnString = String.format("%s %s • %s", context.getString(R.string.delivered_on),
            DateTimeUtils.convertDateToString(serverDate, "EEE, dd MMM"),
            DateTimeUtils.convertDateToString(serverDate, "HH:mm"))
    text = deliveredOnString
}

@BindingAdapter(value = ["orderStatus"])
fun TextView.setOrderStatus(item: OrderModel?){

    val colorGreen = context.getColorRes(R.color.green)
    val colorPurple = context.getColorRes(R.color.purple_500)
    val colorAzure = context.getColorRes(R.color.azure_radiance)
    val colorDarkRed = context.getColorRes(R.color.red_dark)

    // The label comes from findNameByValue, but for a New order with isConfirmed true it is
    // replaced by the confirmed string.
    val currentStatus = OrderStatusEnum.findByValue(item?.status)
    text = OrderStatusEnum.findNameByValue(item?.status)

    if (currentStatus == OrderStatusEnum.New && item?.isConfirmed == true)
        text = context.getString(R.string.confirmed)
    // Tint groups: New is green when confirmed and purple otherwise; the assembly, packing and
    // pickup states are green; delivering and delivered are azure; canceled is dark red; unmatched
    // or null statuses are purple.
    val colorList = when(currentStatus){
        OrderStatusEnum.New -> ColorStateList.valueOf(if (item?.isConfirmed == true) colorGreen else colorPurple)
        OrderStatusEnum.Assembling, OrderStatusEnum.Assembled, OrderStatusEnum.Packing,
        OrderStatusEnum.Packed , OrderStatusEnum.PickedUp -> ColorStateList.valueOf(colorGreen)
        OrderStatusEnum.Delivering, OrderStatusEnum.Delivered -> ColorStateList.valueOf(colorAzure)
        OrderStatusEnum.Canceled -> ColorStateList.valueOf(colorDarkRed)
        else ->    ColorStateList.valueOf(colorPurple)
    }
    backgroundTintList = colorList
}

@BindingAdapter("deliveryTime")
fun TextView.setOrderDeliveryTime(item: OrderModel?){
    val period = item?.dropOff?.period
    val periodStartDate = DateTimeUtils.convertStringToCalendar(period?.start, SERVER_DATE_PATTERN)
    // Unlike setPeriod, this checks tomorrow before yesterday and formats the fallback date
    // straight from the server string with convertServerDate.
    val date = when {
        periodStartDate.isToday() -> context.getString(R.string.today)
        periodStartDate.isTomorrow() -> context.getString(R.string.tomorrow)
        periodStartDate.isYesterday() -> context.getString(R.string.yesterday)
        else -> DateTimeUtils.convertServerDate(period?.start, SERVER_DATE_PATTERN, "EEE, MMM dd, yyyy")
    }
    val startTime = DateTimeUtils.convertServerDate(period?.start, SERVER_DATE_PATTERN, DATE_PATTERN_TIME_2)
    val endTime = DateTimeUtils.convertServerDate(period?.end, SERVER_DATE_PATTERN, DATE_PATTERN_TIME_2)
    val dateTimeRange = String.format("%s • %s - %s", date, startTime, endTime)
    text = dateTimeRange
}

/**
 * Builds "N items • M bags" and leaves out each part that is null or not positive, so an order
 * with neither gets empty text.
 */
@BindingAdapter("itemsCount")
fun TextView.setOrderItemsCount(item: OrderModel?) {
    val orderItemsCount: Int? = item?.orderItemsCount
    val bendableBagQty: Float? = item?.payment?.bag?.qty
    val itemsCountStringBuilder = StringBuilder()

    if (orderItemsCount != null && orderItemsCount > 0){
        itemsCountStringBuilder.append(
                String.format("%s %s", orderItemsCount, context.resources.getQuantityString(R.plurals.item, orderItemsCount)))
    }

    // The separator is added only when both parts will appear.
    if (orderItemsCount != null && orderItemsCount > 0 && bendableBagQty != null && bendableBagQty > 0){
        itemsCountStringBuilder.append(" • ")
    }
    if (bendableBagQty != null && bendableBagQty > 0){
        // The bag quantity is printed as a Float while the plural uses its truncated Int, e.g. qty
        // 2.0 gives "2.0" with the plural form for 2.
        itemsCountStringBuilder.append(String.format("%s %s", bendableBagQty,
                context.resources.getQuantityString(R.plurals.bag, bendableBagQty.toInt())))
    }
    text = itemsCountStringBuilder.toString()
}

@BindingAdapter(value = ["bagPrice"])
fun TextView.setOrderBagPrice(data: OrderModel) {

    // Price of the bags beyond the free quantity; null when the bag quantity is unknown
    val totalPaidAmount = data.payment?.run {
         bag?.run {
             // E.g. qty 5, freeQty 2, singlePrice 0.5 gives (5 − 2) × 0.5 = 1.5; a missing freeQty
             // counts as 0 and a missing price as 0.0.
             qty?.let { bagQty -> (bagQty - (freeQty ?: 0)).toDouble() * (singlePrice ?: 0.0) }
        }
    }

    // The plural form follows bendableQty truncated to Int, or 0 when it is missing.
    val bendableBagText = context.resources.getQuantityString(R.plurals.bag, data.payment?.bag?.bendableQty?.toInt() ?: 0)

    // The Free branch is chosen by comparing bendableQty with freeQty, each defaulting to 0, while
    // the charged amount above uses qty.
    text = if ((data.payment?.bag?.bendableQty ?: 0f) <= (data.payment?.bag?.freeQty ?: 0)) {
        String.format("%s: %s", bendableBagText, context.getString(R.string.free))
    } else {
        String.format("%s: %s", bendableBagText,
                CommonUtils.getPriceWithSymbol(totalPaidAmount, data.payment?.currency))
    }
}

@BindingAdapter("orderPosition")
fun View.setViewBackgroundByPosition(orderPosition: Int) {
    // Positions 0 and 1 get their own colours; every other position, negative ones included, gets
    // purple_heart.
    val bgColor = when (orderPosition) {
        0 -> R.color.jungle_green
        1 -> R.color.indigo
        else -> R.color.purple_heart
    }
    setBackgroundColor(ContextCompat.getColor(this.context, bgColor))
}
