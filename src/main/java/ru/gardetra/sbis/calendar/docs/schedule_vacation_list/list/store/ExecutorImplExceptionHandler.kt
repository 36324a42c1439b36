/*
 * Reports uncaught coroutine failures from the executor: a non-null localized message becomes an
 * error label, and the exception is logged as a warning.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Обработчик исключений исполнителя задач
 *
 */
internal class ExecutorImplExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message yields no label, but the exception is still logged.
        exception.localizedMessage?.let {
            executor.publishLabel(ScheduleVacationListStore.Label.Error(it))
        }
        Timber.w(exception)
    }
}
