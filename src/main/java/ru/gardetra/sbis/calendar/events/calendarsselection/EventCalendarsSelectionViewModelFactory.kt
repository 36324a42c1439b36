/*
 * Builds the view model for choosing event calendars: a fresh selection DI component is created
 * from the shared common calendar component and the profile UUID, and its interactor and filter
 * are handed to the view model along with the event type.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.events.calendarsselection.di.DaggerEventCalendarsSelectionComponent
import ru.gardetra.sbis.calendar.events.calendarsselection.di.EventCalendarsSelectionComponent
import ru.gardetra.sbis.calendar.generated.EventType
import java.util.UUID

class EventCalendarsSelectionViewModelFactory(
    private val applicationContext: Context,
    private val profileUUID: UUID,
    private val eventType: EventType,
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val dependency: EventCalendarsSelectionComponent = DaggerEventCalendarsSelectionComponent.factory()
            .create(CalendarCommonComponent.getInstance(applicationContext), profileUUID)

        // modelClass is never checked, so this factory must only be asked for
        // EventCalendarsSelectionViewModel.
        @Suppress("UNCHECKED_CAST")
        return EventCalendarsSelectionViewModel(dependency.interactor, dependency.filter, profileUUID, eventType) as T
    }
}
