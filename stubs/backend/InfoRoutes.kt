// Stand-in for the app's REST server: the active app version (E45).
package backend

internal fun Backend.infoRoutes() {

    // E45: query application_key; AppVersionModel
    route("GET", "info/active-app-version", open = true) {
        ok(appVersion)
    }
}
