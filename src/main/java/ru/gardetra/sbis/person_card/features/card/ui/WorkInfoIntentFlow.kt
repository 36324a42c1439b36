package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent

/**
 * Поток обработчика действий блока Работа.
 *
 * @param flow Flow, из которого получаем действия пользователя.
 * @param callee Функция которая создаст интенцию из события.
 */
class WorkInfoIntentFlow(
    private val flow: Flow<WorkInfoView.Event>,
    private val callee: (WorkInfoView.Event) -> Intent
) : Flow<Intent> {

    /**
     * Nothing is read from the event flow until collect is called, and each collection maps events
     * through callee on its own.
     */
    override suspend fun collect(collector: FlowCollector<Intent>) =
        flow.collect(WorkInfoIntentCollector(collector, callee))
}
