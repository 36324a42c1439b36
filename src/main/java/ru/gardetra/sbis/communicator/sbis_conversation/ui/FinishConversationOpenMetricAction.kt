/*
 * Ends the trace for the open-dialog metric; its function type lets it be passed where a callback
 * taking a Long is expected.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.communicator.core.firebase_metrics.MetricsDispatcher
import ru.gardetra.sbis.communicator.core.firebase_metrics.MetricsType

/**
 * Действие остановки трассировки для метрики [MetricsType.FIREBASE_OPEN_DIALOG].
 */
internal object FinishConversationOpenMetricAction : (Long) -> Unit {

    override fun invoke(timestamp: Long) {
        MetricsDispatcher.stopTrace(MetricsType.FIREBASE_OPEN_DIALOG)
    }
}
