package ru.gardetra.sbis.calendar.events.business_trip.screens.days_count

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel

/**
 * Фабрика создания вью-модели [BusinessTripDestinationDaysCountViewModel].
 *
 * @property entity Направление совершения командировки для редактирования.
 * @property sharedViewModel Вью-модель экрана редактирования командировки, через которую происходит возврат изменений.
 */
internal class BusinessTripDestinationDaysCountViewModelFactory(
    private val entity: BtDestinationDtoUi,
    private val sharedViewModel: BusinessTripSharedViewModel
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and this view model is always returned. The unchecked cast holds only
     * when that exact class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BusinessTripDestinationDaysCountViewModel(
            entity = entity,
            sharedViewModel = sharedViewModel
        ) as T
}
