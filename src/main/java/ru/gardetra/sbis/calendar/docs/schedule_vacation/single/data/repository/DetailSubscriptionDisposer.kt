/*
 * Wraps a Subscription as a no-argument function that disables it when invoked.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

/** @SelfDocumented */
internal class DetailSubscriptionDisposer(private val sb: Subscription) : () -> Unit {
    override fun invoke() = sb.disable()
}
