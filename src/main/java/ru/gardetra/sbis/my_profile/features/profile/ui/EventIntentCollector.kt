package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.my_profile.features.profile.store.Intent

/**
 * Генератор интентов [Intent], преобразующий входящие события [WorkInfoView.Event] с помощью функции [callee].
 *
 * @property collector коллектор
 * @property callee функция преобразования события в интент
 *
 * @see WorkInfoView.Event
 * @see Intent
 */
internal class EventIntentCollector(
    private val collector: FlowCollector<Intent>,
    private val callee: (WorkInfoView.Event) -> Intent
) : FlowCollector<WorkInfoView.Event> {

    /**
     * Each event yields exactly one intent. emit suspends until the downstream collector has taken
     * it.
     */
    override suspend fun emit(value: WorkInfoView.Event) {
        val intent3 = callee(value)
        collector.emit(intent3)
    }
}
