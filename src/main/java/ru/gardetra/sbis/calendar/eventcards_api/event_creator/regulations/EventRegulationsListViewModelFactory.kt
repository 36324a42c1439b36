/*
 * Builds the regulations list view model from an event type and a use case for the ViewModel
 * provider; the requested class is not checked, so it must be that view model.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.regulations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EventRegulationsListViewModelFactory(
    private val eventType: String,
    private val getEventRegulationsUseCase: GetEventRegulationsUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EventRegulationsListViewModel(eventType, getEventRegulationsUseCase) as T
    }
}
