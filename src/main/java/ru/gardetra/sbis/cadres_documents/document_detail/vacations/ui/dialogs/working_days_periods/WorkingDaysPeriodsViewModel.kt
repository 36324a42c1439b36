/*
 * Keeps the working periods list for the dialog and publishes it, along with save and add
 * visibility, as a StateFlow. Index 0 is the item being edited: adding inserts a blank there and
 * saving replaces it with a dated, saved copy. Every change ends in the private updateState.
 * updateEditing does not republish, so call it before updateState(models).
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_days_periods

import androidx.lifecycle.ViewModel

import java.util.Calendar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.joda.time.LocalDate

/**
 * Вью модель для [WorkingPeriodsDialogFragment].
 */
internal class WorkingDaysPeriodsViewModel : ViewModel() {

    private val _state: MutableStateFlow<State> = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    private var isEditing = true
    private val currentPeriods: MutableList<WorkingPeriodModel> = mutableListOf()

    fun addNewPeriod() {
        if (!isEditing) {
            return
        }
        currentPeriods.add(0, WorkingPeriodModel())
        updateState()
    }

    fun deletePeriod(model: WorkingPeriodModel) {
        // Removes the first equal item; an emptied list gets a blank back, even in read-only mode.
        currentPeriods.remove(model)
        if (currentPeriods.isEmpty()) {
            currentPeriods.add(WorkingPeriodModel())
        }
        updateState()
    }

    fun savePeriodDates(start: Calendar, end: Calendar) {
        val currentItem = currentPeriods.firstOrNull() ?: return
        val savedPeriod = currentItem.copy(
            start = LocalDate.fromCalendarFields(start),
            end = LocalDate.fromCalendarFields(end),
            isSaved = true
        )

        currentPeriods.removeAt(0)
        currentPeriods.add(0, savedPeriod)

        if (currentPeriods.size > 1) {
            // With a nullable start, items that have no start sort ahead of dated ones.
            currentPeriods.sortBy { it.start }
        }

        updateState()
    }

    fun updateEditing(isEditing: Boolean) {
        this.isEditing = isEditing
    }

    fun updateState(models: List<WorkingPeriodModel>) {
        currentPeriods.clear()

        if (models.isNotEmpty()) {
            currentPeriods.addAll(models)
        } else if (isEditing) {
            currentPeriods.add(WorkingPeriodModel())
        }
        updateState()
    }

    private fun updateState() {
        // all is true on an empty list; one blank item shows save but hides add, and a saved item
        // plus a blank hides both.
        val isSaved = currentPeriods.all(WorkingPeriodModel::isSaved)
        _state.value = _state.value.copy(
            isSaveVisible = isEditing && (isSaved || currentPeriods.size == 1),
            isAddVisible = isEditing && isSaved,
            periods = currentPeriods.toList()
        )
    }

    data class State(
        val isSaveVisible: Boolean = true,
        val isAddVisible: Boolean = false,
        val periods: List<WorkingPeriodModel> = emptyList()
    )
}
