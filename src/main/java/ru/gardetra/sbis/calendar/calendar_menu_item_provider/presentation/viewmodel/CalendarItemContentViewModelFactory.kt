/*
 * Creates the navigation item content view model by passing the four held dependencies
 * (interactor, location, availability use case and application) to its constructor.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.calendar.activity_map_common.util.CurrentLocation
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.contract.internal.CalendarItemContentInteractor
import ru.gardetra.sbis.calendar.usecase.activity_availability.LoadActivityAvailabilityUseCase

internal class CalendarItemContentViewModelFactory(
    private val interactor: CalendarItemContentInteractor,
    private val location: CurrentLocation,
    private val loadActivityAvailabilityUseCase: LoadActivityAvailabilityUseCase,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not checked, and every call returns a CalendarItemContentViewModel cast to T,
     * so this factory must only be asked for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CalendarItemContentViewModel(
            interactor,
            location,
            loadActivityAvailabilityUseCase,
            application
        ) as T
    }
}
