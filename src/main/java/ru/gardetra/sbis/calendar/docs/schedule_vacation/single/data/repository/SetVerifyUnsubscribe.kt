package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Класс для отписки в случае выставления статуса утверждения заявления [ScheduleVacationSingleRepositorySbis.setVerify]
 */
internal class SetVerifyUnsubscribe(
    private val subscription: Subscription
) : () -> Unit {

    /**
     * Invoking disables the subscription tied to the verify request. It is shaped as a () -> Unit
     * cleanup lambda.
     */
    override fun invoke() {
        subscription.disable()
    }
}
