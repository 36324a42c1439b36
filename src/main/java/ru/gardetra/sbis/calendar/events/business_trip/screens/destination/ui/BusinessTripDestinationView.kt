package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.SelectContactsReceiver
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Besides the MVI contract, this view also implements the contact-selection and
 * single-client-selection contracts.
 */
internal interface BusinessTripDestinationView :
    MviView<BusinessTripDestinationView.Model, BusinessTripDestinationView.Event>,
    SelectContactsReceiver,
    ClientSingleSelectionContract {

    fun onAccept()

    /**
     * Free-form counterparty text and address models may be null, so the store must handle cleared
     * values.
     */
    sealed interface Event {
        /** Нажатие на кнопку принять. */
        data object AcceptButtonClicked : Event

        /**
         * Событие изменения контрагента из поля ввода.
         * @param counterpartyFreeForm название от пользователя.
         * */
        data class CounterpartyFreeFormChanged(val counterpartyFreeForm: String?) : Event

        /** Нажатие на кнопку выбора контрагента в списке контрагентов. */
        data object ContractorSelectIconClicked : Event

        /**
         * Событие изменения адреса.
         * @param addressModel полученная из [addressChooserView] модель адреса.
         * */
        data class AddressChanged(val addressModel: AddressModel?) : Event

        /** Нажатие на кнопку выбора даты в поле "Дата отъезда." в календаре. */
        data object DepartureDateClicked : Event

        /** Нажатие на выбор даты в поле "Дата возвращения." в календаре. */
        data object ArrivalDateClicked : Event

        /** Нажатие на список клиентов. */
        data class OnClickClient(val client: CrmClient.Client) : Event

        /** Нажатие на выбор контактов (указывать лица). */
        data object ContactsLabelClicked : Event

        /** Выбор контактов (указывать лица). */
        data class ContactsSelected(val contacts: Set<ContactItem>) : Event
    }

    /**
     * Date strings are non-null, so an unset date must still be rendered as some string.
     * contractorName is the only nullable field.
     */
    data class Model(
        val acceptButtonVisible: Boolean,
        val headerTitle: String,
        val contactsString: String,
        val contactsVisible: Boolean,
        val contractorName: String?,
        val arrivalDateString: String,
        val departureDateString: String,
        val isVisibleDatesContainer: Boolean
    )

    val addressChooserView: AddressChooserView

    /**
     * The qualified super call keeps the ClientSingleSelectionContract default behaviour for
     * closing the clients list.
     */
    override fun onCloseClients() {
        super<ClientSingleSelectionContract>.onCloseClients()
    }
}
