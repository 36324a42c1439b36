package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.drop
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent

/** Наблюдатель за результатом работы доп. полей. */
internal class AdditionalFieldsWatcher(
    private val component: AdditionalFieldsComponent,
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) {

    /**
     * Suspends until contentState completes or the caller is cancelled, so later code in the same
     * coroutine waits.
     */
    suspend fun watch() {
        // Текущее состояние пропускается, обрабатываются только последующие изменения.
        component.contentState
            .drop(1)
            .collect(AdditionalFieldsCollector(executor))
    }
}
