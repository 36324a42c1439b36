/*
 * Stateless singleton callback that receives a Boolean and ignores it, returning Unit.
 */
package ru.gardetra.sbis.calendar.events.timeoff

internal object ShowRulesDialogCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
