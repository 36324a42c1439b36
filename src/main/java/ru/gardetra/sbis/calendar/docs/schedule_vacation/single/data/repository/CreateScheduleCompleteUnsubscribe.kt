/*
 * Function object whose invocation disables the wrapped subscription; it holds no other state.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

private class CreateScheduleCompleteUnsubscribe(
    private val subscription: Subscription
) : () -> Unit {
    override fun invoke() {
        subscription.disable()
    }
}
