/*
 * Creates EmployeePositionSelectionViewModel with the given context for ViewModelProvider.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фактори для [EmployeePositionSelectionViewModel]
 */
class EmployeePositionSelectionViewModelFactory(private val context: Context) : ViewModelProvider.NewInstanceFactory(){
    /**
     * modelClass is ignored, and the result is an unchecked cast to whatever type was requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EmployeePositionSelectionViewModel(context) as T
}
