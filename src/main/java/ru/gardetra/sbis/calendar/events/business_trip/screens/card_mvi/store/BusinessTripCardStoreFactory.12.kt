package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

internal class BusinessTripCardStoreFactory {

    /**
     * Messages of the business trip card store.
     */
    sealed interface Message {
        /**
         * Data has been loaded for the month picker.
         * @param data data with non-working and working days info for the month picker
         */
        data class MonthPickerDataLoaded(
            val data: Map<LocalDate, Day>
        ) : Message

        /**
         * Call to create a new transaction.
         * @param businessTripModel a new business trip model
         */
        data class NewTransactionStarted(
            val businessTripModel: BusinessTripDtoUi,
        ) : Message

        /**
         * Call to update the transaction.
         * @param businessTripModel updated model of business trip
         */
        data class TransactionUpdate(
            val businessTripModel: BusinessTripDtoUi
        ) : Message

        /**
         * Like the other data class messages, it compares by value: equal months give equal
         * messages.
         */
        data class ScrollToMonth(
            val month: LocalDate
        ) : Message

        data class SwitchToolbarProgressVisibility(
            val isVisible: Boolean
        ) : Message

        /**
         * Declared as ArrayList rather than List, so senders must pass that concrete type.
         */
        data class SetListParticipant(
            val listParticipant: ArrayList<BtParticipantDtoUi>
        ) : Message

        data class SetExpenseGrouped(
            val expenseGrouped: List<BTExpenseGrouped>
        ) : Message

        /**
         * The UUID ties the loaded positions to one person, since the participant list can hold
         * several people.
         */
        data class ParticipantPositionsLoaded(
            val personUuid: UUID,
            val positions: List<PositionDto>
        ) : Message

        /**
         * Carries no payload; every send is the same instance and compares equal to itself.
         */
        data object ShowStubView : Message

        data class StartDateHolidayLoaded(
            val isHoliday: Boolean
        ) : Message

        /**
         * Out-projected type arguments let one list carry items with any model and any view holder
         * type.
         */
        data class LinkedDocsChanged(
            val linkedDocs: List<Item<out Any, out RecyclerView.ViewHolder>>
        ) : Message
    }
}
