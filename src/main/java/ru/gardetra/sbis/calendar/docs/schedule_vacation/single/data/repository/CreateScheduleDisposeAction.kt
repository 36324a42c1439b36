/*
 * Wraps a Subscription as a cleanup function that disables it when invoked.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

private class CreateScheduleDisposeAction(
    private val sub: Subscription
) : () -> Unit {
    override fun invoke() {
        sub.disable()
    }
}
