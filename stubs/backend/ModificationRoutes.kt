// Stand-in for the app's REST server: a store's modification items as their editor reads, adds,
// changes and deletes them; pictures sent as base64 data URLs are kept in
// memory and served back under images/.
package backend

import com.google.gson.Gson
import java.util.Base64

internal fun Backend.modificationRoutes() {

    fun Call.item(): ModificationItem? =
        catalog.modificationItems.firstOrNull { it.storeId == store() && it.id == path["itemId"] }

    // an item with no image comes without one, as the editor reads it (lists give "")
    route("GET", "partner/stores/{storeId}/store-modification-items/{itemId}") { call ->
        val item = call.item() ?: return@route fail("Modification item not found")
        ok(Gson().toJsonTree(served(item)).asJsonObject.apply { if (item.image.isEmpty()) remove("image") })
    }

    // params[store_id|title|description|price_change|is_instock|image]; the item goes to store_id
    route("POST", "partner/stores/{storeId}/store-modification-items") { call ->
        if (call.store() == null) return@route fail("Store not found")
        if (call.form["params[title]"].isNullOrBlank()) return@route fail("The title is required")
        val id = "m" + ((catalog.modificationItems.maxOfOrNull { it.id.drop(1).toIntOrNull() ?: 0 } ?: 0) + 1)
        val item = ModificationItem(id = id, storeId = call.store()!!)
        change(item, call)?.let { return@route it }
        synchronized(catalog) { catalog.modificationItems.add(0, item) }
        ok(served(item))
    }

    // any of params[store_id|title|description|price_change|is_instock|image]; fields left
    // out keep their values, another store_id moves the item there; an empty image clears it, a
    // data URL replaces it, any other (the URL the app was given) keeps it
    route("POST", "partner/stores/{storeId}/store-modification-items/{itemId}") { call ->
        val item = call.item() ?: return@route fail("Modification item not found")
        change(item, call) ?: ok(served(item))
    }

    route("DELETE", "partner/stores/{storeId}/store-modification-items/{itemId}") { call ->
        val item = call.item() ?: return@route fail("Modification item not found")
        ok(catalog.modificationItems.remove(item))
    }
}

/** Applies the call's params to the item, all or none; the refusal when one is wrong. */
private fun Backend.change(item: ModificationItem, call: Call): Reply? {
    val f = call.form
    val price = f["params[price_change]"]?.let { it.toDoubleOrNull() ?: return fail("The price must be a number") }
    val title = f["params[title]"]?.trim()
    if (title?.isEmpty() == true) return fail("The title is required")
    val storeId = f["params[store_id]"]?.takeIf { it.isNotEmpty() }
    if (storeId != null && storeId !in call.user!!.storeIds) return fail("Store not found")
    val image = f["params[image]"]?.let { url ->
        when {
            url.isEmpty() -> ""
            !url.startsWith("data:image/") -> null
            else -> keepImage(runCatching { Base64.getDecoder().decode(url.substringAfter(";base64,")) }.getOrNull()
                ?: return fail("The image must be base64"), url.substringAfter("data:image/").substringBefore(";"))
        }
    }
    price?.let { item.price = it }
    title?.let { item.title = it }
    f["params[description]"]?.let { item.description = it }
    f.flag("is_instock")?.let { item.isInStock = it }
    storeId?.let { item.storeId = it }
    image?.let { item.image = it }
    return null
}

internal fun Backend.served(item: ModificationItem) = item.copy(image = absolute(item.image))

/** Keeps an uploaded picture and returns its path under this server (images/NAME). */
internal fun Backend.keepImage(bytes: ByteArray, extension: String): String {
    val name = synchronized(uploads) { "upload-${uploads.size + 1}.$extension".also { uploads[it] = bytes } }
    return "images/$name"
}
