/*
 * Wraps a ProfilesSubscription as a function that disables it when invoked.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription

/** @SelfDocumented */
internal class ProfilesSubscriptionDisposer(private val sb: ProfilesSubscription) : () -> Unit {
    override fun invoke() = sb.disable()
}
