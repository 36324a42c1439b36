package ru.gardetra.sbis.calendar.events.plan_vacation

/**
 * Условие, по которому определяется, будет ли отображена карточка запланировать отпуск.
 *
 * Карточка показывается, если планирование отпуска доступно и выполнено хотя бы одно из остальных условий.
 */
internal object CardVisibilityCondition : Function4<Boolean, Boolean, Boolean, Boolean, Boolean> {
    /**
     * Example: available=true with the other three false gives false. available=false always gives
     * false, whatever the rest.
     */
    override fun invoke(
        isScheduleVacationAvailable: Boolean,
        hasHolidaysOnVacation: Boolean,
        nothingAvailable: Boolean,
        loading: Boolean
    ): Boolean =
        isScheduleVacationAvailable && (hasHolidaysOnVacation || nothingAvailable || loading)
}
