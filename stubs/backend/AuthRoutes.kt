// Stand-in for the app's REST server: sign-in, password restore, sign-out, push-token registration
// and the user's profile.
package backend

internal fun Backend.authRoutes() {

    // JSON {params:{application_key, email, password, app:{version, bundle_id}, device:{os, version, push_token}}}
    route("POST", "auth/login", open = true) { call ->
        val params = call.json.getAsJsonObject("params")
        val user = params?.get("email")?.asString?.let { user(it) }
        if (user == null || user.password != params.get("password")?.asString) return@route fail("Invalid email or password")
        val deviceId = call.headers.getFirst("DeviceId").orEmpty()
        val app = params.getAsJsonObject("app")
        params.getAsJsonObject("device")?.let { device ->
            keepDevice(user, deviceId, Device(
                device.get("os")?.asString, device.get("version")?.asString,
                app?.get("version")?.asString, app?.get("bundle_id")?.asString, device.get("push_token")?.asString
            ))
        }
        ok(mapOf(
            "token" to signIn(user.email),
            "roles" to user.roles,
            "user_id" to user.id,
            "user_email" to user.email,
            "keep_alive_time" to keepAliveTime.toString(),
            "registration_date" to user.registrationDate
        ))
    }

    // params[email]
    route("POST", "auth/restore-password", open = true) { call ->
        if (user(call.form["params[email]"].orEmpty()) == null) fail("No user with this email") else ok(true)
    }

    route("POST", "auth/logout") { call ->
        revoke(call.token!!)
        ok(true)
    }

    // params[app][bundle_id|version], params[device][os|version|push_token]
    route("POST", "common/update-token-info") { call ->
        val f = call.form
        keepDevice(call.user!!, call.headers.getFirst("DeviceId").orEmpty(), Device(
            f["params[device][os]"], f["params[device][version]"],
            f["params[app][version]"], f["params[app][bundle_id]"], f["params[device][push_token]"]
        ))
        ok(true)
    }

    // UserProfileRootModel
    route("GET", "common/profile") { call ->
        val user = call.user!!
        val p = user.profile
        ok(mapOf("profile" to mapOf(
            "id" to user.id,
            "email" to user.email,
            "first_name" to p.firstName,
            "last_name" to p.lastName,
            "phone" to p.phone,
            "photo" to p.photo,
            "extra" to mapOf("freshchat_restore_id" to p.freshchatRestoreId)
        )))
    }

    // params[first_name|last_name|phones|freshchat_restore_id]; absent fields stay as they were
    route("POST", "common/profile") { call ->
        val user = call.user!!
        val f = call.form
        user.profile = user.profile.copy(
            firstName = f["params[first_name]"] ?: user.profile.firstName,
            lastName = f["params[last_name]"] ?: user.profile.lastName,
            phone = f["params[phones]"] ?: user.profile.phone,
            freshchatRestoreId = f["params[freshchat_restore_id]"] ?: user.profile.freshchatRestoreId
        )
        ok(true)
    }
}
