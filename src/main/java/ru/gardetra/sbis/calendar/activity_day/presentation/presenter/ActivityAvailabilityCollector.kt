/*
 * Stores each emitted availability flag on the presenter. On false, it also has the stub factory
 * create a stub for getEmptyViewErrorId(false).
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import kotlinx.coroutines.flow.FlowCollector

internal class ActivityAvailabilityCollector(
    private val presenter: CalendarActivityDayPresenter
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        presenter.isAvailableActivity = value

        if (!value) presenter.stubViewFactory.create(presenter.getEmptyViewErrorId(false))
    }
}
