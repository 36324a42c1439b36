package com.google.firebase.perf.metrics

/**
 * Stand-in for the Firebase Performance Monitoring trace (com.google.firebase:firebase-perf, not
 * served here): every call is accepted and nothing is recorded.
 */
class Trace internal constructor(val name: String) {

    fun start() = Unit

    fun stop() = Unit

    fun putAttribute(attribute: String, value: String) = Unit

    fun putMetric(metricName: String, value: Long) = Unit

    fun incrementMetric(metricName: String, incrementBy: Long) = Unit

    companion object {

        /** Creates a trace with the given name; it records nothing. */
        @JvmStatic
        fun create(name: String): Trace = Trace(name)
    }
}
