package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription

/**
 * Действие при завершении работы скоупа: отключает подписку на профили.
 * @see ScheduleVacationSingleRepositorySbis.getPerson
 *
 * @param sb подписка, которую нужно отключить
 */
internal class PersonSubscriptionDisposer(private val sb: ProfilesSubscription) : () -> Unit {
    /**
     * Runs when the producer scope ends, so the profile callback stops receiving updates.
     */
    override fun invoke() {
        sb.disable()
    }
}
