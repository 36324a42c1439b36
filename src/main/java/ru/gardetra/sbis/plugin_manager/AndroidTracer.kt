/*
 * Runs a block inside an androidx.tracing section. The finally block closes the section even when
 * the block throws.
 */
package ru.gardetra.sbis.plugin_manager

import androidx.tracing.Trace

/**
 * Tracer based on androidx.tracing sections.
 */
class AndroidTracer : Tracer {

    override fun isTracingEnabled(): Boolean =
        Trace.isEnabled()

    override fun trace(name: String, function: () -> Unit) {
        try {
            Trace.beginSection(name)
            function.invoke()
        } finally {
            Trace.endSection()
        }
    }
}
