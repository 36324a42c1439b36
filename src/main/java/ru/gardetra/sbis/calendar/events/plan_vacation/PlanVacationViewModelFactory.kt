/*
 * Supplies PlanVacationViewModel instances to the AndroidX ViewModelProvider. The factory keeps
 * the dependencies it was given, and create passes them on. It swaps the given context for its
 * application context, so the view model holds that one instead. It also reads sbisFeatureService
 * from the provider at each call.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider

/**
 * Each dependency is held for the factory's lifetime, so every view model it creates receives the
 * same instances.
 */
class PlanVacationViewModelFactory(
    private val context: Context,
    private val model: EventCardModel,
    private val createFactVacationUseCase: CreateFactVacationUseCase,
    private val previewVacationUseCase: PreviewVacationUseCase,
    private val employeePositionSelectionViewModel: EmployeePositionSelectionViewModel,
    private val vacationActionCompleteUseCase: VacationActionCompleteUseCase,
    private val createScheduleAndStartVacationUseCase: CreateScheduleAndStartVacationUseCase,
    private val createVSChangeUseCase: CreateVSChangeUseCase,
    private val featureServiceProvider: SbisFeatureServiceProvider
): ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is not consulted: a PlanVacationViewModel is always built and returned through an
     * unchecked cast to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        PlanVacationViewModel(
            context.applicationContext, model, createFactVacationUseCase, previewVacationUseCase,
            employeePositionSelectionViewModel, vacationActionCompleteUseCase,
            createScheduleAndStartVacationUseCase, createVSChangeUseCase,
            featureServiceProvider.sbisFeatureService
        ) as T

}
