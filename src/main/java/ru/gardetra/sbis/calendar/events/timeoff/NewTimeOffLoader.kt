package ru.gardetra.sbis.calendar.events.timeoff

import java.util.Date

import kotlinx.coroutines.flow.catch

import ru.gardetra.sbis.common.rx.livedata.dataValue

/**
 * Wrapper around loading lambda expression which generates the New Time Off Event for the selected dates.
 */
private class NewTimeOffLoader(private val model: TimeOffViewModel) {

    // Generate the event for the selected dates and publish it; dates default to now.
    suspend fun load() {
        // Each missing date falls back to the current moment on its own, so one may be set and the
        // other not.
        val fromDate = model.host.startDateSubject.dataValue?.toDate() ?: Date()
        val tillDate = model.host.endDateSubject.dataValue?.toDate() ?: Date()

        // An upstream error is shown as its message, or an empty string if it has none, instead of
        // being rethrown.
        model.generateEvent(fromDate, tillDate).catch { error ->
            model.errorInformerMessage.onNext(error.message.orEmpty())
        }.collect { event ->
            model.eventModel.dataValue = event
            model.isEditable.postValue(true)

            // The document is posted only when the event carries one.
            event.rpDocument?.let { doc ->
                model.rpDocument.postValue(doc)
            }
        }
    }
}
