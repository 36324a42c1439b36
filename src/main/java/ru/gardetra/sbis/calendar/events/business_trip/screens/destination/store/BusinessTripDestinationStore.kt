/*
 * Declares the contract of an MVIKotlin store for editing one business-trip destination. The
 * screen sends Intent values, reads State, and receives Label values for one-off actions such as
 * opening date pickers or moving to client and contact selection. Several intents carry nullable
 * values, so a field can be cleared as well as set.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.Calendar
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.store.BusinessTripDestinationStore.Intent
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.store.BusinessTripDestinationStore.Label
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.store.BusinessTripDestinationStore.State
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.CrmClient

interface BusinessTripDestinationStore : Store<Intent, State, Label> {

    /**
     * Parcelable, so the state can be saved and restored with the screen; anchorDate is null
     * unless given.
     */
    @Parcelize
    data class State(
            val entity: BtDestinationDtoUi,
            val isSelectedPeriod: Boolean,
            val anchorDate: Calendar? = null
    ) : Parcelable

    /**
     * Intents without a payload ask for an action, while each Change intent carries the new value
     * for one field.
     */
    sealed interface Intent {

        data object AcceptChanges : Intent

        data object ShowDepartureDatePicker : Intent

        data object ShowArrivalDatePicker : Intent

        data object NavigateClientsListScreen : Intent

        data object NavigateContactsSelectionScreen : Intent

        data class ChangeClientFromList(val client: CrmClient.Client) : Intent

        data class ChangeCounterpartyFreeFormValue(val counterpartyFreeForm: String?) : Intent

        data class ChangeAddress(val addressModel: AddressModel?) : Intent

        data class ChangeDepartureDate(val departureDate: LocalDate?) : Intent

        data class ChangeArrivalDate(val arrivalDate: LocalDate?) : Intent

        /**
         * A Set cannot hold the same contact twice.
         */
        data class ChangeContacts(val contacts: Set<ContactItem>) : Intent

    }

    /**
     * Labels are one-time events, kept apart from State so they are not repeated when the state is
     * rendered again.
     */
    sealed interface Label {

        /**
         * Both dates may be null; resultKey tags the picker's result so departure and arrival
         * answers can be told apart.
         */
        data class ShowDepartureDatePicker(
                val anchorDate: Calendar?,
                val currentDate: Calendar?,
                val resultKey: String
        ) : Label

        data class ShowArrivalDatePicker(
                val anchorDate: Calendar?,
                val currentDate: Calendar?,
                val resultKey: String
        ) : Label

        data object NavigateClientsListScreen : Label

        /**
         * Carries the contractor's UUID and the integer keys of contacts already chosen.
         */
        data class NavigateContactsSelectionScreen(
                val contractorUUID: UUID,
                val selectedContactsPks: Set<Int>
        ) : Label

    }

}
