/*
 * Creates the participants view model from the expense, participant list and resource provider
 * injected into this factory.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.common.util.ResourceProvider
import javax.inject.Inject

internal class BusinessTripExpenseParticipantsViewModelFactory @Inject constructor(
    private val entity: BtExpenseDtoUi,
    private val btParticipants: List<BtParticipantDtoUi>,
    private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the participants view model is always returned cast to T, so
        // this factory suits only requests for that class.
        return BusinessTripExpenseParticipantsViewModel(
            entity,
            btParticipants,
            resourceProvider
        ) as T
    }
}
