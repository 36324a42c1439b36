/*
 * Runs as a suspend function with the coroutine scope as receiver. It creates the hierarchical
 * timeline for a document and subscribes the executor's event callback to that timeline's
 * data-refreshed notifications. Start and end entries are logged around the timed work, and the
 * end entry's priority depends on the elapsed time. The result pairs the timeline with the
 * subscription that observes it.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.decl.edoLog
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineDocumentIds
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.HierarchicalTimeline
import ru.gardetra.sbis.platform.generated.Subscription

internal class InitControllerBody(private val documentIds: DocTimelineDocumentIds,
                                 private val executor: DocTimelineExecutor) : suspend CoroutineScope.() -> Pair<HierarchicalTimeline, Subscription> {

    override suspend operator fun invoke(scope: CoroutineScope): Pair<HierarchicalTimeline, Subscription> {
        debug(scope, false, logEvent = InitControllerStartLog)
        val startTime = System.currentTimeMillis()
        // The document id is built from the uuid, extId and type in documentIds.
        val documentId = DocumentId(documentIds.uuid, documentIds.extId, documentIds.type)
        val timeline = executor.docflowApiContainer.docflowApi.createTimeline()
            .createHierarchicalTimeline(documentId)
        val controller = timeline to timeline.dataRefreshed().subscribe(executor.eventCallback)
        val totalTime = System.currentTimeMillis() - startTime
        // Anything over 3 ms counts as long: 5 ms is logged at INFO and marked LONG RUNNING, while
        // 2 ms is logged at DEBUG.
        val isLongTime = totalTime > 3L
        edoLog(scope, priority = if (isLongTime) Log.INFO else Log.DEBUG, logEvent = InitControllerEndLog(controller, totalTime, isLongTime))
        return controller
    }
}
