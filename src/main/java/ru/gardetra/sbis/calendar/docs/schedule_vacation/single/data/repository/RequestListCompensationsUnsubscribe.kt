package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Класс для отписки от запроса получения списка компенсаций в запросе [ScheduleVacationSingleRepositorySbis.requestListCompensations].
 */
internal class RequestListCompensationsUnsubscribe(
    private val subscription: Subscription
) : () -> Unit {

    /**
     * Invoking disables the held subscription. Being a () -> Unit, it can be passed wherever a
     * plain cleanup lambda is expected.
     */
    override fun invoke() {
        subscription.disable()
    }
}
