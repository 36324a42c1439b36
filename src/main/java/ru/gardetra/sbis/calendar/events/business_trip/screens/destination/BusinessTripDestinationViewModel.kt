package ru.gardetra.sbis.calendar.events.business_trip.screens.destination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.events.business_trip.data.BtAssigneeDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtContactDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactDataModel
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.common.util.asArrayList

/**
 * Вью-модель экрана пункта командировки.
 *
 * @param entity           исходное состояние пункта
 * @param sharedViewModel  общая вью-модель сценария
 */
class BusinessTripDestinationViewModel(
    private val entity: BtDestinationDtoUi,
    private val sharedViewModel: BusinessTripSharedViewModel
) : ViewModel() {

    val addressLiveData = MutableLiveData(entity.address)
    val contractorName = MutableLiveData(entity.counterpartyName)

    private val contacts = MutableLiveData<ArrayList<BtContactDtoUi>>(entity.contacts)
    private val assignees = MutableLiveData<ArrayList<BtAssigneeDtoUi>>(entity.assignees)
    /**
     * Built on first access, so contacts and assignees are only observed once a caller reads this
     * property.
     */
    val contactsList: LiveData<Pair<ArrayList<BtContactDtoUi>?, ArrayList<BtAssigneeDtoUi>?>> by lazy {
        contacts.combineLatest(assignees) { x: ArrayList<BtContactDtoUi>?, y: ArrayList<BtAssigneeDtoUi>? ->
            Pair(
                x,
                y
            )
        }
    }

    private var counterpartyId: Long? = entity.counterpartyId
    var counterpartyUuid: UUID? = entity.counterpartyUuid

    /**
     * Комбинирует два источника [LiveData] в один: при изменении любого получает текущее значение
     * пары источников и преобразует через [transformer].
     */
    private fun <T1, T2, R> LiveData<T1>.combineLatest(
        other: LiveData<T2>,
        transformer: (T1?, T2?) -> R
    ): LiveData<R> = MediatorLiveData<R>().apply {
        // Both start as null, so until each source has delivered a value the transformer gets null
        // for the missing side. An observer can first see a pair whose assignee list is null.
        var lastA: T1? = null
        var lastB: T2? = null
        addSource(this@combineLatest) {
            lastA = it
            value = transformer(lastA, lastB)
        }
        addSource(other) {
            lastB = it
            value = transformer(lastA, lastB)
        }
    }

    /**
     * Преобразует данные контакта из контакт-листа в модель контакта
     * для пункта командировки.
     */
    private fun mapContactDataToBtModel(
        contactData: ContactDataModel
    ) = with(contactData) {
        BtContactDtoUi(
            id = pk?.toLong() ?: 0L,
            type = type.ordinal,
            value = value,
            comment = comment.orEmpty()
        )
    }

    /**
     * При выборе участников из контакт-листа преобразует данные выбранных контактов
     * в соответствующие модели пункта командировки.
     *
     *  @param contactItems список выбранных контактов
     */
    fun contactsSelected(contactItems: Set<ContactItem>) {
        // An item may carry a contact, a representative, both or neither. Items with neither are
        // dropped.
        val contactsData = contactItems.mapNotNull { it.contactData }
        val assigneesData = contactItems.mapNotNull { it.representative }
        // Both lists are replaced, not merged. An empty set clears contacts and assignees alike.
        contacts.value = contactsData.map {
            mapContactDataToBtModel(it)
        }.asArrayList()
        assignees.value = assigneesData.map {
            BtAssigneeDtoUi(
                id = it.pk?.toLong() ?: 0L,
                uuid = "",
                position = it.position,
                name = it.fullName,
                firstName = "",
                middleName = "",
                lastName = "",
                contacts = it.contactData.map { contactData ->
                    mapContactDataToBtModel(contactData)
                }.asArrayList()
            )
        }.asArrayList()
    }

    /**
     * Возвращает id выбранных контактов.
     */
    fun getSelectedContactsPks(): Set<Int> {
        // A list that is null counts as empty. Contact and assignee ids share one set, so an equal
        // id from each side collapses to one entry.
        val selectedContactsPks = contacts.value?.map { it.id.toInt() } ?: arrayListOf()
        val selectedAssigneesPks = assignees.value?.map { it.id.toInt() } ?: arrayListOf()
        return (selectedContactsPks + selectedAssigneesPks).toSet()
    }

    /**
     * При выборе адреса из карты сохраняет его в [addressLiveData].
     *
     * @param address адрес
     */
    fun mapAddressSelected(address: String) {
        addressLiveData.value = address
    }

    /**
     * Нажатие на кнопку подтверждения: сохраняет результат в [BusinessTripSharedViewModel.acceptDestination].
     */
    fun onAcceptButtonClick() {
        // emit suspends, so it runs in viewModelScope. If the view model is cleared before emit
        // returns, the coroutine is cancelled.
        viewModelScope.launch {
            sharedViewModel.acceptDestination.emit(
                BtDestinationDtoUi(
                    entity.uuid,
                    entity.id,
                    entity.daysCount,
                    entity.locality,
                    addressLiveData.value ?: "",
                    addressLiveData.value ?: "",
                    UUID.randomUUID(),
                    counterpartyId,
                    counterpartyUuid,
                    contractorName.value,
                    assignees.value ?: arrayListOf(),
                    contacts.value ?: arrayListOf()
                )
            )
        }
    }

    /**
     * Нажатие на клиента в диалоге выбора клиента.
     * Подставляет имя, адрес и контрагента; при смене контрагента сбрасывает участников.
     *
     * @param client выбранный клиент из справочника
     */
    fun onClientClick(client: CrmClient.Client) {
        contractorName.value = client.name
        // The actual address wins over the legal one. If both are null, the address becomes null.
        addressLiveData.value = client.actualAddress ?: client.legalAddress
        counterpartyId = client.originalId
        // Participants are reset only when the UUID really changes. Picking the same client again
        // keeps them, and so does going from null to null. counterpartyId is always overwritten.
        val prevCounterpartyUuid = counterpartyUuid
        counterpartyUuid = client.uuid
        if (prevCounterpartyUuid != counterpartyUuid) {
            contactsSelected(setOf())
        }
    }
}
