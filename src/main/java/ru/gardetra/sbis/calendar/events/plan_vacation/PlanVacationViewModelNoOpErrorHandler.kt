package ru.gardetra.sbis.calendar.events.plan_vacation

/**
 * Класс-заглушка на сообщение об ошибке.
 */
internal object PlanVacationViewModelNoOpErrorHandler: (Throwable) -> Unit {
    /**
     * Swallows the throwable entirely: nothing is logged or rethrown.
     */
    override fun invoke(p1: Throwable) {
        // ошибка игнорируется
    }
}
