// Stand-in for the app's REST server: the signed-in user's stores.
package backend

internal fun Backend.storeRoutes() {

    // limit=100&offset=0 (read as StoreModel) or the caller's limit/offset (read as DataModel)
    route("GET", "partner/stores") { call ->
        val mine = call.user!!.storeIds.mapNotNull { stores[it] }
        val offset = call.query["offset"]?.toIntOrNull() ?: 0
        val limit = call.query["limit"]?.toIntOrNull() ?: mine.size
        ok(mine.drop(offset).take(limit))
    }
}
