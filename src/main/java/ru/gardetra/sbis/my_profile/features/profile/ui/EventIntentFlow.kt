package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.my_profile.features.profile.store.Intent

/**
 * Поток интентов [Intent] из входящих событий [WorkInfoView.Event] с помощью функции [callee].
 *
 * @property eventFlow поток событий
 * @property callee функция преобразования события в интент
 *
 * @see WorkInfoView.Event
 * @see Intent
 */
internal class EventIntentFlow(
    private val eventFlow: Flow<WorkInfoView.Event>,
    private val callee: (WorkInfoView.Event) -> Intent
) : Flow<Intent> {

    /**
     * Equivalent to eventFlow.map(callee). An exception thrown by callee ends this collection and
     * the upstream one.
     */
    override suspend fun collect(collector: FlowCollector<Intent>) {
        eventFlow.collect(
            EventIntentCollector(
                collector = collector,
                callee = callee
            )
        )
    }
}
