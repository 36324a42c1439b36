/*
 * Cleanup function that disables both the main subscription and the close-card subscription with
 * one invocation.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

private class AddVacationUnsubscribe(
    private val subscription: Subscription,
    private val closeSubscription: Subscription
) : () -> Unit {
    override fun invoke() {
        subscription.disable()
        closeSubscription.disable()
    }
}
