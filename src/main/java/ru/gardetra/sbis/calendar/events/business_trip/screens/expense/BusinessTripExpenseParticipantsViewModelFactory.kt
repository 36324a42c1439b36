/*
 * Builds BusinessTripExpenseParticipantsViewModel from an injected expense, participant list and
 * ResourceProvider, so a ViewModelProvider can create it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.common.util.ResourceProvider

internal class BusinessTripExpenseParticipantsViewModelFactory @Inject constructor(
    private val entity: BtExpenseDtoUi,
    private val btParticipants: List<BtParticipantDtoUi>,
    private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked. Each call builds a new
        // BusinessTripExpenseParticipantsViewModel and casts it to T without a check.
        @Suppress("UNCHECKED_CAST")
        return BusinessTripExpenseParticipantsViewModel(entity, btParticipants, resourceProvider) as T
    }

}
