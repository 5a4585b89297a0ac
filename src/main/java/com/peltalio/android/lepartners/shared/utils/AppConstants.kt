/*
 * Holds shared compile-time constants: third-party SDK credentials, paging sizes, and string keys
 * for passing values between screens. It also holds the keys read from push data and numeric
 * ranges used in product settings. The values are only read, never computed, and several strings
 * equal keys used elsewhere.
 */
package com.peltalio.android.lepartners.shared.utils

object AppConstants {

    /**
     * The Freshchat app id, key and domain are grouped here so that chat setup reads them from one
     * place.
     */
    const val FRESH_CHAT_APP_ID = "YOUR_FRESHCHAT_APP_ID"
    const val FRESH_CHAT_APP_KEY = "YOUR_FRESHCHAT_APP_KEY"
    const val FRESH_CHAT_DOMAIN = "msdk.freshchat.com"

    const val DEFAULT = "Default"

    /**
     * PAGE_SIZE is the default page length. PREFETCH_DISTANCE, set to 5 below, is kept separate
     * from it.
     */
    const val PAGE_SIZE = 15
    const val PAGE_SIZE_2000 = 2000
    const val PRODUCT_ID = "ProductId"

    const val MODIFICATION_ITEM_IMAGE_SIZE = 512

    const val PRODUCTS = "Products"
    const val ADDITIONAL_IMAGES_HALF_MAX_SIZE = 2
    const val ORDERS = "orders"

    const val SELECTED = "Selected"


    const val DEF_GRID_RV_SPAN_COUNT = 3
    const val PESDK_REQUEST = 407
    const val COLORS_MODEL = "ColorsModel"

    const val USER_MODEL = "UserModel"
    const val STORE_MODEL = "StoreModel"
    const val TASK = "Task"
    const val STORE = "Store"
    const val STATUS = "Status"
    const val SETTINGS = "Settings"
    const val ORDER = "order"
    const val TOKEN = "Token"
    const val LANGUAGE = "Language"
    const val LOCATION = "Location"
    const val MODEL = "Model"
    const val ORDER_IDS = "OrderIds"
    const val UPC = "UPC"
    const val PHONE_NUMBER = "PhoneNumber"

    const val LOKALISE_PROJECT_ID = "YOUR_LOKALISE_PROJECT_ID"
    const val LOKALISE_TOKEN = "YOUR_LOKALISE_TOKEN"
    const val DELETED_ID = "DeletedId"
    const val IS_FROM_FILTER = "IsFromFilter"
    const val CHANGE_ORDER_INFO = "ChangeOrderInfo"
    const val MANDATORY = "Mandatory"
    const val IS_MANDATORY_MODE = "IsMandatoryMode"
    const val IS_MULTISELECT = "IsMultiselect"
    const val SYMBOL = "Symbol"
    const val PERCENT = "Percent"
    const val STORE_ID = "StoreId"
    const val PRINT_DELI = "PrintDeli"

    /**
     * ORDER_ID and NOTIFICATION_KEY_ORDER_ID share the value "orderId", which is both the push
     * data key and the Intent extra key in NotificationService.
     */
    const val ORDER_ID = "orderId"
    const val NOTIFICATION_KEY_ORDER_ID = "orderId"
    const val NOTIFICATION_KEY_STORE_ID = "storeId"
    const val NOTIFICATION_KEY_STATUS = "status"


    /**
     * The EACH setting runs from 1 to 100 in whole steps, which gives 100 selectable values
     * starting at 1.
     */
    const val PRODUCT_SETTINGS_EACH_MIN = 1.0
    const val PRODUCT_SETTINGS_EACH_MAX = 100.0
    const val PRODUCT_SETTINGS_EACH_STEP = 1.0
    const val PRODUCT_SETTINGS_EACH_INITIAL = 1.0

    /**
     * The LB setting runs from 0.25 to 100 in steps of 0.25. That gives (100 − 0.25) / 0.25 + 1 =
     * 400 values, starting at 1.0.
     */
    const val PRODUCT_SETTINGS_LB_MIN = 0.25
    const val PRODUCT_SETTINGS_LB_MAX = 100.0
    const val PRODUCT_SETTINGS_LB_STEP = 0.25
    const val PRODUCT_SETTINGS_LB_INITIAL = 1.0

    /**
     * UPC_MIN_SIZE and UPC_MAX_SIZE set the allowed UPC length, from 6 to 14 inclusive.
     */
    const val UPC_MIN_SIZE = 6
    const val UPC_MAX_SIZE = 14
    const val PREFETCH_DISTANCE = 5
}
