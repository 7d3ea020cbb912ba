// Stand-in for the Kotlin extension of firebase-analytics (com.google.firebase.analytics.AnalyticsKt,
// `Firebase.analytics`, not served here): the shared FirebaseAnalytics of the default FirebaseApp.
package com.google.firebase.analytics

import com.google.firebase.Firebase
import com.google.firebase.app

private var instance: FirebaseAnalytics? = null
private val LOCK = Any()

val Firebase.analytics: FirebaseAnalytics
    get() {
        if (instance == null) {
            synchronized(LOCK) {
                if (instance == null) {
                    instance = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
                }
            }
        }
        return instance!!
    }
