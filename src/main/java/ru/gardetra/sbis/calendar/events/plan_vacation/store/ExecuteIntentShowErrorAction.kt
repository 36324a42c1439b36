/*
 * When invoked, publishes a push informer label built from the stored throwable.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

/**
 * Действие, выполняющее вывод ошибки
 *
 * @property e exception
 */
internal class ExecuteIntentShowErrorAction(
    private val impl: PlanVacationCardStoreFactory.ExecutorImpl,
    private val e: Throwable
) {

    suspend operator fun invoke() {
        // A null message is passed through unchanged.
        impl.publish(PlanVacationCardStore.Label.ShowPushInformerMessage(e.message))
    }
}
