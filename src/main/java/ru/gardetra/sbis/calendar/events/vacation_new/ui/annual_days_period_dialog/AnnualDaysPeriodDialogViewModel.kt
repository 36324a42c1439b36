/*
 * Keeps the dialog's editable list of periods and publishes it through a StateFlow. Each mutator
 * changes the private currentPeriods list and then calls updatePeriods, which rebuilds State from
 * it. New periods are inserted at index 0, and the date and save methods act only on that first
 * entry, so editing happens on the top row.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.annual_days_period_dialog

import androidx.lifecycle.ViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.LocalDate

class AnnualDaysPeriodDialogViewModel : ViewModel() {

    /**
     * Mutable working copy; it is never exposed, and only snapshots made by toList reach the
     * state.
     */
    private val currentPeriods = mutableListOf<AnnualDaysPeriodModel>()

    data class State(
        val isAddVisible: Boolean = false,
        val isApplyVisible: Boolean = false,
        val periods: List<AnnualDaysPeriodModel> = emptyList()
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state


    private fun updatePeriods() {
        // all on an empty list is true, so with no periods both buttons show; with [unsaved,
        // saved] both are hidden until the top one is saved.
        val isAllSaved = currentPeriods.all { it.isSaved }
        _state.value = _state.value.copy(
            isAddVisible = isAllSaved,
            isApplyVisible = isAllSaved,
            periods = currentPeriods.toList()
        )
    }

    fun addNewPeriod() {
        currentPeriods.add(
            index = 0,
            element = AnnualDaysPeriodModel(null, null)
        )
        updatePeriods()
    }

    fun deletePeriod(model: AnnualDaysPeriodModel) {
        currentPeriods.remove(model)
        updatePeriods()
    }

    fun saveFirstPeriod() {
        // Does nothing on an empty list, and keeps the period unsaved while either date is
        // missing.
        val firstPeriod = currentPeriods.firstOrNull() ?: return
        // Можно сохраниться только если выбраны даты
        if (firstPeriod.start != null && firstPeriod.end != null) {
            currentPeriods.removeAt(0)
            currentPeriods.add(0, firstPeriod.copy(isSaved = true))
            updatePeriods()
        }
    }

    fun updateFirstPeriodDates(start: Calendar, end: Calendar) {
        val firstPeriod = currentPeriods.firstOrNull() ?: return
        val updatedPeriod = firstPeriod.copy(
            start = LocalDate.fromCalendarFields(start),
            end = LocalDate.fromCalendarFields(end)
        )
        // Replaced rather than edited because the model is immutable; the new copy also differs by
        // equality, so the list sees a change.
        currentPeriods.removeAt(0)
        currentPeriods.add(0, updatedPeriod)
        updatePeriods()
    }

    fun updatePeriodsList(items: List<AnnualDaysPeriodModel>) {
        currentPeriods.clear()
        currentPeriods.addAll(items)
        updatePeriods()
    }

}
