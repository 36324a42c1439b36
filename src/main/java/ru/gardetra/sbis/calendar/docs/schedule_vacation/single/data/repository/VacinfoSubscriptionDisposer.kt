package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Действие при завершении работы скоупа: отключает подписку.
 * @see ScheduleVacationSingleRepositorySbis.getVacinfo
 *
 * @param sb подписка, которую нужно отключить
 */
internal class VacinfoSubscriptionDisposer(private val sb: Subscription) : () -> Unit {
    /**
     * Runs when the producer scope ends, so the period callback stops receiving results.
     */
    override fun invoke() {
        sb.disable()
    }
}
