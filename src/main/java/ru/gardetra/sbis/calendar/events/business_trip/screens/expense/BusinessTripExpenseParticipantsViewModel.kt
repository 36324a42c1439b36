/*
 * Keeps the participant selection for one business-trip expense as LiveData, where a list holding
 * only null means "for all". The starting selection comes from the expense's persons, and
 * collapses to that null marker when they are as many as the trip participants and there are more
 * than one. onParticipantAddClick switches ids in and out of this state, and
 * selectedParticipantsNames turns it into display text. The two save methods expand the null
 * marker back into every participant id, or into an empty name list.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripExpenseParticipantItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.asArrayList

internal class BusinessTripExpenseParticipantsViewModel(
    expense: BtExpenseDtoUi,
    private val btParticipants: List<BtParticipantDtoUi>,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * Only the sizes are compared, not the ids. With three trip participants and three expense
     * persons, the selection starts as [null]. With a single participant, that participant's id
     * list is kept as it is.
     */
    val selectedParticipantsIds = MutableLiveData<List<Long?>>(
        if (btParticipants.size > 1 && expense.persons.size == btParticipants.size) listOf(null)
        else expense.persons
    )

    val allParticipants = MutableLiveData<List<BusinessTripExpenseParticipantItem>>()
        .apply {
            value = btParticipants
                .map {
                    BusinessTripExpenseParticipantItem(
                        participantId = it.personId,
                        participantTitle = it.personName
                    )
                }.toMutableList()
                .apply {
                    // The "for all" row with a null id is put first only when there are at least
                    // two participants, matching the selection rules that never use null for a
                    // single participant.
                    if (size > 1) {
                        add(
                            index = 0,
                            element = BusinessTripExpenseParticipantItem(
                                participantId = null,
                                participantTitle = resourceProvider
                                    .getString(R.string.calendar_design_business_trip_for_all)
                            )
                        )
                    }
                }
        }

    //Имя первого выбранного участника и количество остальных (если выбрано больше одного)
    //Если не выбрано ни одного участника, то пустое имя и 0 по количеству
    val selectedParticipantsNames = selectedParticipantsIds.map { list ->
        var result = ""
        if (list.isNotEmpty()) {
            // A null first id matches the "for all" row, so that row's title becomes the shown
            // name.
            val item = allParticipants.value.orEmpty().findLast { it.participantId == list.first() }
            item?.participantTitle?.also { result = it }
            if (list.size > 1) {
                // For a selection of [5, 7, 9], the first person's name is followed by the "more"
                // text formatted with 2.
                result += " " + resourceProvider
                    .getString(R.string.calendar_design_business_trip_participants_more, list.size - 1)
            }
        }
        result to list.size
    }

    fun onParticipantAddClick(id: Long?) {
        // Choosing "for all" replaces any individual picks.
        if (id == null) {
            selectedParticipantsIds.value = listOf(null)
        } else {
            // filterNotNull drops the null marker, so picking a person while "for all" is active
            // starts a new list holding just that person.
            val oldSelectedParticipants = selectedParticipantsIds.value.orEmpty().filterNotNull().toMutableList<Long?>()
            if (id in oldSelectedParticipants) {
                oldSelectedParticipants.remove(id)
                // Removing the last selected person falls back to "for all" (or keeps the only
                // participant when there is just one), so the selection is never left empty.
                if (oldSelectedParticipants.isEmpty()) {
                    oldSelectedParticipants.add(if (btParticipants.size > 1) null else id)
                }
                selectedParticipantsIds.value = oldSelectedParticipants
            } else {
                oldSelectedParticipants.add(id)
                // Once every participant has been picked one by one, the selection collapses into
                // the "for all" marker, but only when there is more than one participant.
                if (btParticipants.size > 1 && oldSelectedParticipants.size == btParticipants.size) {
                    oldSelectedParticipants.clear()
                    oldSelectedParticipants.add(null)
                }
                selectedParticipantsIds.value = oldSelectedParticipants
            }
        }
    }

    fun getFullNamesForSave(): ArrayList<String> {
        // "For all" gives an empty list. Otherwise each id is looked up in btParticipants, and an
        // id with no match becomes an empty string.
        return if (selectedParticipantsIds.value == null || selectedParticipantsIds.value.orEmpty().any { it == null }) arrayListOf()
        else getSelectedParticipantsForSave().map { id ->
            btParticipants.firstOrNull { it.personId == id }?.personName.orEmpty()
        }.asArrayList()
    }

    fun getSelectedParticipantsForSave(): List<Long> {
        // A missing selection or the null marker expands to the ids of all trip participants, in
        // btParticipants order.
        return if (selectedParticipantsIds.value == null || selectedParticipantsIds.value.orEmpty().any { it == null }) {
            btParticipants.map { it.personId }
        } else {
            selectedParticipantsIds.value?.filterNotNull().orEmpty()
        }
    }
}
