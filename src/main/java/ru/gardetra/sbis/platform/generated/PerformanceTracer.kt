package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/** Supplies performance traces by name */
@Keep
public interface PerformanceTracer {
    /**
     * Implemented on the Kotlin side and passed to
     * PerformanceTraceController.setPerformanceTracer.
     */
    fun getTrace(name: String): Trace
}
