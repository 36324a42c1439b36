/*
 * Parcelable result of an event action, holding the event, the action and an error message, each
 * of which may be null.
 */
package ru.gardetra.sbis.crud.event_controller

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.generated.EventAction
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Результат выполнения действия над событием [EventDto]
 */
@Parcelize
data class EventActionComplete(
        val event: EventDto?,
        val action: EventAction?,
        val errorMessage: String?
) : Parcelable {
    companion object {
        /**
         * All three fields are null here; since a data class compares by value, any instance built
         * from three nulls equals it.
         */
        val TIMEOUT_CALLBACK = EventActionComplete(null, null, null)
    }
}
