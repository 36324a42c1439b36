package ru.gardetra.sbis.calendar.ui.calendar.main.case_

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика для [EventRegulationsListViewModel].
 */
class EventRegulationsListViewModelFactory(
    private val eventType: String,
    private val getEventRegulationsUseCase: GetEventRegulationsUseCase,
) : ViewModelProvider.NewInstanceFactory() {

    /** @SelfDocumented */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        EventRegulationsListViewModel(eventType, getEventRegulationsUseCase) as T
}
