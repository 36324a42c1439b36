package com.google.firebase.perf.network

/**
 * Stand-in for Firebase Performance Monitoring's network instrumentation
 * (com.google.firebase:firebase-perf, not served here): hands the connection back as it is, so
 * nothing is measured. Only the members the project calls.
 */
class FirebasePerfUrlConnection private constructor() {

    companion object {

        /** Returns [connection] itself, not instrumented. */
        @JvmStatic
        fun instrument(connection: Any): Any = connection
    }
}
