/*
 * Builds the DOC_TIMELINE end entry for prefetchMessageViews, with the running time and an
 * optional LONG RUNNING mark.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

internal class PrefetchMessageViewsEndLog(
    private val result: Any?,
    private val runningTime: Long,
    private val isLongRunning: Boolean,
) : () -> Pair<String, String> {

    override fun invoke(): Pair<String, String> {
        // Throws ClassCastException unless result is Unit.
        result as Unit
        return "DOC_TIMELINE" to "prefetchMessageViews" +
                " | END | $runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
    }
}
