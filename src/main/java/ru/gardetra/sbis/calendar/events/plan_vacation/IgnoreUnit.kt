package ru.gardetra.sbis.calendar.events.plan_vacation

/**
 * Пустой обработчик успешного результата.
 */
internal object IgnoreUnit : (Unit) -> Unit {
    /**
     * A success carries no data, so there is nothing to handle.
     */
    override fun invoke(unit: Unit) = Unit
}
