// Stand-in for the app's REST server: a product's deli modifier groups — groups of the
// store's modification items that a customer picks from, in their order, with how many to pick
// and the items of other groups after which a group shows.
package backend

internal fun Backend.deliRoutes() {

    // the groups and their items in their order, each item with its store modification item
    route("GET", "partner/stores/{storeId}/products/{productId}/modifications") { call ->
        val product = product(call) ?: return@route fail("Product not found")
        ok(deliGroups(product))
    }

    // params[modifications]="" (none) or params[modifications][i][…] (the deli form); the
    // groups sent replace the product's, and new groups and items get ids
    route("POST", "partner/stores/{storeId}/products/{productId}/modifications") { call ->
        val product = product(call) ?: return@route fail("Product not found")
        val groups = try {
            synchronized(catalog) { read(call.form, product).also { catalog.deliGroups[product.id] = it } }
        } catch (e: IllegalArgumentException) { return@route fail(e.message!!) }
        product.hasModifications = groups.isNotEmpty()
        ok(deliGroups(product))
    }
}

private fun Backend.deliGroups(product: Product): List<DeliGroup> = catalog.deliGroups[product.id].orEmpty().sortedBy { it.order }
    .map { g ->
        DeliGroup(g.id, g.title, g.order, g.choice, g.showImages, g.items.sortedBy { it.order }.mapNotNull { item ->
            catalog.modificationItems.firstOrNull { it.id == item.itemId }?.let { item.copy(storeModificationItem = served(it)) }
        }, g.relationships)
    }

/** The indexes i of KEY[i][…] in the form, in order. */
private fun Map<String, String>.indexes(key: String): List<Int> =
    keys.filter { it.startsWith("$key[") }.mapNotNull { it.removePrefix("$key[").substringBefore(']').toIntOrNull() }.distinct().sorted()

/**
 * The product's groups as the deli form gives them. Ids that the product's groups and items have
 * are kept; others get new ones. A relationship keeps the ids of the saved items of other groups.
 * Throws with the message to show when an item is none of the store's modification items.
 */
private fun Backend.read(f: Map<String, String>, product: Product): List<DeliGroup> {
    val old = catalog.deliGroups[product.id].orEmpty()
    var next = catalog.deliGroups.values.flatten().flatMap { g -> g.items.map { it.id } + g.id }.maxOfOrNull { it.toInt() } ?: 7000
    fun id(given: String?, kept: List<String>) = given?.takeIf { it in kept } ?: (++next).toString()
    val groups = f.indexes("params[modifications]").map { i ->
        fun v(key: String) = f["params[modifications][$i][$key]"]
        val items = f.indexes("params[modifications][$i][items]").map { j ->
            fun w(key: String) = v("items][$j][$key")
            val itemId = w("store_modification_item_id")
            require(catalog.modificationItems.any { it.id == itemId && it.storeId == product.storeId }) { "Unknown modification item $itemId" }
            DeliItem(id(w("id"), old.flatMap { g -> g.items.map { it.id } }), w("order")?.toIntOrNull() ?: j, itemId!!,
                w("is_default") == "1", w("price")?.toDoubleOrNull(), w("is_instock") != "0")
        }
        val related = v("relationships][type")?.let { type ->
            listOf(Relationship(type, f.indexes("params[modifications][$i][relationships][item_ids]").map { v("relationships][item_ids][$it")!! }))
        }.orEmpty()
        DeliGroup(id(v("id"), old.map { it.id }), v("title").orEmpty(), v("order")?.toIntOrNull() ?: i,
            Choice(v("choice][min")?.toDoubleOrNull() ?: 0.0, v("choice][max")?.toDoubleOrNull() ?: 1.0),
            v("show_images") == "1", items, related)
    }
    return groups.map { g ->
        val others = groups.filter { it !== g }.flatMap { o -> o.items.map { it.id } }
        DeliGroup(g.id, g.title, g.order, g.choice, g.showImages, g.items, g.relationships.map { r -> Relationship(r.type, r.itemIds.filter { it in others }) })
    }
}
