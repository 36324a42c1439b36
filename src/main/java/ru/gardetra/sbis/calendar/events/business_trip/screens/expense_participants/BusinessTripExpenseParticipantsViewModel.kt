/*
 * Keeps which participants one expense is split between and publishes that choice together with
 * the list of rows to pick from. The row list is built once from btParticipants, and the selection
 * starts from entity.persons. participantsAdapterItems combines both flows, so each new selection
 * value sends a fresh pair of rows and selected ids to its collector. onParticipantAddClick is the
 * only code here that changes the selection; a null id means the "for all" row was tapped.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripExpenseParticipantItem
import ru.gardetra.sbis.common.util.ResourceProvider

internal class BusinessTripExpenseParticipantsViewModel(
    entity: BtExpenseDtoUi,
    val btParticipants: List<BtParticipantDtoUi>,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    val selectedParticipantsIdsFlow = MutableStateFlow(entity.persons.toList())
    /**
     * The row list never changes after construction; only the selection flow changes.
     */
    private val allParticipantsValue: MutableStateFlow<List<BusinessTripExpenseParticipantItem>> = MutableStateFlow(
        btParticipants.map { BusinessTripExpenseParticipantItem(it.personId, it.personName) }.toMutableList()
            .apply {
                // The "for all" row, whose id is null, is added only when there is more than one
                // participant, e.g. one participant gives one row and three give four rows with
                // "for all" first.
                if (this.size > 1) {
                    this.add(
                        0,
                        BusinessTripExpenseParticipantItem(
                            null,
                            resourceProvider.getString(R.string.calendar_design_business_trip_for_all)
                        )
                    )
                }
            }
    )

    val participantsAdapterItems: Flow<Pair<List<BusinessTripExpenseParticipantItem>, List<Long>>> = combine(
        allParticipantsValue,
        selectedParticipantsIdsFlow
    ) { allParticipants, selectedParticipantsIds ->
        allParticipants to selectedParticipantsIds
    }

    fun onParticipantAddClick(id: Long?) {
        id ?: run {
            // выбираем всех участников
            viewModelScope.launch {
                selectedParticipantsIdsFlow.emit(btParticipants.map { it.personId })
            }
            return
        }
        val selectedIds = selectedParticipantsIdsFlow.value.toMutableList()
        // "Everyone selected" is judged by count, not by contents: with 3 participants and ids [1,
        // 2, 3] selected, tapping 2 leaves only [2].
        if (selectedParticipantsIdsFlow.value.size == btParticipants.size) {
            // если выбраны все участники, то оставляем выбранным только нажатого
            selectedIds.clear()
            selectedIds.add(id)
        } else {
            if (selectedIds.contains(id)) {
                selectedIds.remove(id)
                // The selection is never left empty; with [2] selected, tapping 2 selects all
                // participants again.
                if (selectedIds.isEmpty()) {
                    // если удаляем последнего, то заполняем всех участников автоматом
                    selectedIds.addAll(btParticipants.map { it.personId })
                }
            } else {
                selectedIds.add(id)
            }
        }
        // selectedIds is a new list, and a state flow skips values equal to the current one, so an
        // unchanged selection sends nothing to the collector.
        viewModelScope.launch {
            selectedParticipantsIdsFlow.emit(selectedIds)
        }
    }
}
