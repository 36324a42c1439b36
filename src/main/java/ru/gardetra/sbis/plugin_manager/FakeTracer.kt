package ru.gardetra.sbis.plugin_manager

/**
 * It's a stub tracer, that doesn't have real implementation.
 */
object FakeTracer : Tracer {

    /**
     * Reports true although nothing is recorded; trace just runs the block.
     */
    override fun isTracingEnabled(): Boolean = true

    override fun trace(name: String, function: () -> Unit) {
        function.invoke()
    }
}
