// Stand-in for the app's REST server (data side): the seed file's shape and the records the
// replacement backend keeps in memory. JSON names follow the app's model classes.
package backend

import com.google.gson.annotations.SerializedName

class Seed(
    val users: List<User>,
    val stores: List<Store>,
    @SerializedName("keep_alive_time") val keepAliveTime: Long,
    @SerializedName("app_version") val appVersion: AppVersion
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
