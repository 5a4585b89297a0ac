// Stand-in for the app's REST server (data side): the seed file's shape and the records the
// replacement backend keeps in memory. JSON names follow the app's model classes.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class Seed(
    val users: List<User>,
    val stores: List<Store>,
    @SerializedName("keep_alive_time") val keepAliveTime: Long,
    @SerializedName("app_version") val appVersion: AppVersion,
    @SerializedName("preparation_times") val preparationTimes: List<String>,
    @SerializedName("store_mappings") val storeMappings: List<StoreMapping>,
    @SerializedName("order_statuses") val orderStatuses: List<OrderStatus>,
    val orders: List<Order>
)

/** A user account; storeIds are the stores the user may see. profile changes through E4. */
class User(
    val id: String,
    val email: String,
    val password: String,
    val roles: List<String>,
    @SerializedName("registration_date") val registrationDate: String,
    @SerializedName("store_ids") val storeIds: List<String>,
    @Volatile var profile: Profile
)

data class Profile(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    val phone: String?,
    val photo: String?,
    @SerializedName("freshchat_restore_id") val freshchatRestoreId: String?
)

/** Serialized as the app's StoreModel. */
class Store(
    val id: String,
    val title: String,
    val logo: String,
    val address: Address,
    val timezone: String,
    val currency: Currency,
    @SerializedName("is_country_uses_metric") val isCountryUsesMetric: Boolean,
    @SerializedName("access_roles") val accessRoles: List<String>
)

class Address(@SerializedName("first_line") val firstLine: String?, val location: Location)

class Location(val lat: String, val lng: String)

class Currency(val code: String, val symbol: String)

class AppVersion(val version: String, val priority: String)

/** A signed-in session: the token's user and when it stops being valid. */
class Session(val userId: String, val expiresAt: Long)

/** What a device registered for pushes (login's "device" object or E6's params). */
data class Device(
    val os: String?,
    val osVersion: String?,
    val appVersion: String?,
    val bundleId: String?,
    val pushToken: String?
)

/** Serialized as the app's OrderStatusModel. */
class OrderStatus(val status: String, val title: String)

/**
 * A store's order, serialized as the app's OrderModel. The parts the backend only hands on
 * (payment, delivery, the customer's car, items grouped by department, transactions) stay JSON.
 * modified is when it last changed (the seed's orders: when the backend started).
 */
class Order(
    val id: String,
    val uniqId: String?,
    @SerializedName("store_id") val storeId: String,
    @Volatile var status: String,
    @SerializedName("is_confirmed") @Volatile var isConfirmed: Boolean,
    @SerializedName("creation_date") val creationDate: String,
    val type: String,
    @SerializedName("display_type") val displayType: String?,
    @SerializedName("has_instore_prepared_products") val hasInstorePreparedProducts: Boolean,
    @SerializedName("order_items_count") @Volatile var orderItemsCount: Int,
    @SerializedName("preparation_time") @Volatile var preparationTime: Double?,
    @SerializedName("internal_notes") val internalNotes: String?,
    @SerializedName("requires_id") val requiresId: Boolean,
    @SerializedName("initial_shipping_token") val initialShippingToken: String?,
    val dropoff: Dropoff,
    val payment: JsonObject,
    val delivery: JsonObject?,
    @SerializedName("client_curbside_pickup_info") @Volatile var curbsidePickupInfo: JsonObject?,
    @SerializedName("grouped_items") val groupedItems: JsonArray,
    val transactions: JsonArray?
) {
    @Transient @Volatile var modified: LocalDateTime = LocalDateTime.now()
    /** Why the store cancelled it (E24). */
    @Transient @Volatile var cancelReason: String? = null
    /** Each tax's share of the subtotal, kept from the first time the prices are worked out again. */
    @Transient var taxRates: List<Double>? = null
}

/** Where a store keeps products (an aisle, a counter): E22 groups an order's items by these for groupBy=storeMappings. */
class StoreMapping(
    val id: String,
    @SerializedName("store_id") val storeId: String,
    val title: String,
    @SerializedName("product_ids") val productIds: List<String>
)

/** A cloud printer's job for some items of an order; its printout's link names it, and E40 collects those items. */
class PrintTask(val orderId: String, val orderProductIds: List<String>)

/** When and to whom an order goes; address and instructions for deliveries and shipping. */
class Dropoff(val period: Period, val person: Person, val address: JsonObject?, val instructions: String?)

class Period(val start: String, val end: String)

class Person(
    val id: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    val phone: String?
)

/** The app's date form ("yyyy-MM-dd HH:mm:ss"), in this machine's time zone as the app reads it. */
val SERVER_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

private val RELATIVE_TIME = Regex("""day([+-]\d+) (\d\d:\d\d:\d\d)""")

/**
 * The seed's times relative to today, e.g. "day-1 18:30:00" (yesterday) or "day+0 09:00:00",
 * made absolute dates throughout a JSON tree.
 */
fun absoluteTimes(json: JsonElement): JsonElement = when {
    json is JsonObject -> JsonObject().also { o -> json.entrySet().forEach { (k, v) -> o.add(k, absoluteTimes(v)) } }
    json is JsonArray -> JsonArray().also { a -> json.forEach { a.add(absoluteTimes(it)) } }
    json is JsonPrimitive && json.isString -> RELATIVE_TIME.matchEntire(json.asString)?.let { m ->
        JsonPrimitive(LocalDate.now().plusDays(m.groupValues[1].toLong()).atTime(LocalTime.parse(m.groupValues[2])).format(SERVER_TIME))
    } ?: json
    else -> json
}
