// Stand-in for the app's REST server: the product editor's side of a store's catalog — a product,
// its creation and changes with the whole product form, its pictures (multipart, kept in memory
// and served at images/NAME), its deletion, its copies in the user's other stores, and the lists
// the editor's pickers show.
package backend

internal fun Backend.productRoutes() {

    // bulk clone and delete: the source product, in one of the user's stores, and the user's other stores it goes to
    fun Call.source(): Product? = catalog.products.firstOrNull { it.id == form["params[source_product_id]"] && it.storeId in user!!.storeIds }
    fun Call.targets(source: Product): List<String> = form.indexed("target_store_ids").filter { it in user!!.storeIds && it != source.storeId }

    // the tags; a new tag's title comes in the query, and a title that is there gives that tag
    route("GET", "partner/tags") { call -> ok(call.page(catalog.tags)) }
    route("POST", "partner/tags") { call ->
        val title = call.query["title"]?.trim().orEmpty()
        if (title.isEmpty()) return@route fail("The tag needs a title")
        ok(catalog.tags.firstOrNull { it.title.equals(title, true) } ?: Named("tag${catalog.tags.size + 1}", title).also { catalog.tags += it })
    }

    // limit, offset; taxes and discounts are the store's own
    route("GET", "partner/stores/{storeId}/taxes") { call -> ok(call.page(catalog.taxes.filter { it.storeId == call.store() })) }
    route("GET", "partner/stores/{storeId}/discounts") { call -> ok(call.page(catalog.discounts.filter { it.storeId == call.store() })) }
    route("GET", "partner/stores/{storeId}/brands") { call -> ok(call.page(catalog.brands)) }
    route("GET", "partner/stores/{storeId}/manufacturers") { call -> ok(call.page(catalog.manufacturers)) }

    route("GET", "partner/price-units") { ok(catalog.priceUnits) }
    route("GET", "partner/volume-units") { ok(catalog.volumeUnits) }
    route("GET", "partner/service/available-products-data-types") { ok(catalog.dataTypes) }

    // the store's product, or one of the common library
    route("GET", "partner/stores/{storeId}/products/{productId}") { call ->
        (product(call) ?: catalog.library.firstOrNull { call.store() != null && it.id == call.path["productId"] })
            ?.let { ok(served(it)) } ?: fail("Product not found")
    }

    // the product form (§5.3) with params[id]=""; a title and a category are needed
    route("POST", "partner/stores/{storeId}/products") { call ->
        val store = call.store() ?: return@route fail("Store not found")
        if (call.form["params[title]"].isNullOrBlank()) return@route fail("The title is required")
        if (call.form["params[category_id]"].isNullOrEmpty()) return@route fail("The category is required")
        val product = Product(id = nextProductId(), storeId = store)
        fill(product, call.form, store)?.let { return@route fail(it) }
        catalog.products.add(0, product)
        ok(served(product))
    }

    // any of the product form's fields; fields left out keep their values
    route("POST", "partner/stores/{storeId}/products/{productId}") { call ->
        val product = product(call) ?: return@route fail("Product not found")
        fill(product, call.form, product.storeId!!)?.let { fail(it) } ?: ok(served(product))
    }

    route("DELETE", "partner/stores/{storeId}/products/{productId}") { call ->
        val product = product(call) ?: return@route fail("Product not found")
        ok(catalog.products.remove(product))
    }

    // parts image (the main picture), additional_image[] (pictures added) and
    // params[additional_image][ID]="" (an additional picture deleted)
    route("POST", "partner/stores/{storeId}/products/{productId}/image") { call ->
        val product = product(call) ?: return@route fail("Product not found")
        fun keep(bytes: ByteArray): Image = keepImage(bytes, "jpeg").let { Image(it.substringAfter('/'), it, it, it) }
        val parts = call.parts()
        val deleted = parts.map { it.first }.filter { it.startsWith("params[additional_image][") }.map { it.substringAfterLast('[').trimEnd(']') }
        product.additionalImages = product.additionalImages.filter { it.id !in deleted } +
            parts.filter { it.first == "additional_image[]" }.map { keep(it.second) }
        parts.firstOrNull { it.first == "image" }?.let { product.image = keep(it.second) }
        ok(served(product))
    }

    // params[source_product_id], params[target_store_ids][i], params[data_types][i]. A target
    // store's product with the source's UPC takes the chosen data; a store without one gets a new
    // product with the source's title, UPC and barcode, and the chosen data.
    route("POST", "partner/service/bulk-clone-products") { call ->
        val source = call.source() ?: return@route fail("Product not found")
        val types = call.form.indexed("data_types")
        types.firstOrNull { it !in COPIES }?.let { return@route fail("Unknown data type $it") }
        ok(call.targets(source).map { store ->
            val copy = catalog.products.firstOrNull { it.storeId == store && it.upc == source.upc }
                ?: Product(id = nextProductId(), storeId = store, title = source.title, upc = source.upc, barcode = source.barcode)
                    .also { catalog.products.add(0, it) }
            types.forEach { COPIES.getValue(it)(source, copy) }
            served(copy)
        })
    }

    // params[source_product_id], params[target_store_ids][i]; the target stores' products with the source's UPC go
    route("POST", "partner/service/bulk-delete-products") { call ->
        val source = call.source() ?: return@route fail("Product not found")
        val stores = call.targets(source)
        ok(catalog.products.removeIf { it.storeId in stores && it.upc == source.upc })
    }
}

/** What each data type copies from the source product to a store's copy. */
private val COPIES: Map<String, (Product, Product) -> Unit> = mapOf(
    "info" to { s, t -> t.title = s.title; t.description = s.description; t.ingredients = s.ingredients; t.brand = s.brand; t.manufacturer = s.manufacturer },
    "categories" to { s, t -> t.category = s.category; t.additionalCategories = s.additionalCategories },
    "images" to { s, t -> t.image = s.image; t.additionalImages = s.additionalImages },
    "price" to { s, t -> t.price = s.price; t.priceUnits = s.priceUnits; t.isFoodstamp = s.isFoodstamp },
    "volume" to { s, t -> t.volume = s.volume; t.volumeUnits = s.volumeUnits; t.qtyInPack = s.qtyInPack },
    "stock" to { s, t -> t.isInStock = s.isInStock; t.trackByQty = s.trackByQty; t.qtyAvailable = s.qtyAvailable },
    "tags" to { s, t -> t.tags = s.tags }
)

/** The path's product, if it is one of the path's store's and the user may see that store. */
internal fun Backend.product(call: Call): Product? =
    catalog.products.firstOrNull { it.storeId == call.store() && it.id == call.path["productId"] }

private fun Backend.nextProductId(): String = ((catalog.products.maxOfOrNull { it.id.toLong() } ?: 0) + 1).toString()

/** The values of params[NAME][0], params[NAME][1], … in index order. */
private fun Map<String, String>.indexed(name: String): List<String> =
    filterKeys { Regex("""params\[$name]\[\d+]""").matches(it) }.entries
        .sortedBy { it.key.substringAfterLast('[').trimEnd(']').toInt() }.map { it.value }

/**
 * Applies the product form's fields (§5.3 of the app's API: params[title], params[category_id],
 * params[tax_ids][i], params[settings][quantity][min], …) that the form holds to the product;
 * fields left out keep their values, ids of no record are left out of lists. Returns the message
 * the app shows for a wrong value, and then changes nothing.
 */
private fun Backend.fill(p: Product, f: Map<String, String>, store: String): String? {
    fun v(key: String) = f["params[$key]"]
    fun <T> pick(key: String, list: List<T>, id: (T) -> String): List<T>? =
        if (f.keys.none { it.startsWith("params[$key]") }) null else f.indexed(key).mapNotNull { i -> list.firstOrNull { id(it) == i } }
    fun named(key: String, list: List<Named>): Named? = list.firstOrNull { it.id == v(key) }
    fun minMax(kind: String): MinMax? = listOf("initial", "min", "max", "step").map { v("settings][$kind][$it")?.toDoubleOrNull() ?: return null }
        .let { (initial, min, max, step) -> MinMax(initial, min, max, step) }

    val numbers = listOf("price", "length", "width", "height", "weight").associateWith { k ->
        v(k)?.takeIf { it.isNotEmpty() && it != "null" }?.let { it.toDoubleOrNull() ?: return "The $k must be a number" }
    }
    val qty = v("qty_available")?.takeIf { it.isNotEmpty() }?.let { it.toBigDecimalOrNull() ?: return "The quantity must be a number" }
    if (v("title")?.isBlank() == true) return "The title is required"
    val category = v("category_id")?.let { i -> catalog.categories.firstOrNull { it.id == i } ?: return "Unknown category" }

    v("title")?.let { p.title = it.trim() }
    category?.let { p.category = it }
    pick("additional_categories_ids", catalog.categories) { it.id }?.let { p.additionalCategories = it }
    v("source")?.takeIf { it.isNotEmpty() }?.let { p.source = it }
    v("upc")?.let { p.upc = it.ifEmpty { null } }
    v("barcode")?.let { p.barcode = it.ifEmpty { null } }
    v("description")?.let { p.description = it }
    v("ingredients")?.let { p.ingredients = it }
    v("brand_id")?.let { p.brand = named("brand_id", catalog.brands) }
    v("manufacturer_id")?.let { p.manufacturer = named("manufacturer_id", catalog.manufacturers) }
    numbers["price"]?.let { p.price = it }
    v("price_units")?.takeIf { it.isNotEmpty() }?.let { p.priceUnits = it }
    v("volume")?.let { p.volume = it.ifEmpty { null } }
    v("volume_units")?.let { p.volumeUnits = it.ifEmpty { null } }
    v("qty_in_pack")?.let { p.qtyInPack = it.ifEmpty { null } }
    f.flag("track_by_qty")?.let { p.trackByQty = it }
    qty?.let { p.qtyAvailable = it.stripTrailingZeros().toPlainString() }
    f.flag("is_instock")?.let { p.isInStock = it }
    f.flag("is_foodstamp")?.let { p.isFoodstamp = it }
    f.flag("is_shippable")?.let { p.isShippable = it }
    numbers["length"]?.let { p.length = it }
    numbers["width"]?.let { p.width = it }
    numbers["height"]?.let { p.height = it }
    numbers["weight"]?.let { p.weight = it }
    f.flag("pos][exclude_from_pos_sync")?.let { p.pos = Pos(p.pos?.id, it) }
    if (v("settings][quantity][initial") != null) p.settings = Settings(minMax("quantity"), minMax("weight"))
    f.flag("has_availability_schedule")?.let { p.hasAvailabilitySchedule = it }
    if (v("has_availability_schedule") != null) p.availability = generateSequence(0) { it + 1 }
        .takeWhile { v("availability][$it][weekday") != null }
        .map { k ->
            Availability(v("availability][$k][weekday")!!.toInt(), generateSequence(0) { it + 1 }
                .takeWhile { v("availability][$k][times][$it][start") != null }
                .map { TimeRange(v("availability][$k][times][$it][start")!!, v("availability][$k][times][$it][end").orEmpty()) }.toList())
        }.toList()
    pick("tax_ids", catalog.taxes.filter { it.storeId == store }) { it.id }?.let { p.tax = it }
    pick("discount_ids", catalog.discounts.filter { it.storeId == store }) { it.id }?.let { p.discounts = it }
    pick("tag_ids", catalog.tags) { it.id }?.let { p.tags = it }
    return null
}

/** The parts of a multipart/form-data body, in order: each part's name and content. */
private fun Call.parts(): List<Pair<String, ByteArray>> {
    val boundary = headers.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
    if (boundary.isNullOrEmpty()) return emptyList()
    return String(bytes, Charsets.ISO_8859_1).split("--$boundary").drop(1).dropLast(1).map { part ->
        val head = part.substringBefore("\r\n\r\n")
        Regex("name=\"([^\"]*)\"").find(head)!!.groupValues[1] to
            part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }
}
