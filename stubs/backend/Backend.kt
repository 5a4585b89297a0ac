// Stand-in for the app's REST server (which can't be had here): serves the app's rest/v1/ API on
// 127.0.0.1 from data kept in memory, loaded from a seed file. Routes live in *Routes.kt files;
// each reply is the envelope the app reads: {error, code, result, message, last_order_date, data}.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDateTime
import java.util.concurrent.ConcurrentHashMap

const val DEFAULT_SEED = "stubs/backend/seed.json"

private val gson = Gson()

class Backend(seedPath: String = DEFAULT_SEED, port: Int = 0) {

    private val seed = gson.fromJson(absoluteTimes(JsonParser.parseString(File(seedPath).readText())), Seed::class.java)
    internal val users: List<User> = seed.users
    internal val stores: Map<String, Store> = seed.stores.associateBy { it.id }
    internal val appVersion: AppVersion = seed.appVersion
    internal val catalog: Catalog = seed.catalog
    /** Session life in seconds. */
    internal val keepAliveTime: Long = seed.keepAliveTime
    val orderStatuses: List<OrderStatus> = seed.orderStatuses
    internal val preparationTimes: List<String> = seed.preparationTimes
    internal val storeMappings: List<StoreMapping> = seed.storeMappings
    internal val cloudPrinters: List<CloudPrinter> = seed.cloudPrinters
    /** order id → order, of every store. */
    private val orders = ConcurrentHashMap<String, Order>()
    /** Pictures uploaded through the API: NAME → bytes, served at images/NAME. */
    internal val uploads = ConcurrentHashMap<String, ByteArray>()
    /** task id → the printed task (read by POST partner/service/bulk-collect-order-products). */
    internal val printTasks = ConcurrentHashMap<String, PrintTask>()
    /** order id → its shipping parcels with their labels (POST partner/order-shippings adds them). */
    internal val parcels = ConcurrentHashMap<String, MutableList<Parcel>>()
    /** token → how its device last asked for an order's items grouped (the groupBy of its last order request). */
    internal val groupings = ConcurrentHashMap<String, String>()
    internal val packagingBoxes: List<PackagingBox> = seed.packagingBoxes
    internal val shippingServices: List<ShippingService> = seed.shippingServices
    /** order id → the boxes packed for it, newest first. */
    internal val orderBoxes = ConcurrentHashMap<String, MutableList<OrderBox>>()

    private val sessions = ConcurrentHashMap<String, Session>()
    /** user id → (DeviceId header → device). */
    private val devices = ConcurrentHashMap<String, MutableMap<String, Device>>()
    private val routes = mutableListOf<Route>()
    private val random = SecureRandom()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** e.g. http://127.0.0.1:PORT/ — the app's base URL. */
    val baseUrl: String

    init {
        val started = LocalDateTime.now()
        seed.orders.forEach { it.modified = started; orders[it.id] = it }
        seed.parcels.forEach { (orderId, list) -> parcels[orderId] = list.toMutableList() }
        authRoutes()
        storeRoutes()
        infoRoutes()
        orderRoutes()
        orderDetailsRoutes()
        orderActionsRoutes()
        printRoutes()
        catalogRoutes()
        modificationRoutes()
        productRoutes()
        shippingRoutes()
        deliRoutes()
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.createContext("/images/") { exchange -> exchange.use { serveImage(it, File(seedPath).resolveSibling("images")) } }
        server.start()
        baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    fun stop() = server.stop(0)

    fun user(email: String): User? = users.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    fun profile(email: String): Profile = user(email)!!.profile

    /** Starts a session for the user and returns its new bearer token. */
    fun signIn(email: String): String {
        val token = ByteArray(20).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        sessions[token] = Session(user(email)!!.id, System.currentTimeMillis() + keepAliveTime * 1000)
        return token
    }

    fun isLive(token: String): Boolean = sessions[token]?.let { it.expiresAt > System.currentTimeMillis() } == true

    fun revoke(token: String) {
        sessions.remove(token)
    }

    fun product(id: String): Product? = catalog.products.firstOrNull { it.id == id }

    fun products(storeId: String): List<Product> = catalog.products.filter { it.storeId == storeId }

    fun modificationItem(id: String): ModificationItem? = catalog.modificationItems.firstOrNull { it.id == id }

    fun devices(email: String): List<Device> = devices[user(email)!!.id]?.values?.toList().orEmpty()

    fun pushTokens(email: String): List<String> = devices(email).mapNotNull { it.pushToken }

    fun orders(storeId: String): List<Order> = orders.values.filter { it.storeId == storeId }

    fun order(id: String): Order? = orders[id]

    /**
     * A customer's new order at the store, in the seed's form (times may be relative): it gets the
     * next id, status new, unconfirmed, created and modified now.
     */
    @Synchronized
    fun placeOrder(storeId: String, json: String): Order {
        val tree = absoluteTimes(JsonParser.parseString(json)).asJsonObject
        tree.addProperty("id", ((orders.keys.maxOfOrNull { it.toLong() } ?: 1000) + 1).toString())
        tree.addProperty("store_id", storeId)
        tree.addProperty("status", "new")
        tree.addProperty("is_confirmed", false)
        tree.addProperty("creation_date", LocalDateTime.now().format(SERVER_TIME))
        val order = gson.fromJson(tree, Order::class.java).also { it.modified = LocalDateTime.now() }
        orders[order.id] = order
        return order
    }

    /** Changes an order and marks it modified now, as the apps' polls for changes see it. */
    @Synchronized
    fun changeOrder(id: String, change: (Order) -> Unit): Order =
        orders.getValue(id).also { change(it); it.modified = LocalDateTime.now() }

    /** A cloud printer's job printing these items of the order, as the store's printer reports it; returns its id. */
    @Synchronized
    fun printTask(orderId: String, orderProductIds: List<String>, printerId: String? = null, options: Map<String, String> = emptyMap()): String =
        (7000 + printTasks.size + 1).toString().also { printTasks[it] = PrintTask(orderId, orderProductIds, printerId, options) }

    /** The jobs sent to the cloud printer (POST partner/service/print-order-in-cloud), oldest first. */
    fun printJobs(printerId: String): List<PrintTask> =
        printTasks.entries.sortedBy { it.key }.map { it.value }.filter { it.printerId == printerId }

    internal fun keepDevice(user: User, deviceId: String, device: Device) {
        devices.getOrPut(user.id) { ConcurrentHashMap() }[deviceId] = device
    }

    /** Adds a handler for METHOD rest/v1/PATH; `{name}` segments of PATH come in call.path. */
    internal fun route(method: String, path: String, open: Boolean = false, handler: (Call) -> Reply) {
        routes += Route(method, path.split("/"), open, handler)
    }

    private fun answer(exchange: HttpExchange) {
        val segments = exchange.requestURI.rawPath.removePrefix("/rest/v1/").split("/")
        val match = routes.firstNotNullOfOrNull { route -> route.match(exchange.requestMethod, segments)?.let { route to it } }
        val reply = when {
            !exchange.requestURI.rawPath.startsWith("/rest/v1/") || match == null -> Reply(404, "Not found", "404")
            else -> {
                val (route, pathParams) = match
                val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
                val user = token?.takeIf { isLive(it) }?.let { t -> users.first { it.id == sessions[t]!!.userId } }
                if (!route.open && user == null) Reply(401, "Unauthorized", "401")
                else route.handler(Call(exchange, pathParams, token, user))
            }
        }
        val bytes = reply.raw ?: gson.toJson(reply.envelope).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (reply.raw != null) "application/pdf" else "application/json; charset=utf-8")
        exchange.responseHeaders.add("Cache-Control", "no-store")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

internal class Route(val method: String, val segments: List<String>, val open: Boolean, val handler: (Call) -> Reply) {
    fun match(method: String, path: List<String>): Map<String, String>? {
        if (method != this.method || path.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        for ((pattern, value) in segments.zip(path)) when {
            pattern.startsWith("{") -> params[pattern.trim('{', '}')] = decode(value)
            pattern != value -> return null
        }
        return params
    }
}

/** One request: path parameters, query, form fields or JSON body; user is the token's user, never null on routes that aren't open. */
class Call internal constructor(exchange: HttpExchange, val path: Map<String, String>, val token: String?, val user: User?) {
    val headers = exchange.requestHeaders
    val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery)
    val bytes: ByteArray = exchange.requestBody.readBytes()
    val body: String = bytes.toString(Charsets.UTF_8)
    val form: Map<String, String> by lazy { parseForm(body) }
    val json: JsonObject by lazy { gson.fromJson(body, JsonObject::class.java) }
}

class Envelope(
    val error: String?, val code: String, val result: String, val message: String?, val data: Any?,
    @SerializedName("last_order_date") val lastOrderDate: String? = null
)

/** raw, when set, is the whole answer (a PDF) instead of the envelope. */
class Reply(val status: Int, val envelope: Envelope, val raw: ByteArray? = null) {
    constructor(status: Int, message: String, code: String) : this(status, Envelope(null, code, "error", message, null))
}

fun ok(data: Any, lastOrderDate: String? = null): Reply = Reply(200, Envelope(null, "200", "success", null, data, lastOrderDate))

/** A refusal the app shows to the user: HTTP 200 with the message in the envelope. */
fun fail(message: String): Reply = Reply(200, message, "400")

private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)

private fun parseForm(s: String?): Map<String, String> =
    s.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
        decode(it.substringBefore("=")) to decode(it.substringAfter("=", ""))
    }
