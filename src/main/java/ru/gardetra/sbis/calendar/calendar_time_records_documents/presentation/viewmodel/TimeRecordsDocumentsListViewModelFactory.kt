/*
 * Builds a TimeRecordsDocumentsListViewModel from the use cases and host view model it receives by
 * injection, passing each of them through unchanged. It also reads the current user's person id
 * from the login interface. The requested modelClass is not inspected, so every request gets the
 * same view model type.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.calendar.calendar_time_records_documents.contract.internal.TimeRecordsDocumentsInteractor
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadFilterDataUseCase
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.usecase.events.LoadEmployeePositionsUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.CreationParamsFilterUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase
import ru.gardetra.sbis.calendar.usecase.violation.CreateViolationUseCase
import ru.gardetra.sbis.calendar.usecase.violation.OpenViolationUseCase
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/** Фабрика для [TimeRecordsDocumentsListViewModel]. */
class TimeRecordsDocumentsListViewModelFactory @Inject internal constructor(
    private val hostViewModel: CalendarHostViewModel,
    private val loginInterface: LoginInterface,
    private val createVacation: CreateFactVacationUseCase,
    private val creationParamsUseCase: CreationParamsFilterUseCase,
    private val loadFilterDataUseCase: LoadFilterDataUseCase,
    private val interactor: TimeRecordsDocumentsInteractor,
    private val loadEmployeePositionsUseCase: LoadEmployeePositionsUseCase,
    private val createViolation: CreateViolationUseCase,
    private val openViolationUseCase: OpenViolationUseCase
) : ViewModelProvider.NewInstanceFactory(){

    /**
     * Each call creates a new view model instance, but all of them share the injected
     * dependencies. currentUserId is read from loginInterface.currentAccount at the moment of the
     * call. It is null when there is no current account.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T is unchecked because the compiler cannot prove that the concrete view
        // model type matches the erased type parameter.
        @Suppress("UNCHECKED_CAST")
        return TimeRecordsDocumentsListViewModel(
            hostViewModel = hostViewModel,
            currentUserId = loginInterface.currentAccount?.personId,
            createVacation = createVacation,
            loadFilterDataUseCase = loadFilterDataUseCase,
            creationParamsUseCase = creationParamsUseCase,
            interactor = interactor,
            loadEmployeePositionsUseCase = loadEmployeePositionsUseCase,
            createViolation = createViolation,
            openViolationUseCase = openViolationUseCase
        ) as T
    }



}
