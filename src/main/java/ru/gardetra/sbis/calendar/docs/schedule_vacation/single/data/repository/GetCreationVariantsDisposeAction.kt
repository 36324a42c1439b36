/*
 * Wraps the given Subscription as a function whose invocation disables it for cleanup.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

private class GetCreationVariantsDisposeAction(
    private val subscription: Subscription
) : () -> Unit {
    override fun invoke() {
        subscription.disable()
    }
}
