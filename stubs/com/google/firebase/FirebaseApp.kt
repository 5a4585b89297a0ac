// Stand-in for Firebase's app (com.google.firebase.FirebaseApp): holds the application context
// for the messaging stand-in. Google's services cannot be reached here.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        private var instance: FirebaseApp? = null

        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context): FirebaseApp =
            instance ?: FirebaseApp(context.applicationContext).also { instance = it }

        @JvmStatic
        @Synchronized
        internal fun getInstance(): FirebaseApp =
            instance ?: throw IllegalStateException("FirebaseApp.initializeApp has not been called")
    }
}
