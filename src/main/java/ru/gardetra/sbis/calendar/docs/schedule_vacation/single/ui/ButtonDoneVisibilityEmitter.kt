package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

/** Испускатель изменений видимости кнопки "Готово".
 * @param visible признак видимости.
 * */
private suspend fun ScheduleVacationSingleViewImpl.emitButtonDoneVisible(visible: Boolean) {
    // May suspend while the flow takes the value; call from a coroutine.
    buttonDoneVisibleFlow.emit(visible)
}
