/*
 * Gives a `Flow` of intents built from a `Flow` of employment block events. Each collection
 * collects `upstream` anew through a `WorkEventCollector`, which acts as a map with `mapper`.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent

/**
 * Преобразователь события из блока "Трудоустройство" в намерение хранилища полного профиля сотрудника.
 */
internal class WorkEventFlow(
    private val upstream: Flow<WorkInfoView.Event>,
    private val mapper: (@JvmSuppressWildcards WorkInfoView.Event) -> Intent,
) : Flow<Intent> {

    override suspend fun collect(collector: FlowCollector<Intent>) {
        // Completes when `upstream` completes. Any exception from `mapper` or the downstream
        // collector stops the collection.
        upstream.collect(WorkEventCollector(collector, mapper))
    }
}
