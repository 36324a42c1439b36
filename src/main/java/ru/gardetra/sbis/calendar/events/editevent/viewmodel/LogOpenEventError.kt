/*
 * Writes the throwable to Timber at error level and emits nothing to the collector.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.generated.EventCallbackParameter

import timber.log.Timber

private suspend fun FlowCollector<EventCallbackParameter>.logOpenEventError(
    e: Throwable,
) {
    Timber.e(e)
}
