package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

/**
 * Пустой обработчик окончания начала редактирования
 */
internal object EmptyBeginEditFinish : () -> Unit {
    /**
     * Does nothing, for where a () -> Unit finish callback is required.
     */
    override fun invoke() {}
}
