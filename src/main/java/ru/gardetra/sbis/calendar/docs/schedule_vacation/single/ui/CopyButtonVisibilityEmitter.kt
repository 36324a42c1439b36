package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

/** Испускатель изменений видимости кнопки копирования.
 * @param visible признак видимости.
 * */
private suspend fun ScheduleVacationSingleViewImpl.emitCopyButtonVisible(visible: Boolean) {
    // May suspend while the flow takes the value; call from a coroutine.
    copyButtonVisibilityFlow.emit(visible)
}
