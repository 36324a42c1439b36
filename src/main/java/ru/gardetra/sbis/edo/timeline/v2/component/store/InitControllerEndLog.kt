/*
 * Builds the tag and message for the end of controller setup. For example, a long 5 ms run gives
 * "initController | END | 5 ms LONG RUNNING", and a short run ends with a trailing space.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

import ru.gardetra.sbis.mobile.docflow.generated.HierarchicalTimeline
import ru.gardetra.sbis.platform.generated.Subscription

internal class InitControllerEndLog(
    private val result: Pair<HierarchicalTimeline, Subscription>?,
    private val runningTime: Long,
    private val isLongRunning: Boolean
) : () -> Pair<String, String> {
    override operator fun invoke() = "DOC_TIMELINE" to "initController | END | $runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
}
