// Stand-in for the app's REST server: the signed-in user's stores (E19/E20).
package backend

internal fun Backend.storeRoutes() {

    // E20 (limit=100&offset=0, read as StoreModel) and E19 (caller's limit/offset, read as DataModel)
    route("GET", "partner/stores") { call ->
        val mine = call.user!!.storeIds.mapNotNull { stores[it] }
        val offset = call.query["offset"]?.toIntOrNull() ?: 0
        val limit = call.query["limit"]?.toIntOrNull() ?: mine.size
        ok(mine.drop(offset).take(limit))
    }
}
