/*
 * Wraps a subscription as a no-argument function whose call disables it, ending event delivery.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

/** Отписчик от получения событий. */
internal class VacationsDisposer(
    private val subscription: Subscription
) : () -> Unit {

    override fun invoke() {
        subscription.disable()
    }
}
