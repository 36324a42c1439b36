/*
 * Declares logging, error reporting and labelled tracing; initializer factories pass trace to the
 * host tracer.
 */
package ru.gardetra.sbis.base_app_initializers

public interface EnhancedTracer {
    public fun log(message: String, tag: String? = null)
    public fun log(message: String, throwable: Throwable)
    public fun report(error: Throwable)
    public fun startTrace(label: String): Trace
    public fun trace(label: String, action: () -> Unit)
}
