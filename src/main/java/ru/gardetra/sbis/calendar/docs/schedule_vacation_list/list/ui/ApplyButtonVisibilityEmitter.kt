/*
 * Forwards the given flag into the view's applyButtonVisibleFlow; the call may suspend while
 * emitting.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui

internal suspend fun ScheduleVacationListViewImpl.emitApplyButtonVisibility(visible: Boolean) {
    applyButtonVisibleFlow.emit(visible)
}
