package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import kotlinx.coroutines.flow.FlowCollector

/** Пустой сборщик значений положения подвижной панели. */
private object NoopFloatCollector : FlowCollector<Float> {
    /**
     * Values are discarded; collecting with it runs only the upstream side effects.
     */
    override suspend fun emit(value: Float) {
    }
}
