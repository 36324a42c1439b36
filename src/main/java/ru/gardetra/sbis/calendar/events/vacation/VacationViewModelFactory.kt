/*
 * Builds a VacationViewModel for the ViewModelProvider from the context, event card model,
 * vacation use cases, selector view models, feature service provider and creation parameters
 * passed to the factory's constructor. The factory ignores the requested class and hands
 * everything it holds to the view model. It also derives two values only when create is called:
 * the feature service and a CRUD wrapper. If create runs more than once, every view model it
 * returns shares the same model, use cases and selector view models.
 */
package ru.gardetra.sbis.calendar.events.vacation

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper
import ru.gardetra.sbis.calendar.events.notifications.selector.NotificationSelectionViewModel
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.usecase.vacation.CreateAnnualVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateUnpaidVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.DeleteVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.PeriodsVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.RollbackTransactionVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.StartNewTransactionVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.StartTransactionEditVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventParam
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider

/**
 * Фабрика для создания экземпляров [VacationViewModel].
 *
 * @property context [Context].
 * @property model модель передаваемая в [VacationViewModel].
 * @property createAnnualVacationUseCase use_case создания ежегодного отпуска.
 * @property createUnpaidVacationUseCase use_case создания отпуска за свой счет.
 * @property startNewTransactionVacationUseCase use_case создания транзакции на полезном действии.
 * @property startTransactionEditVacationUseCase use_case старта транзакции на редактирование.
 * @property previewVacationUseCase use_case предпросмотра на полезном действии.
 * @property rollbackTransactionVacationUseCase use_case отката транзакции на полезном действии.
 * @property periodsVacationUseCase use_case получение периодов отпуска.
 * @property employeePositionSelectionViewModel viewModel селектора.
 */
internal class VacationViewModelFactory(
    private val context: Context,
    private val model: EventCardModel,
    private val createAnnualVacationUseCase: CreateAnnualVacationUseCase,
    private val createUnpaidVacationUseCase: CreateUnpaidVacationUseCase,
    private val startNewTransactionVacationUseCase: StartNewTransactionVacationUseCase,
    private val startTransactionEditVacationUseCase: StartTransactionEditVacationUseCase,
    private val previewVacationUseCase: PreviewVacationUseCase,
    private val rollbackTransactionVacationUseCase: RollbackTransactionVacationUseCase,
    private val periodsVacationUseCase: PeriodsVacationUseCase,
    private val employeePositionSelectionViewModel: EmployeePositionSelectionViewModel,
    private val vacationActionCompleteUseCase: VacationActionCompleteUseCase,
    private val createAndStartVacationUseCase: CreateScheduleAndStartVacationUseCase,
    private val createVSChangeUseCase: CreateVSChangeUseCase,
    private val featureServiceProvider: SbisFeatureServiceProvider,
    private val paramsCreate: CalendarDayEventParam?,
    private val notificationsViewModel: NotificationSelectionViewModel,
    private val deleteVacationUseCase: DeleteVacationUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /** @SelfDocumented */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The result is cast to T without any check against modelClass, so callers must request
        // VacationViewModel or one of its supertypes. The view model receives the application
        // context rather than the passed context, which may have a shorter lifetime. Arguments are
        // positional and do not follow the constructor's order: the action-complete and
        // create-and-start use cases come before the employee position selector. Any change to
        // VacationViewModel's parameters must be matched here. The feature service is read from
        // its provider at this moment. Each call also wraps the repository taken from the model's
        // interactor in a new NewCrudUsecaseWrapper.
        return VacationViewModel(
            context.applicationContext,
            model,
            createAnnualVacationUseCase,
            createUnpaidVacationUseCase,
            startNewTransactionVacationUseCase,
            startTransactionEditVacationUseCase,
            previewVacationUseCase,
            rollbackTransactionVacationUseCase,
            periodsVacationUseCase,
            vacationActionCompleteUseCase,
            createAndStartVacationUseCase,
            employeePositionSelectionViewModel,
            createVSChangeUseCase,
            featureServiceProvider.sbisFeatureService,
            paramsCreate,
            notificationsViewModel,
            NewCrudUsecaseWrapper(model.interactor.calendarEventsCommandWrapper.repository),
            deleteVacationUseCase
        ) as T
    }
}
