// Stand-in for the Freshchat SDK's user (com.freshchat.consumer.sdk): the chat user's details and
// restore id, which is empty until one is given or generated.
package com.freshchat.consumer.sdk

class FreshchatUser {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var restoreId: String = ""
        internal set
    private var phoneCountryCode: String? = null
    private var phone: String? = null

    fun setPhone(countryCode: String, phone: String?) {
        phoneCountryCode = countryCode
        this.phone = phone
    }
}
