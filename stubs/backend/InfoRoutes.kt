// Stand-in for the app's REST server: the active app version.
package backend

internal fun Backend.infoRoutes() {

    // query application_key; AppVersionModel
    route("GET", "info/active-app-version", open = true) {
        ok(appVersion)
    }
}
