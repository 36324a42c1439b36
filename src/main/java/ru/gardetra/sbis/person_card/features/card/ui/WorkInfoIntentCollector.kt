/*
 * Collector that maps each Work block view event to an intent with the given function and passes
 * it downstream, one at a time in arrival order.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent

/**
 * Блок Работа.
 *
 * @param collector Получатель интенций.
 * @param callee Преобразователь Event в Intent.
 */
class WorkInfoIntentCollector(
    private val collector: FlowCollector<Intent>,
    private val callee: (WorkInfoView.Event) -> Intent
) : FlowCollector<WorkInfoView.Event> {
    override suspend fun emit(value: WorkInfoView.Event) {
        val intent = callee.invoke(value)
        collector.emit(intent)
    }
}
