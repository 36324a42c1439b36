/*
 * Implements the platform's PerformanceTracer by running each trace both as an androidx async
 * trace section and as a Firebase Performance trace. The constructor adds the session id to
 * Firebase as a Session attribute. getTrace starts both the section and the Firebase trace, and
 * stop on the returned Trace ends both. Names and values passed to Firebase are cut to fixed
 * maximum lengths. Each returned trace locks on itself, so calls on one trace run one at a time.
 */
package ru.gardetra.sbis.controller_utils

import com.google.firebase.perf.FirebasePerformance
import java.util.UUID
import kotlin.random.Random
import ru.gardetra.sbis.platform.generated.PerformanceTracer
import ru.gardetra.sbis.platform.generated.Trace

class ControllerPerformanceTracer(
    private val firebasePerformance: FirebasePerformance,
    sessionUUID: UUID
) : PerformanceTracer {

    init {
        firebasePerformance.putAttribute("Session", sessionUUID.toString())
    }

    override fun getTrace(name: String): Trace {
        // Serves as the cookie that pairs this begin call with the endAsyncSection call in stop.
        val traceNumber = Random.nextInt()
        androidx.tracing.Trace.beginAsyncSection(name, traceNumber)
        // Only the Firebase name is shortened. For example, a 150-character name gives a
        // 100-character Firebase trace, while the androidx section keeps all 150 characters.
        val firebaseTrace = firebasePerformance.newTrace(name.take(MAX_TRACE_NAME_LENGTH))

        return object : Trace {
            @Synchronized
            override fun increaseMetric(name: String, increment: Long) {
                firebaseTrace.incrementMetric(name.take(MAX_TRACE_METRIC_LENGTH), increment)
            }

            @Synchronized
            override fun putAttribute(name: String, value: String) {
                firebaseTrace.putAttribute(name.take(MAX_TRACE_ATTRIBUTE_NAME_LENGTH), value.take(MAX_TRACE_ATTRIBUTE_VALUE_LENGTH))
            }

            @Synchronized
            override fun putMetric(name: String, value: Long) {
                firebaseTrace.putMetric(name.take(MAX_TRACE_METRIC_LENGTH), value)
            }

            @Synchronized
            override fun stop() {
                // Uses the same full name and cookie as the begin call, because the section is
                // matched by both values.
                androidx.tracing.Trace.endAsyncSection(name, traceNumber)
                firebaseTrace.stop()
            }
        }
    }

    private companion object {
        const val MAX_TRACE_ATTRIBUTE_NAME_LENGTH = 40
        const val MAX_TRACE_ATTRIBUTE_VALUE_LENGTH = 100
        const val MAX_TRACE_NAME_LENGTH = 100
        const val MAX_TRACE_METRIC_LENGTH = 100
    }
}
