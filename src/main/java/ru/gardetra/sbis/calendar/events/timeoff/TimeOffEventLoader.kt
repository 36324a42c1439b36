/*
 * Loads the event for the host's current date range through the view model's generateEvent flow.
 * Each emitted event is stored in the view model, which is then marked editable and given any
 * attached document.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import java.util.Date
import kotlinx.coroutines.flow.catch
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.rx.livedata.setDataValue

/**
 * Класс, выполняющий загрузку данных по событию
 */
internal class TimeOffEventLoader(
    private val model: TimeOffViewModel,
    private val host: EventCardModel,
) {

    suspend fun load() {

        // A missing start or end date falls back to the current time.
        val from = host.startDateSubject.getDataValue()?.toDate() ?: Date()
        val to = host.endDateSubject.getDataValue()?.toDate() ?: Date()

        // Upstream errors are reported through errorInformerMessage, as an empty string when the
        // exception has no message, and then the flow completes without rethrowing.
        model.generateEvent(from, to)
            .catch { model.errorInformerMessage.onNext(it.message ?: "") }
            .collect { event ->
                model.eventModel.setDataValue(event)
                model.isEditable().postValue(true)

                // The document is posted only when present; a null leaves the earlier value as it
                // was.
                event.rpDocument?.let {
                    model.rpDocument.postValue(it)
                }
            }
    }
}
