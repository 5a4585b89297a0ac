// Stand-in for the app's REST server: the rest of what the store does to an order — products to
// replace an item with, products added, bags, finishing, packing and pick-up, refunds of its
// payments, and its shipping parcels. Changes go through changeOrder, so the apps' polls for
// changes report them.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

private val gson = Gson()

internal fun Backend.orderActionsRoutes() {

    // offset, limit, filter[search] (title or code), filter[order_id]; List<ProductModel>: the
    // order's store's products in stock, those of the replaced product's department first
    route("GET", "partner/products/{productId}/replacement") { call ->
        val order = order(call, call.query["filter[order_id]"]) ?: return@route fail("No such order")
        val item = items(order).firstOrNull { it.getAsJsonObject("product")["id"].asString == call.path["productId"] }
        val department = item?.getAsJsonObject("product")?.getAsJsonObject("category")?.getAsJsonObject("department")?.get("title")?.asString
        val search = call.query["filter[search]"].orEmpty().trim()
        ok(call.page(products(order.storeId)
            .filter { it.isInStock && (it.title.contains(search, true) || it.upc?.contains(search) == true) }
            .sortedBy { it.category?.department?.title != department })
            .map { ordered(it) })
    }

    // params[product_id], params[qty], params[is_free] ("isFree" for a gift); the whole order,
    // the product a new item to collect, in its department's group
    route("POST", "partner/stores/{storeId}/orders/{orderId}/order-items") { call ->
        val order = order(call, call.path["orderId"])?.takeIf { it.storeId == call.path["storeId"] } ?: return@route fail("No such order")
        val product = products(order.storeId).firstOrNull { it.id == call.form["params[product_id]"] }
        val qty = call.form["params[qty]"]?.toDoubleOrNull()
        when {
            order.status != "assembling" -> fail("This order isn't being collected")
            product == null -> fail("No such product in this store")
            qty == null || qty <= 0 -> fail("Give a quantity above zero")
            else -> answer(call, changeOrder(order.id) {
                val free = call.form["params[is_free]"] == "isFree"
                val department = product.category?.department
                val group = it.groupedItems.map { g -> g.asJsonObject }
                    .firstOrNull { g -> g.getAsJsonObject("group")["title"].asString == department?.title }
                    ?: JsonObject().apply {
                        add("group", gson.toJsonTree(mapOf("id" to "d${department?.id}", "title" to (department?.title ?: "Other"))))
                        add("order_products", JsonArray())
                        it.groupedItems.add(this)
                    }
                val id = (items(it).maxOf { i -> i["id"].asLong } + 1).toString()
                group.getAsJsonArray("order_products").add(gson.toJsonTree(mapOf(
                    "id" to id, "product" to ordered(product), "replacement" to mapOf("type" to "best_match"), "status" to "new",
                    "qty" to qty, "original_qty" to qty, "free_qty" to if (free) qty else 0.0,
                    "price" to product.price, "final_price" to if (free) 0.0 else product.price
                )))
                it.orderItemsCount = items(it).size
                reprice(it)
            })
        }
    }

    // params[qty]; the whole order, its bags paid for beyond the free ones. No more bags than
    // items to put in them.
    route("POST", "partner/orders/{orderId}/change-bags-qty") { call ->
        val order = order(call, call.path["orderId"]) ?: return@route fail("No such order")
        val qty = call.form["params[qty]"]?.toDoubleOrNull()
        val units = items(order).filter { it["status"].asString != "skipped" }.sumOf { it.num("qty") }
        when {
            order.status != "assembling" -> fail("This order isn't being collected")
            qty == null || qty < 0 || qty % 1 != 0.0 -> fail("Give a whole number of bags")
            qty > units -> fail("An order can't have more bags than items (${units.toString().removeSuffix(".0")})")
            else -> answer(call, changeOrder(order.id) {
                val bag = it.payment.getAsJsonObject("bag")
                bag.addProperty("qty", qty)
                bag.addProperty("price", cents(maxOf(0.0, qty - bag.num("free_qty")) * bag.num("single_price")))
                reprice(it)
            })
        }
    }

    // finish: collected once no item is left to collect; packing: a collected shipping order is being
    // packed; pickup: a collected pickup order was picked up
    route("POST", "partner/orders/{orderId}/finish") { call ->
        val order = order(call, call.path["orderId"]) ?: return@route fail("No such order")
        when {
            order.status != "assembling" -> fail("This order isn't being collected")
            items(order).any { it["status"].asString == "new" } -> fail("Collect, replace or skip every item first")
            else -> ok(changeOrder(order.id) { it.status = "assembled" })
        }
    }
    route("POST", "partner/orders/{orderId}/packing") { call ->
        val order = order(call, call.path["orderId"]) ?: return@route fail("No such order")
        if (order.status != "assembled" || order.type != "shipping") return@route fail("Only a collected shipping order can be packed")
        ok(changeOrder(order.id) { it.status = "packing" })
    }
    route("POST", "partner/orders/{orderId}/pickup") { call ->
        val order = order(call, call.path["orderId"]) ?: return@route fail("No such order")
        if (order.status != "assembled" || order.type !in listOf("pickup", "curbside pickup")) return@route fail("Only a collected pickup order can be picked up")
        ok(changeOrder(order.id) { it.status = "picked_up" })
    }

    // params[amount], params[reason]; a refund of the payment, kept among its related
    // transactions, up to what is still refundable
    route("POST", "partner/order-transactions/{id}/refund") { call ->
        val order = call.user!!.storeIds.flatMap { orders(it) }
            .firstOrNull { o -> o.transactions?.any { it.asJsonObject["id"].asString == call.path["id"] } == true }
            ?: return@route fail("No such transaction")
        val payment = order.transactions!!.map { it.asJsonObject }.first { it["id"].asString == call.path["id"] }
        val refunds = payment.getAsJsonArray("relatedTransactions") ?: JsonArray().also { payment.add("relatedTransactions", it) }
        val left = cents(payment.num("amount") - refunds.sumOf { it.asJsonObject.num("amount") })
        val amount = call.form["params[amount]"]?.toDoubleOrNull()
        val reason = call.form["params[reason]"].orEmpty().trim()
        when {
            !payment["refundable"].asBoolean -> fail("This payment can't be refunded")
            amount == null || amount <= 0 -> fail("Give an amount above zero")
            cents(amount) > left -> fail("At most ${"%.2f".format(left)} can be refunded")
            reason.isEmpty() -> fail("Give a reason")
            else -> ok(changeOrder(order.id) {
                refunds.add(gson.toJsonTree(mapOf(
                    "id" to "${payment["id"].asString}-r${refunds.size() + 1}", "type" to "refund",
                    "transactionID" to "re_${payment["transactionID"].asString}_${refunds.size() + 1}",
                    "description" to listOf(reason), "amount" to cents(amount), "refundable" to false
                )))
                payment.addProperty("refundable", cents(amount) < left)
            })
        }
    }

    // {final_price (the order's shipping fees), parcels}
    route("GET", "partner/orders/{orderId}/order-shippings") { call ->
        val order = order(call, call.path["orderId"])?.takeIf { it.type == "shipping" } ?: return@route fail("No such shipping order")
        ok(mapOf(
            "final_price" to cents(fees(order.payment)),
            "parcels" to parcels[order.id].orEmpty()
        ))
    }
}

/** A product as an order's item has it: served, with its price to pay. */
internal fun Backend.ordered(p: Product): Product = served(p).copy(finalPrice = p.finalPrice ?: p.price)
