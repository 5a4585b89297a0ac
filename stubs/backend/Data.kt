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
    @SerializedName("cloud_printers") val cloudPrinters: List<CloudPrinter>,
    val parcels: Map<String, List<Parcel>>,
    val orders: List<Order>,
    @SerializedName("packaging_boxes") val packagingBoxes: List<PackagingBox>,
    @SerializedName("shipping_services") val shippingServices: List<ShippingService>,
    val catalog: Catalog
)

/** A user account; storeIds are the stores the user may see. profile changes through POST common/profile. */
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

/** What a device registered for pushes (login's "device" object or POST common/update-token-info's params). */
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
    /** Why the store cancelled it. */
    @Transient @Volatile var cancelReason: String? = null
    /** Each tax's share of the subtotal, kept from the first time the prices are worked out again. */
    @Transient var taxRates: List<Double>? = null
}

/** Where a store keeps products (an aisle, a counter): groupBy=storeMappings groups an order's items by these. */
class StoreMapping(
    val id: String,
    @SerializedName("store_id") val storeId: String,
    val title: String,
    @SerializedName("product_ids") val productIds: List<String>
)

/**
 * A cloud printer's job for some items of an order; its printout's link names it, and
 * POST partner/service/bulk-collect-order-products collects those items. printerId and options (type,
 * print_order_details, print_payment) are POST partner/service/print-order-in-cloud's, when the app sent
 * the job.
 */
class PrintTask(
    val orderId: String,
    val orderProductIds: List<String>,
    val printerId: String? = null,
    val options: Map<String, String> = emptyMap()
)

/** A store's cloud printer (the app's PrinterModel); enabled is "1" or "0". */
class CloudPrinter(
    val id: String,
    @SerializedName("store_id") val storeId: String,
    val name: String,
    @SerializedName("cloud_name") val cloudName: String,
    @SerializedName("connection_type") val connectionType: String,
    val enabled: String,
    val information: String?
)

class Parcel(@SerializedName("tracking_number") val trackingNumber: String, @SerializedName("label_url") val labelUrl: String, @SerializedName("tracking_url_provider") val trackingUrlProvider: String, val box: Any?)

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
/**
 * The seed's catalog: categories, brands and manufacturers (shared by the stores), each store's
 * products, modification items, taxes and discounts, the common library, the tags (POST partner/tags
 * adds to them), the price and volume units, the data types a product's copies to other stores take,
 * and products' deli modifier groups (product id → groups; saving the deli form replaces them).
 */
class Catalog(
    val categories: List<Category>,
    val products: MutableList<Product>,
    val library: MutableList<Product>,
    @SerializedName("modification_items") val modificationItems: MutableList<ModificationItem>,
    val brands: List<Named>,
    val manufacturers: List<Named>,
    val taxes: List<Named>,
    val discounts: List<Named>,
    val tags: MutableList<Named>,
    @SerializedName("price_units") val priceUnits: List<Named>,
    @SerializedName("volume_units") val volumeUnits: List<Named>,
    @SerializedName("data_types") val dataTypes: List<DataType>,
    @SerializedName("deli_groups") val deliGroups: MutableMap<String, List<DeliGroup>>
)

/** A store's product (source "store") or one of the common library ("common"); serialized as the app's ProductModel. */
data class Product(
    val id: String = "",
    var source: String = "store",
    @SerializedName("store_id") var storeId: String? = null,
    var title: String = "",
    var upc: String? = null,
    var barcode: String? = null,
    var description: String? = null,
    var ingredients: String? = null,
    var category: Category? = null,
    @SerializedName("additional_categories") var additionalCategories: List<Category> = emptyList(),
    var brand: Named? = null,
    var manufacturer: Named? = null,
    var image: Image? = null,
    @SerializedName("additional_images") var additionalImages: List<Image> = emptyList(),
    var price: Double = 0.0,
    @SerializedName("final_price") var finalPrice: Double? = null,
    @SerializedName("price_units") var priceUnits: String = "each",
    var volume: String? = null,
    @SerializedName("volume_units") var volumeUnits: String? = null,
    @SerializedName("display_volume") var displayVolume: String? = null,
    @SerializedName("qty_in_pack") var qtyInPack: String? = null,
    @SerializedName("is_instock") var isInStock: Boolean = true,
    @SerializedName("track_by_qty") var trackByQty: Boolean = false,
    @SerializedName("qty_available") var qtyAvailable: String? = null,
    @SerializedName("is_foodstamp") var isFoodstamp: Boolean = false,
    @SerializedName("is_shippable") var isShippable: Boolean = false,
    var length: Double? = null,
    var width: Double? = null,
    var height: Double? = null,
    var weight: Double? = null,
    var tax: List<Named> = emptyList(),
    var tags: List<Named> = emptyList(),
    var discounts: List<Named> = emptyList(),
    var availability: List<Availability> = emptyList(),
    @SerializedName("has_availability_schedule") var hasAvailabilitySchedule: Boolean = false,
    @SerializedName("has_modifications") var hasModifications: Boolean = false,
    var pos: Pos? = null,
    var settings: Settings? = null
)

/** A category and its department (the app's CategoryModel). */
class Category(val id: String, val title: String, val department: Department)

class Department(val id: String, val title: String)

/** Brand, manufacturer, tag, tax, discount or unit: the app's DataModel; a store's own (tax, discount) has its store_id. */
class Named(val id: String, val title: String, @SerializedName("store_id") val storeId: String? = null)

/** A kind of product data that copying a product to other stores carries over (the app's DataTypesModel). */
class DataType(val id: String, val name: String)

/** Paths under this server (images/NAME) are served as absolute URLs. */
data class Image(val id: String, val original: String?, val thumbnail: String?, val large: String?)

class Availability(val weekday: Int, val times: List<TimeRange>)

class TimeRange(val start: String, val end: String)

class Pos(val id: String?, @SerializedName("exclude_from_pos_sync") val excludeFromSync: Boolean)

class Settings(val quantity: MinMax?, val weight: MinMax?)

class MinMax(val initial: Double, val min: Double, val max: Double, val step: Double)

/** A store's modification item (the app's ModificationModel / StoreModificationItem); no description or image is "". */
data class ModificationItem(
    val id: String = "",
    @SerializedName("store_id") var storeId: String = "",
    var title: String = "",
    var description: String = "",
    var image: String = "",
    var price: Double = 0.0,
    @SerializedName("is_instock") var isInStock: Boolean = true
)

/** A store's packaging box, as the app's BoxModel: its sizes and its own weight (in and lb, or cm and kg if metric). */
class PackagingBox(
    val id: String,
    @SerializedName("store_id") val storeId: String,
    val name: String,
    val length: Double,
    val width: Double,
    val height: Double,
    val weight: Double,
    @SerializedName("is_metric_system") val isMetricSystem: Boolean
)

/**
 * A box packed for an order, as the app's BoxModel: a packaging box's sizes in a colour. Its weight
 * is the packaging's with its items', or as weighed; items are the order's items in it.
 */
class OrderBox(
    val id: String,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("store_shipping_packaging_id") val packagingId: String,
    val name: String,
    val color: String,
    val length: Double,
    val width: Double,
    val height: Double,
    @Volatile var weight: Double,
    @SerializedName("is_metric_system") val isMetricSystem: Boolean
) {
    @Transient val items: MutableList<String> = mutableListOf()
    @SerializedName("items_count") @Volatile var itemsCount: Int = 0
}

/**
 * A carrier's service and its price for a box: base, plus perWeightUnit for each whole unit of
 * the box's weight or, if more, of its volume over volumePerWeightUnit; boxes over maxWeight it won't take.
 */
class ShippingService(
    val token: String,
    val title: String,
    val base: Double,
    @SerializedName("per_weight_unit") val perWeightUnit: Double,
    @SerializedName("volume_per_weight_unit") val volumePerWeightUnit: Double,
    @SerializedName("max_weight") val maxWeight: Double,
    @SerializedName("estimated_days") val estimatedDays: Int,
    @SerializedName("tracking_url") val trackingUrl: String
)

/** A service's price for all of an order's boxes (the app's RatesModel); parentObjectIds are its shipments, one a box. */
class Rate(
    val shippingService: String,
    val token: String,
    val objectId: String,
    val parentObjectIds: List<String>,
    val price: Double,
    val estimatedDays: Int
)

/** The shipping rates' and a bought label's answer, the app's ShippingServiceModel. */
class Rates(@SerializedName("transaction_ids") val transactionIds: List<String>, val messages: List<Map<String, String>>, val rates: List<Rate>)

/**
 * A product's deli modifier group (the app's DeliGroupModel): the store modification items a
 * customer picks from, how many (choice), and the items of other groups it shows after (type AND:
 * all of them, OR: any).
 */
class DeliGroup(
    val id: String,
    val title: String,
    val order: Int,
    val choice: Choice,
    @SerializedName("show_images") val showImages: Boolean,
    val items: List<DeliItem>,
    val relationships: List<Relationship>
)

class Choice(val min: Double, val max: Double)

class Relationship(val type: String, @SerializedName("item_ids") val itemIds: List<String>)

/** A deli group's item: a store modification item, kept by id and served whole, at the group's price. */
data class DeliItem(
    val id: String,
    val order: Int,
    @SerializedName("store_modification_item_id") val itemId: String,
    @SerializedName("is_default") val isDefault: Boolean,
    val price: Double?,
    @SerializedName("is_instock") val isInStock: Boolean,
    @SerializedName("store_modification_item") val storeModificationItem: ModificationItem? = null
)
