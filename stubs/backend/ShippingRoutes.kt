// Stand-in for the app's REST server: packing a shipping order and buying its label. The store's
// packaging boxes, the boxes packed for an order, its items put in them, a box's weight, each
// carrier's rate worked out from the boxes' sizes and weights, and the label at the chosen rate;
// an order's items come grouped by these boxes for groupBy=boxes.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.ceil

private val gson = Gson()

/** The colours a box may have, one box of each an order at most (the app's BoxColorType). */
private val BOX_COLORS = listOf("#2F7CF6", "#65C366", "#F8CD46", "#EC4E3D", "#A35CD7", "#77C7F5")

internal fun Backend.shippingRoutes() {

    // List<BoxModel>, the store's packaging boxes
    route("GET", "partner/stores/{storeId}/shipping-packaging-boxes") { call ->
        call.store()?.let { store -> ok(packagingBoxes.filter { it.storeId == store }) } ?: fail("No such store")
    }

    // List<BoxModel>, the order's boxes, newest first
    route("GET", "partner/stores/{storeId}/orders/{orderId}/order-shipping-packaging-boxes") { call ->
        order(call, call.path["orderId"])?.takeIf { it.storeId == call.path["storeId"] }?.let { ok(boxes(it.id)) } ?: fail("No such order")
    }

    // params[store_shipping_packaging_box_id], params[order_id], params[color]; BoxModel
    route("POST", "partner/order-shipping-packaging-boxes") { call ->
        val order = order(call, call.form["params[order_id]"]) ?: return@route fail("No such order")
        val packaging = packagingBoxes.firstOrNull { it.id == call.form["params[store_shipping_packaging_box_id]"] && it.storeId == order.storeId }
        val color = call.form["params[color]"]
        when {
            !packing(order) -> fail("This order isn't being packed")
            packaging == null -> fail("Choose a box")
            color !in BOX_COLORS -> fail("Choose a colour")
            boxes(order.id).any { it.color == color } -> fail("The order has a box of this colour already")
            else -> ok(addBox(order.id, packaging.id, color!!))
        }
    }

    // params[weight]; BoxModel
    route("POST", "partner/order-shipping-packaging-boxes/{boxId}") { call ->
        val box = box(call, call.path["boxId"]) ?: return@route fail("No such box")
        val weight = call.form["params[weight]"]?.toDoubleOrNull()
        when {
            !packing(order(box.orderId)!!) -> fail("This order isn't being packed")
            weight == null || weight <= 0 -> fail("The weight must be a number above zero")
            else -> ok(box.also { it.weight = weight })
        }
    }

    // params[order_product_ids][i], params[box_id]; the whole order, grouped as the device last asked
    route("POST", "partner/service/bulk-change-order-products-box") { call ->
        val box = box(call, call.form["params[box_id]"]) ?: return@route fail("No such box")
        val ids = call.form.filterKeys { it.startsWith("params[order_product_ids]") }.values.toSet()
        val order = order(box.orderId)!!
        when {
            !packing(order) -> fail("This order isn't being packed")
            ids.isEmpty() -> fail("Choose the items to put in the box")
            !items(order).map { it["id"].asString }.containsAll(ids) -> fail("No such order items")
            else -> answer(call, putInBox(order.id, ids, box.id))
        }
    }

    // ShippingServiceModel, every service's price for the order's boxes
    route("GET", "partner/orders/{orderId}/shipping-rates") { call ->
        val order = order(call, call.path["orderId"]) ?: return@route fail("No such order")
        if (!packing(order) || !boxed(order)) fail("Put every item of the order in a box first") else ok(rates(order))
    }

    // params[order_id], params[transaction_id][i] (the rate's shipments), params[object_id] (its
    // token); ShippingServiceModel of the rate bought. Each box gets its parcel and label; the order is packed.
    route("POST", "partner/order-shippings") { call ->
        val order = order(call, call.form["params[order_id]"]) ?: return@route fail("No such order")
        if (!packing(order) || !boxed(order)) return@route fail("Put every item of the order in a box first")
        val quote = rates(order)
        val rate = quote.rates.firstOrNull { it.token == call.form["params[object_id]"] }
        when {
            rate == null -> fail("Choose a shipping service")
            call.form.filterKeys { it.startsWith("params[transaction_id]") }.values.toSet() != quote.transactionIds.toSet() ->
                fail("The order's boxes have changed: choose a shipping service again")
            else -> {
                val service = shippingServices.first { it.token == rate.token }
                parcels.getOrPut(order.id) { mutableListOf() } += packed(order).map { box ->
                    val tracking = rate.token.substringBefore('_').uppercase() + box.id.replace("-", "")
                    Parcel(tracking, "https://labels.carrier.example/$tracking.pdf", service.trackingUrl + tracking, box)
                }
                changeOrder(order.id) { it.status = "packed" }
                ok(Rates(quote.transactionIds, emptyList(), listOf(rate)))
            }
        }
    }
}

/** The order's boxes, newest first. */
fun Backend.boxes(orderId: String): List<OrderBox> = orderBoxes[orderId].orEmpty().toList()

/** The order's parcels, each with its box and label. */
fun Backend.parcels(orderId: String): List<Parcel> = parcels[orderId].orEmpty().toList()

/** A new box of the store's packaging for the order, in the colour; it weighs what the packaging does. */
fun Backend.addBox(orderId: String, packagingId: String, color: String): OrderBox = synchronized(orderBoxes) {
    val p = packagingBoxes.first { it.id == packagingId }
    val boxes = orderBoxes.getOrPut(orderId) { mutableListOf() }
    OrderBox("$orderId-${boxes.size + 1}", orderId, p.id, p.name, color, p.length, p.width, p.height, p.weight, p.isMetricSystem)
        .also { boxes.add(0, it) }
}

/** Puts the order's items in its box, out of any other; each box's weight changes by theirs (product weight × quantity). */
fun Backend.putInBox(orderId: String, itemIds: Collection<String>, boxId: String): Order = changeOrder(orderId) { order ->
    val boxes = boxes(orderId)
    items(order).filter { it["id"].asString in itemIds }.forEach { item ->
        val id = item["id"].asString
        val weight = item.getAsJsonObject("product").num("weight") * item["qty"].asDouble
        boxes.filter { id in it.items }.forEach { it.items -= id; it.weight -= weight }
        boxes.first { it.id == boxId }.let { it.items += id; it.weight += weight }
    }
    boxes.forEach { it.itemsCount = it.items.size }
}

/** The order's items grouped by the box each is in, newest box first, then those in none, grouped as kept (groupBy=boxes). */
internal fun Backend.byBox(order: Order): JsonArray = JsonArray().also { groups ->
    val boxed = packed(order).onEach { box ->
        groups.add(JsonObject().apply {
            add("group", gson.toJsonTree(mapOf("id" to box.id, "title" to box.name)))
            add("order_products", JsonArray().also { a -> items(order).filter { it["id"].asString in box.items }.forEach(a::add) })
            add("box", gson.toJsonTree(box))
        })
    }.flatMap { it.items }
    order.groupedItems.map { it.asJsonObject }.forEach { group ->
        val rest = group.getAsJsonArray("order_products").filter { it.asJsonObject["id"].asString !in boxed }
        if (rest.isNotEmpty()) groups.add(JsonObject().apply {
            add("group", group["group"])
            add("order_products", JsonArray().also { a -> rest.forEach(a::add) })
        })
    }
}

/**
 * Every service's price for shipping the order's boxes that hold items, one shipment a box: per box,
 * the service's base plus its price per whole weight unit of the box's weight or, if more, of its
 * volume over the service's divisor. Services that won't take one of the boxes (too heavy) are left out.
 */
private fun Backend.rates(order: Order): Rates {
    val boxes = packed(order)
    val shipments = boxes.map { "shp-${it.id}" }
    return Rates(shipments, emptyList(), shippingServices.filter { s -> boxes.all { it.weight <= s.maxWeight } }.map { s ->
        val price = boxes.sumOf { s.base + s.perWeightUnit * ceil(maxOf(it.weight, it.length * it.width * it.height / s.volumePerWeightUnit)) }
        Rate(s.title, s.token, "${order.id}-${s.token}", shipments, cents(price), s.estimatedDays)
    })
}

/** The box of one of the user's orders. */
private fun Backend.box(call: Call, id: String?): OrderBox? =
    orderBoxes.values.flatten().firstOrNull { it.id == id }?.takeIf { order(call, it.orderId) != null }

/** The order's boxes that hold items. */
private fun Backend.packed(order: Order): List<OrderBox> = boxes(order.id).filter { it.items.isNotEmpty() }

/** Whether every item of the order is in one of its boxes. */
private fun Backend.boxed(order: Order): Boolean = packed(order).sumOf { it.items.size } == items(order).size

/** A shipping order collected and not yet packed: its boxes may change. */
private fun packing(order: Order): Boolean = order.type == "shipping" && order.status in listOf("assembled", "packing")
