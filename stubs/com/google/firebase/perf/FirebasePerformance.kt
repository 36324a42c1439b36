package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

/**
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no
 * registry here serves: it hands out traces that record nothing. Only the members the project calls.
 */
class FirebasePerformance private constructor() {

    /** Global attribute for all traces; recorded nowhere. */
    fun putAttribute(attribute: String, value: String) = Unit

    /** A new, not yet started trace named [traceName]. */
    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {

        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance

        /** A new trace named [traceName], already started. */
        @JvmStatic
        fun startTrace(traceName: String): Trace = Trace(traceName).apply { start() }
    }
}
