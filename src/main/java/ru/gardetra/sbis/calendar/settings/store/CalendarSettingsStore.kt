/*
 * Declares the MVIKotlin store contract for calendar settings: intents toggle a calendar, pick a
 * display type or accept changes; a parcelable state holds calendars and selections; labels carry
 * one-off events such as an error, a display-type fragment result, or closing the window.
 */
package ru.gardetra.sbis.calendar.settings.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CalendarType

interface CalendarSettingsStore : Store<CalendarSettingsStore.Intent, CalendarSettingsStore.State, CalendarSettingsStore.Label> {

    sealed interface Intent {
        data object AcceptChanges : Intent
        data class ChangeSelectedDisplayType(
            val displayType: DisplayType
        ) : Intent

        data class ChangeCalendarSelection(
            val calendarUUID: UUID,
            val type: CalendarType
        ) : Intent
    }

    @Parcelize
    data class State(
        val calendars: List<CalendarDto> = emptyList(),
        val selectedCalendars: Set<Pair<UUID, CalendarType>> = emptySet(),
        val selectedDisplayType: DisplayType? = null,
        val reportsEnabled: Boolean
    ) : Parcelable

    sealed interface Label {
        data object ShowCalendarsNotSelectedError : Label
        data class SetFragmentResult(
            val displayType: DisplayType
        ) : Label

        data object CloseWindow : Label
    }
}
