// Stand-in for the app's REST server (data side): the seed file's shape and the records the
// replacement backend keeps in memory. JSON names follow the app's model classes.
package backend

import com.google.gson.annotations.SerializedName

class Seed(
    val users: List<User>,
    val stores: List<Store>,
    @SerializedName("keep_alive_time") val keepAliveTime: Long,
    @SerializedName("app_version") val appVersion: AppVersion,
    val catalog: Catalog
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

/** The seed's catalog: categories (shared by the stores), each store's products and modification items, the common library. */
class Catalog(
    val categories: List<Category>,
    val products: MutableList<Product>,
    val library: MutableList<Product>,
    @SerializedName("modification_items") val modificationItems: MutableList<ModificationItem>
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

/** Brand, manufacturer, tag, tax or discount: the app's DataModel. */
class Named(val id: String, val title: String)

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
    @SerializedName("store_id") val storeId: String = "",
    var title: String = "",
    var description: String = "",
    var image: String = "",
    var price: Double = 0.0,
    @SerializedName("is_instock") var isInStock: Boolean = true
)
