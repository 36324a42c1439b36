package ru.gardetra.sbis.calendar.events.plan_vacation

/**
 * Пустой обработчик успешного результата.
 */
internal object IgnoreUnitEvent : (Unit) -> Unit {
    /**
     * The Unit result holds nothing, so the handler does no work.
     */
    override fun invoke(unit: Unit) = Unit
}
