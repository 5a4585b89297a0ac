// Stand-in for the app's REST server: a store's order statuses and its orders, filtered, sorted and
// paged, and the orders changed since the app's last look.
package backend

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal fun Backend.orderRoutes() {

    // List<OrderStatusModel>, the same for every store
    route("GET", "partner/stores/{storeId}/available-order-statuses") { call ->
        if (call.path["storeId"] !in call.user!!.storeIds) fail("No such store") else ok(orderStatuses)
    }

    // offset, limit, sort (asc|desc by dropoff), filter[status|type|search|order_ids][i]|
    // creation_date_from|dropoff_date_from|with_curbside_pickup_info|modification_date_from];
    // List<OrderModel>. last_order_date is the moment of the answer, to the millisecond: the app
    // polls with it as filter[modification_date_from], and an empty one (its first poll) asks for
    // no orders.
    route("GET", "partner/stores/{storeId}/orders") { call ->
        val storeId = call.path["storeId"]!!
        if (storeId !in call.user!!.storeIds) return@route fail("No such store")
        val now = LocalDateTime.now()
        val q = call.query
        val ids = q.filterKeys { it.startsWith("filter[order_ids]") }.values.toSet()
        val search = q["filter[search]"].orEmpty().trim()
        val since = q["filter[modification_date_from]"]?.let { if (it.isEmpty()) null else LocalDateTime.parse(it, CHANGES_TIME) }
        val changesOnly = "filter[modification_date_from]" in q
        val found = orders(storeId).filter { o ->
            q["filter[status]"].let { it == null || it == o.status } &&
                q["filter[type]"].let { it == null || it == o.type.replace(" ", "_") } &&
                (ids.isEmpty() || o.id in ids) &&
                (search.isEmpty() || o.id.contains(search) ||
                    "${o.dropoff.person.firstName} ${o.dropoff.person.lastName}".contains(search, ignoreCase = true)) &&
                q["filter[creation_date_from]"].let { it == null || o.creationDate.take(10) >= it.take(10) } &&
                q["filter[dropoff_date_from]"].let { it == null || o.dropoff.period.start.take(10) >= it.take(10) } &&
                (q["filter[with_curbside_pickup_info]"] != "true" || o.curbsidePickupInfo != null) &&
                (!changesOnly || since != null && !o.modified.isBefore(since))
        }.sortedWith(compareBy({ it.dropoff.period.start }, { it.id }))
        ok(call.page(if (q["sort"] == "desc") found.reversed() else found), now.format(CHANGES_TIME))
    }
}

/** last_order_date's form: the app's date form with milliseconds, so a poll isn't told again of a change made in the second it last asked. */
private val CHANGES_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")
