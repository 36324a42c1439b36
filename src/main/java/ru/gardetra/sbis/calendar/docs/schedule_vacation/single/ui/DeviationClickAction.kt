package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ActionHandler

/** Действие, выполняемое при нажатии на отклонение.
 * @property handler обработчик действий графика отпусков.
 * */
private class DeviationClickAction(private val handler: ActionHandler) : (Long?) -> Unit {
    /**
     * A null deviation is passed through unchanged; clickDeviation decides how null is handled.
     */
    override fun invoke(deviation: Long?) {
        handler.clickDeviation(deviation)
    }
}
