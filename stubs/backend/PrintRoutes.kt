// Stand-in for the app's REST server: an order's invoice as a PDF (made with PDFBox from the order
// and the options asked), the store's cloud printers, and jobs sent to them.
package backend

import java.io.ByteArrayOutputStream
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts

internal fun Backend.printRoutes() {

    // {id} is the order's; typeOfPrint (fully, else the chosen products[<orderProductId>]=1),
    // type (normal: letter pages; small: an 80 mm receipt), print_payment, print_order_details (0|1);
    // the PDF's bytes
    route("GET", "partner/order-invoice/{id}") { call ->
        val order = order(call, call.path["id"]) ?: return@route fail("No such order")
        val q = call.query
        val chosen = q.filter { (k, v) -> k.startsWith("products[") && v == "1" }.keys.map { it.removeSurrounding("products[", "]") }
        val picked = items(order).filter { q["typeOfPrint"] == "fully" || it["id"].asString in chosen }
        if (picked.isEmpty()) return@route Reply(400, "Choose the products to print", "400")
        Reply(200, ok(true).envelope, pdf(invoice(order, picked, q["print_order_details"] == "1", q["print_payment"] == "1"), q["type"] == "small"))
    }

    // List<PrinterModel>
    route("GET", "partner/stores/{storeId}/cloud-printers") { call ->
        ok(cloudPrinters.filter { it.storeId == call.store() })
    }

    // params[order_id], params[printer_id], params[options][type|print_order_details|print_payment],
    // params[options][productsIds][<orderProductId>]=1 (only the empty key: all items); a job kept for the printer
    route("POST", "partner/service/print-order-in-cloud") { call ->
        val order = order(call, call.form["params[order_id]"]) ?: return@route fail("No such order")
        val printer = cloudPrinters.firstOrNull { it.id == call.form["params[printer_id]"] && it.storeId == order.storeId }
        val ids = call.form.keys.filter { it.startsWith("params[options][productsIds][") }
            .map { it.removeSurrounding("params[options][productsIds][", "]") }.filter { it.isNotEmpty() }
        val options = call.form.filterKeys { it.startsWith("params[options][") && !it.contains("productsIds") }
            .mapKeys { it.key.removeSurrounding("params[options][", "]") }
        when {
            printer == null -> fail("No such printer in this store")
            printer.enabled != "1" -> fail("${printer.name} is turned off")
            else -> ok(printTask(order.id, ids.ifEmpty { items(order).map { it["id"].asString } }, printer.id, options))
        }
    }
}

/** The invoice's lines: the store, the order's details, the items, and its payment. */
private fun Backend.invoice(order: Order, picked: List<com.google.gson.JsonObject>, details: Boolean, payment: Boolean): List<String> {
    val pay = order.payment
    val symbol = pay["currency_symbol"]?.asString.orEmpty()
    fun money(amount: Double) = symbol + "%.2f".format(amount)
    val store = stores[order.storeId]
    val lines = mutableListOf(store?.title.orEmpty(), store?.address?.firstLine.orEmpty(), "", "Invoice for order ${order.id}")
    if (details) with(order.dropoff) {
        lines += listOfNotNull("Customer: ${person.firstName} ${person.lastName}", person.phone?.let { "Phone: $it" },
            "${order.displayType ?: order.type}: ${period.start} - ${period.end}",
            address?.get("first_line")?.asString, instructions?.let { "Notes: $it" })
    }
    lines += listOf("", "Products")
    picked.forEach { item ->
        val title = item.getAsJsonObject("product")["title"].asString
        val replaced = item.getAsJsonObject("replaced_to")?.get("title")?.asString?.let { " (replaced by $it)" }.orEmpty()
        val price = if (item["status"].asString == "skipped") "skipped" else money(item.num("final_price") * item.num("qty"))
        lines += "${item.num("qty").toString().removeSuffix(".0")} x $title$replaced  $price"
    }
    if (payment) {
        lines += listOf("", "Subtotal  ${money(pay.num("subtotal"))}")
        (pay.getAsJsonArray("taxes").orEmpty() + pay.getAsJsonArray("fees").orEmpty()).map { it.asJsonObject }
            .forEach { lines += "${it["title"].asString}  ${money(it.num("amount"))}" }
        lines += listOf("Tip  ${money(pay.num("tip"))}", "Bags  ${money(pay.getAsJsonObject("bag")?.num("price") ?: 0.0)}",
            "Total  ${money(pay.num("total"))}")
        order.transactions.orEmpty().map { it.asJsonObject }.forEach { t ->
            lines += "${t["description"]?.asJsonArray?.firstOrNull()?.asString ?: t["type"].asString}  ${money(t.num("amount"))}"
            t.getAsJsonArray("relatedTransactions").orEmpty().forEach { lines += "Refunded  ${money(it.asJsonObject.num("amount"))}" }
        }
    }
    return lines
}

private fun com.google.gson.JsonArray?.orEmpty(): List<com.google.gson.JsonElement> = this?.toList() ?: emptyList()

/** The lines in Helvetica, on letter pages or on one receipt as long as they need. */
private fun pdf(lines: List<String>, small: Boolean): ByteArray = PDDocument().use { doc ->
    val font = PDType1Font(Standard14Fonts.FontName.HELVETICA)
    val size = if (small) 7f else 11f
    val leading = size * 1.5f
    val margin = if (small) 10f else 50f
    val perPage = if (small) lines.size else ((PDRectangle.LETTER.height - 2 * margin) / leading).toInt()
    lines.chunked(perPage).forEach { chunk ->
        val page = PDPage(if (small) PDRectangle(226f, chunk.size * leading + 2 * margin) else PDRectangle.LETTER)
        doc.addPage(page)
        PDPageContentStream(doc, page).use { text ->
            text.beginText()
            text.setFont(font, size)
            text.setLeading(leading)
            text.newLineAtOffset(margin, page.mediaBox.height - margin - size)
            // characters the font has no glyph for show as "?"
            chunk.forEach { line -> text.showText(line.map { c -> if (runCatching { font.encode("$c") }.isSuccess) c else '?' }.joinToString("")); text.newLine() }
            text.endText()
        }
    }
    ByteArrayOutputStream().also { doc.save(it) }.toByteArray()
}
