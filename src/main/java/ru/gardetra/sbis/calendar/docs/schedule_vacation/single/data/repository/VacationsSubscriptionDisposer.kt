package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Действие при завершении работы скоупа: отключает подписку.
 *  @see ScheduleVacationSingleRepositorySbis.getVacations
 *
 * @property subscription подписка, которую нужно отключить
 */
internal class VacationsSubscriptionDisposer(private val subscription: Subscription) : () -> Unit {
    /**
     * Runs when the producer scope ends, so the plan-vacations callback stops receiving results.
     */
    override fun invoke() {
        subscription.disable()
    }

}
