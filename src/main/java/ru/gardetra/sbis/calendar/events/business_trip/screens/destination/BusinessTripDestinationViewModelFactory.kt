package ru.gardetra.sbis.calendar.events.business_trip.screens.destination

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel

/**
 * Фабрика [BusinessTripDestinationViewModel]. Принимает исходное состояние пункта и общую
 * вью-модель сценария.
 *
 * @param entity           исходное состояние пункта
 * @param sharedViewModel  общая вью-модель сценария
 */
internal class BusinessTripDestinationViewModelFactory(
    private val entity: BtDestinationDtoUi,
    private val sharedViewModel: BusinessTripSharedViewModel,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored. This view model is returned for any requested class, so the cast is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The provider caches the instance, so entity only shapes the first creation.
        return BusinessTripDestinationViewModel(entity, sharedViewModel) as T
    }
}
