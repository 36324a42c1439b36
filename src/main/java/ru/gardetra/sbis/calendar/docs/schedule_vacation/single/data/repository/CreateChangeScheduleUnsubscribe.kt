/*
 * Cleanup function that disables the given schedule-change creation subscription when it is
 * invoked as a function.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

private class CreateChangeScheduleUnsubscribe(
    private val subscription: Subscription
) : () -> Unit {

    override fun invoke() {
        subscription.disable()
    }

}
