/*
 * Logs the throwable at debug level, then publishes a label showing its message, which may be
 * null, in a push informer.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.Label

import timber.log.Timber

private fun PlanVacationCardStoreFactory.ExecutorImpl.handleFactVacationError(e: Throwable) {
    Timber.d(e)
    publish(Label.ShowPushInformerMessage(e.message))
}
