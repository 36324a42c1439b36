/*
 * Builds the SickLeaveViewModel for a ViewModelProvider, handing it the event card model and the
 * shared position-selection view model captured when the factory is created.
 */
package ru.gardetra.sbis.calendar.events.sickleave

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel

internal class SickLeaveViewModelFactory(
    private val context: Context,
    private val model: EventCardModel,
    private val employeePositionSelectionViewModel: EmployeePositionSelectionViewModel
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds a SickLeaveViewModel, passing the application context
     * rather than the given one, so the view model never holds the caller's context.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SickLeaveViewModel(
            context.applicationContext,
            model,
            employeePositionSelectionViewModel
        ).let {
            @Suppress("UNCHECKED_CAST")
            return@create it as T
        }

}
