package ru.gardetra.sbis.calendar.events.business_trip.screens.days_count

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel

/**
 * Вью-модель для изменения количества дней, на которых происходит командирование в направлении командировки.
 *
 * @property entity Направление совершения командировки для редактирования.
 * @property sharedViewModel Вью-модель экрана редактирования командировки, через которую происходит возврат изменений.
 */
internal class BusinessTripDestinationDaysCountViewModel(
    private val entity: BtDestinationDtoUi,
    private val sharedViewModel: BusinessTripSharedViewModel
) : ViewModel() {

    /**
     * Seeded once from the entity when the view model is created. Later changes come only from the
     * input field.
     */
    var daysCount = MutableLiveData(entity.daysCount)

    /**
     * При нажатии на кнопку подтверждения возвращаем изменения.
     */
    fun onAcceptButtonClick() {
        // Emitting may suspend, so it runs in viewModelScope and is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            // A new destination is built from the entity with only daysCount replaced. A null
            // value is sent as 0.
            sharedViewModel.acceptDestination.emit(
                BtDestinationDtoUi(
                    uuid = entity.uuid,
                    id = entity.id,
                    daysCount = daysCount.value ?: 0,
                    locality = entity.locality,
                    address = entity.address,
                    addressFormatted = entity.addressFormatted,
                    addressObjectGuid = entity.addressObjectGuid,
                    counterpartyId = entity.counterpartyId,
                    counterpartyUuid = entity.counterpartyUuid,
                    counterpartyName = entity.counterpartyName,
                    assignees = entity.assignees,
                    contacts = entity.contacts
                )
            )
        }
    }
}
