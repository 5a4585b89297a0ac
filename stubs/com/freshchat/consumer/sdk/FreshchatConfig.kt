// Stand-in for the Freshchat SDK's configuration (com.freshchat.consumer.sdk): the app's account
// keys and chat options, kept by Freshchat.init.
package com.freshchat.consumer.sdk

class FreshchatConfig(val appId: String, val appKey: String) {
    var domain: String? = null
    var isCameraCaptureEnabled = false
    var isGallerySelectionEnabled = false
    var isResponseExpectationEnabled = false
}
