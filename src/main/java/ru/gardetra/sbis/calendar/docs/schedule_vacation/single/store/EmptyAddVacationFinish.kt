package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

/**
 * Пустой обработчик окончания добавления отпуска
 */
internal object EmptyAddVacationFinish : () -> Unit {
    /**
     * Does nothing, for where a () -> Unit finish callback is required.
     */
    override fun invoke() { }
}
