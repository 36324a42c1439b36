package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

/** Функция диспатчит закрытие подвижной панели, если ее положение уменьшилось и стало меньше 0.5.
 * @param offset предыдущее положение панели.
 * @param anchor новое положение панели.
 * @return новое положение панели.
 * */
private suspend fun ScheduleVacationSingleViewImpl.movablePanelOffset(offset: Float, anchor: Float): Float {
    // Closes only on a drop below half: 0.7→0.4 closes; 0.3→0.4 and 0.7→0.5 do not.
    if (offset > anchor && anchor < 0.5f) {
        dispatch(ScheduleVacationSingleView.Event.MovablePanelClose)
    }
    return anchor
}
