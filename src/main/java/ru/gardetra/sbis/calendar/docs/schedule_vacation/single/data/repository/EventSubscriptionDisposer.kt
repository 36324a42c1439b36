package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Действие при завершении работы скоупа: отключает подписку.
 * @see ScheduleVacationSingleRepositorySbis.getEventDto
 *
 * @param sub подписка, которую нужно отключить
 */
internal class EventSubscriptionDisposer(private val sub: Subscription) : () -> Unit {
    /**
     * Runs when the producer scope ends, so the event callback stops receiving data.
     */
    override fun invoke() {
        sub.disable()
    }
}
