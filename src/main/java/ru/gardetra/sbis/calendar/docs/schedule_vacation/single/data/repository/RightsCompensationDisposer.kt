/*
 * Turns a platform subscription into a callable that disables it, so rights-compensation events
 * stop once it is invoked.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

/** Отписчик от получения событий. */
internal class RightsCompensationDisposer(
    private val subscription: Subscription
) : () -> Unit {

    override fun invoke() {
        subscription.disable()
    }
}
