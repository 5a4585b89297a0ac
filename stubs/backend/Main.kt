// Stand-in for the app's REST server, run as its own process: java ... backend.MainKt [port] [seed path]
package backend

fun main(args: Array<String>) {
    val backend = Backend(args.getOrElse(1) { DEFAULT_SEED }, args.getOrNull(0)?.toInt() ?: 0)
    println(backend.baseUrl)
}
