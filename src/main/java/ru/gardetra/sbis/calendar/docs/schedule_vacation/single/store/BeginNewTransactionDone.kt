/*
 * A done callback that does nothing, for callers that need no completion action.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

object BeginNewTransactionDone : () -> Unit {
    override fun invoke() = Unit
}
