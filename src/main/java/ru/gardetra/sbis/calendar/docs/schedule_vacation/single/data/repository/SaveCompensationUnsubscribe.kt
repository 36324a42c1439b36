package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Класс для отписки в случае сохранения заявления на сохранение заявления на компенсацию [ScheduleVacationSingleRepositorySbis.saveCompensation]
 */
internal class SaveCompensationUnsubscribe(
    private val subscription: Subscription
) : () -> Unit {

    /**
     * Invoking disables the subscription tied to the save request. It is shaped as a () -> Unit
     * cleanup lambda.
     */
    override fun invoke() {
        subscription.disable()
    }
}
