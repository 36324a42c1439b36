package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

/** Испускатель изменений видимости иконки "Еще".
 * @param visible признак видимости.
 * */
private suspend fun ScheduleVacationSingleViewImpl.emitIconMoreVisible(visible: Boolean) {
    // May suspend while the flow takes the value; call from a coroutine.
    iconMoreVisibilityFlow.emit(visible)
}
