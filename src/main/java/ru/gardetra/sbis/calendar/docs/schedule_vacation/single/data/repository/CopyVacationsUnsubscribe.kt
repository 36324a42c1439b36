/*
 * Cleanup function that disables the given copy-vacations subscription each time it is invoked.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

private class CopyVacationsUnsubscribe(
    private val subscription: Subscription
) : () -> Unit {

    override fun invoke() {
        subscription.disable()
    }

}
