package ru.gardetra.sbis.plugin_manager

/**
 * Interface for the plugin tracer.
 */
interface Tracer {

    /**
     * @return #true, if plugin tracing is enabled.
     */
    fun isTracingEnabled(): Boolean

    /**
     * Trace a function block and output it to trace section
     *
     * @param name is a name of the trace
     * @param function is a function to trace.
     */
    fun trace(name: String, function: () -> Unit)

    /**
     * An empty companion lets androidTracer() and fake() be called as Tracer.androidTracer() and
     * Tracer.fake().
     */
    companion object
}

/** Get system tracer */
fun Tracer.Companion.androidTracer(): Tracer = AndroidTracer()

/** Get stub tracer */
fun Tracer.Companion.fake(): Tracer = FakeTracer
