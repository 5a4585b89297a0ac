// Stand-in for the app's REST server: one order with its items grouped as asked, preparation times,
// and what the store does to an order: confirm, cancel, start collecting, change an item, collect
// several. Each change goes through changeOrder, so the apps' polls for changes report it; changes
// to items answer with the whole order, repriced and grouped as the device last asked.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.roundToLong

private val gson = Gson()

internal fun Backend.orderDetailsRoutes() {

    // groupBy=departments (as kept), storeMappings (the store's aisles and counters) or boxes (ShippingRoutes); OrderModel
    route("GET", "partner/stores/{storeId}/orders/{orderId}") { call ->
        val order = order(call, call.path["orderId"])?.takeIf { it.storeId == call.path["storeId"] }
            ?: return@route fail("No such order")
        call.query["groupBy"]?.let { groupings[call.token!!] = it }
        answer(call, order)
    }

    // List<String>, minutes
    route("GET", "partner/preparation-times") { ok(preparationTimes) }

    // params[preparation_time] (minutes, or "null" for the order's own)
    route("POST", "partner/orders/{orderId}/confirm") { call ->
        val order = order(call, call.path["orderId"]) ?: return@route fail("No such order")
        if (order.status != "new") return@route fail("Only a new order can be accepted")
        ok(changeOrder(order.id) {
            it.isConfirmed = true
            call.form["params[preparation_time]"]?.toDoubleOrNull()?.let { time -> it.preparationTime = time }
        })
    }

    // params[reason]
    route("POST", "partner/orders/{orderId}/cancel") { call ->
        val order = order(call, call.path["orderId"]) ?: return@route fail("No such order")
        val reason = call.form["params[reason]"].orEmpty().trim()
        when {
            order.status !in listOf("new", "assembling") -> fail("This order can no longer be cancelled")
            reason.isEmpty() -> fail("Give a reason")
            else -> ok(changeOrder(order.id) { it.status = "canceled"; it.cancelReason = reason })
        }
    }

    // a confirmed new order is being collected from now on
    route("POST", "partner/orders/{orderId}/start") { call ->
        val order = order(call, call.path["orderId"]) ?: return@route fail("No such order")
        if (order.status != "new" || !order.isConfirmed) return@route fail("Only an accepted new order can be collected")
        ok(changeOrder(order.id) { it.status = "assembling" })
    }

    // params[status] (new|assembled|skipped|replaced), params[qty], params[replacement_product_id]
    // (a product of the store, with status replaced); the whole order
    route("POST", "partner/order-items/{orderProductId}") { call ->
        val id = call.path["orderProductId"]
        val order = call.user!!.storeIds.flatMap { orders(it) }.firstOrNull { o -> items(o).any { it["id"].asString == id } }
            ?: return@route fail("No such order item")
        val item = items(order).first { it["id"].asString == id }
        val status = call.form["params[status]"]
        val qty = call.form["params[qty]"]?.let { it.toDoubleOrNull() ?: return@route fail("Quantity must be a number") }
        val ordered = (item["original_qty"] ?: item["qty"]).asDouble
        // weighed items may come out heavier, by up to the order's allowed excess
        val most = ordered * (if (item.getAsJsonObject("product")["price_units"]?.asString == "lb")
            1 + order.payment.num("maximum_excess_amount_percent") / 100 else 1.0)
        val replacement = call.form["params[replacement_product_id]"]?.let { p -> products(order.storeId).firstOrNull { it.id == p } }
        when {
            order.status != "assembling" -> fail("This order isn't being collected")
            status != null && status !in listOf("new", "assembled", "skipped", "replaced") -> fail("Unknown item status: $status")
            (status == "replaced") != (replacement != null) -> fail("A replaced item needs a product of the store")
            qty != null && qty < 0 -> fail("Quantity can't be below zero")
            qty != null && qty > most -> fail("Quantity can't be more than ordered (${ordered.toString().removeSuffix(".0")})")
            else -> answer(call, changeOrder(order.id) {
                status?.let { item.addProperty("status", it) }
                qty?.let { item.addProperty("qty", it) }
                // the replacement's price from now on; back to the ordered product's when it is collected again
                if (replacement != null) item.add("replaced_to", gson.toJsonTree(ordered(replacement)))
                if (status == "new") item.remove("replaced_to")
                item.addProperty("price", item.getAsJsonObject("replaced_to")?.num("price") ?: item.getAsJsonObject("product").num("price"))
                // the price to pay per unit: none for a gift
                item.addProperty("final_price", if (item.num("free_qty") > 0) 0.0 else item["price"].asDouble)
                reprice(it)
            })
        }
    }

    // params[order_id], params[cloud_printer_task_id] (a printout's task), params[order_product_ids][i]; the whole order
    route("POST", "partner/service/bulk-collect-order-products") { call ->
        val order = order(call, call.form["params[order_id]"]) ?: return@route fail("No such order")
        val task = call.form["params[cloud_printer_task_id]"]?.let { printTasks[it]?.takeIf { t -> t.orderId == order.id } ?: return@route fail("No such print task for this order") }
        val ids = call.form.filterKeys { it.startsWith("params[order_product_ids]") }.values + task?.orderProductIds.orEmpty()
        val picked = items(order).filter { it["id"].asString in ids }
        when {
            order.status != "assembling" -> fail("This order isn't being collected")
            picked.isEmpty() || picked.size < ids.toSet().size -> fail("No such order items")
            else -> answer(call, changeOrder(order.id) {
                picked.filter { item -> item["status"].asString == "new" }.forEach { item -> item.addProperty("status", "assembled") }
                reprice(it)
            })
        }
    }
}

/** The order, if it is one of the user's stores'. */
internal fun Backend.order(call: Call, id: String?): Order? = id?.let { order(it) }?.takeIf { it.storeId in call.user!!.storeIds }

/** The order with its items grouped as the caller's device last asked for (the groupBy of its last order request). */
internal fun Backend.answer(call: Call, order: Order): Reply {
    val tree = gson.toJsonTree(order).asJsonObject
    if (groupings[call.token] == "storeMappings") tree.add("grouped_items", byStoreMapping(order))
    if (groupings[call.token] == "boxes") tree.add("grouped_items", byBox(order))
    return ok(tree)
}

internal fun items(order: Order): List<JsonObject> =
    order.groupedItems.flatMap { it.asJsonObject.getAsJsonArray("order_products") }.map { it.asJsonObject }

/** The order's items grouped by where the store keeps their products, in the store's order; the rest last. */
private fun Backend.byStoreMapping(order: Order): JsonArray {
    val mappings = storeMappings.filter { it.storeId == order.storeId }
    return JsonArray().also { groups ->
        items(order).groupBy { item -> mappings.firstOrNull { item.getAsJsonObject("product")["id"].asString in it.productIds } }
            .entries.sortedBy { (m, _) -> m?.let { mappings.indexOf(it) } ?: mappings.size }
            .forEach { (m, list) ->
                groups.add(JsonObject().apply {
                    add("group", gson.toJsonTree(mapOf("id" to (m?.id ?: "other"), "title" to (m?.title ?: "Other"))))
                    add("order_products", JsonArray().also { a -> list.forEach(a::add) })
                })
            }
    }
}

/**
 * Works the order's prices out again from its items: the subtotal of the items not skipped (each
 * one's price per unit times its quantity), each tax at its share of the subtotal, and the total
 * with fees, tip and bags.
 */
internal fun reprice(order: Order) {
    val payment = order.payment
    val subtotal = cents(items(order).filter { it["status"].asString != "skipped" }.sumOf { it.num("final_price") * it.num("qty") })
    val taxes = payment.getAsJsonArray("taxes")?.map { it.asJsonObject }.orEmpty()
    val was = payment.num("subtotal")
    val rates = order.taxRates ?: taxes.map { if (was == 0.0) 0.0 else it.num("amount") / was }.also { order.taxRates = it }
    taxes.forEachIndexed { i, tax -> tax.addProperty("amount", cents(subtotal * rates[i])) }
    payment.addProperty("subtotal", subtotal)
    payment.addProperty("total", cents(subtotal + taxes.sumOf { it.num("amount") } + fees(payment) + payment.num("tip") +
        (payment.getAsJsonObject("bag")?.num("price") ?: 0.0)))
}

/** The sum of the payment's fees. */
internal fun fees(payment: JsonObject): Double = payment.getAsJsonArray("fees")?.sumOf { it.asJsonObject.num("amount") } ?: 0.0

internal fun JsonObject.num(key: String): Double = get(key)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0

internal fun cents(amount: Double): Double = (amount * 100).roundToLong() / 100.0
