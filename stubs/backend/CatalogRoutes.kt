// Stand-in for the app's REST server: a store's catalog — its products with search and filters,
// the common library, categories and modification items (their changes are in ProductRoutes and
// ModificationRoutes) — and the pictures under images/ that records name, or that were uploaded.
package backend

import com.sun.net.httpserver.HttpExchange
import java.io.File

internal fun Backend.catalogRoutes() {

    // limit, offset; the categories with their departments
    route("GET", "partner/stores/{storeId}/categories") { call ->
        ok(call.page(catalog.categories))
    }

    // offset, limit, filter[search]; before the store's products, whose {storeId} would take "common"
    route("GET", "partner/stores/common/products") { call ->
        ok(call.page(catalog.library.filter { it.matches(call.query) }).map { served(it) })
    }

    // offset, limit, filter[search|upc|status|with_image|brand|manufacturer|department|category|type].
    // A code that none of the store's products has is looked up in the common library.
    route("GET", "partner/stores/{storeId}/products") { call ->
        val found = catalog.products.filter { it.storeId == call.store() && it.matches(call.query) }
        val code = call.query["filter[upc]"]
        ok(call.page(if (code != null && found.isEmpty()) catalog.library.filter { it.matches(call.query) } else found)
            .map { ordered(it) })
    }

    // offset, limit, filter[title]; the catalog's list and the deli groups' item picker both read it
    route("GET", "partner/stores/{storeId}/store-modification-items") { call ->
        val title = call.query["filter[title]"].orEmpty()
        ok(call.page(catalog.modificationItems.filter { it.storeId == call.store() && it.title.contains(title, true) })
            .map { served(it) })
    }
}

/** GET images/NAME: an uploaded picture, or a file of the images folder beside the seed. */
internal fun Backend.serveImage(exchange: HttpExchange, folder: File) {
    val name = exchange.requestURI.path.substringAfterLast('/')
    val bytes = uploads[name] ?: File(folder, name).takeIf { it.isFile }?.readBytes() ?: return exchange.sendResponseHeaders(404, -1)
    exchange.responseHeaders.add("Content-Type", "image/" + name.substringAfterLast('.'))
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.write(bytes)
}

/** The path's store when the signed-in user may see it; no store's records match otherwise. */
internal fun Call.store(): String? = path["storeId"]?.takeIf { it in user!!.storeIds }

internal fun <T> Call.page(list: List<T>): List<T> =
    list.drop(query["offset"]?.toIntOrNull() ?: 0).take(query["limit"]?.toIntOrNull() ?: list.size)

internal fun Map<String, String>.flag(name: String): Boolean? = this["params[$name]"]?.let { it == "1" || it == "true" }

/** Whether the product passes the list's filters; a filter left out passes all. */
private fun Product.matches(q: Map<String, String>): Boolean {
    fun has(text: String?, key: String) = q[key].let { it == null || text?.contains(it, true) == true }
    val search = q["filter[search]"].orEmpty()
    return (title.contains(search, true) || upc?.contains(search) == true || barcode?.contains(search) == true) &&
        q["filter[upc]"].let { it == null || it == upc || it == barcode } &&
        q["filter[status]"].let { it == null || isInStock == (it == "1" || it == "true") } &&
        q["filter[with_image]"].let { it == null || (image != null) == (it == "1" || it == "true") } &&
        has(brand?.title, "filter[brand]") && has(manufacturer?.title, "filter[manufacturer]") &&
        q["filter[department]"].let { it == null || it == category?.department?.id } &&
        q["filter[category]"].let { it == null || it == category?.id || additionalCategories.any { c -> c.id == it } } &&
        (q["filter[type]"] != "shipping" || isShippable)
}

/** The record as the app gets it: image paths under this server become absolute URLs. */
internal fun Backend.served(p: Product): Product = p.copy(
    image = p.image?.let { image(it) }, additionalImages = p.additionalImages.map { image(it) }
)

private fun Backend.image(i: Image) =
    i.copy(original = i.original?.let { absolute(it) }, thumbnail = i.thumbnail?.let { absolute(it) }, large = i.large?.let { absolute(it) })

internal fun Backend.absolute(path: String): String = if (path.isEmpty() || path.startsWith("http")) path else baseUrl + path
