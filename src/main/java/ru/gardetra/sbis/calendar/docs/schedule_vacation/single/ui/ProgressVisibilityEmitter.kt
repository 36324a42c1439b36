package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

/** Испускатель изменений видимости индикатора прогресса.
 * @param visible признак видимости.
 * */
private suspend fun ScheduleVacationSingleViewImpl.emitProgressVisible(visible: Boolean) {
    // May suspend while the flow takes the value; call from a coroutine.
    progressVisibilityFlow.emit(visible)
}
