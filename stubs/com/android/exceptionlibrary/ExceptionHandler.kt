// Stand-in for the exception library's crash handler (com.android.exceptionlibrary), whose code is
// not in the tree: logs every uncaught exception, then hands it on to the handler it replaced.
package com.android.exceptionlibrary

import android.app.Application
import android.util.Log

private const val TAG = "ExceptionHandler"

/**
 * Installs the process-wide uncaught-exception handler. The crash is logged with the thread name
 * and the application's package; the previous handler (the platform's, which ends the process)
 * then runs as before.
 */
fun initExceptionHandler(application: Application) {
    val previous = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
        Log.e(TAG, "Uncaught exception in ${application.packageName}, thread ${thread.name}", throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
