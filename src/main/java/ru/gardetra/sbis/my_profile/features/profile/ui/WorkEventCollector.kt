/*
 * Wraps a downstream `Intent` collector so that it can receive employment block events. Each event
 * is mapped to an intent before it is passed on.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent

/**
 * Преобразователь события из блока "Трудоустройство" в намерение хранилища полного профиля сотрудника.
 */
internal class WorkEventCollector(
    private val collector: FlowCollector<Intent>,
    private val mapper: (@JvmSuppressWildcards WorkInfoView.Event) -> Intent,
) : FlowCollector<WorkInfoView.Event> {

    override suspend fun emit(value: WorkInfoView.Event) {
        // Suspends until the downstream collector has handled the mapped intent, so events keep
        // their order.
        collector.emit(mapper(value))
    }
}
