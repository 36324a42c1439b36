/*
 * Builds the time-off view model for the view model provider from its constructor arguments and
 * from collaborators taken from the calendar and event-card components. The shared collaborators
 * are resolved once, when the factory is constructed. Each create call fetches the
 * additional-fields component and builds a new repository.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.timeoff_controller.TimeOffRepositoryImpl
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel
import ru.gardetra.sbis.wtm_doc.generated.TimeOffController

/**
 * Фабрика создания [TimeOffViewModel]
 *
 * @param store                  источник для ViewModels
 * @param savedStateRegistryOwner регистрация "живучих" данных
 * @param context                окружение
 * @param model                  модель отпуска
 * @param periodPickerViewModel  модель выбора периода
 * @param createVacation         юзкейс применения данных получения пакета короткого отсутствия
 * @param employeePositionSelectionViewModel модель выбора должности сотрудника
 */
internal class TimeOffViewModelFactory(
    private val store: ViewModelStoreOwner,
    private val savedStateRegistryOwner: SavedStateRegistryOwner,
    private val context: Context,
    private val model: EventCardModel,
    private val periodPickerViewModel: PeriodPickerViewModel,
    private val createVacation: CreateVacationUseCase,
    private val employeePositionSelectionViewModel: EmployeePositionSelectionViewModel
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Both components are looked up while the factory is being constructed, not when create runs.
     */
    private val calendarEventCardsComponent = CalendarEventCardsComponentProvider.get()
    private val calendarCommonComponent = CalendarCommonComponent.getInstance(context)
    /**
     * The highlight colour comes from the theme attribute of the time-off event type.
     */
    private val selectionColor = SbisColor.Attr(EventTypeColor.TIME_OFF.backgroundColorAttrRes)
    private val networkUtils = calendarCommonComponent.networkUtils
    private val linkDecoratorServiceRepository = calendarCommonComponent.linkDecoratorServiceRepository
    private val richTextConverter = calendarEventCardsComponent.richTextConverter
    /**
     * Only the holder is kept here, and its component is fetched on each create using the store
     * and the saved-state owner.
     */
    private val fields = calendarEventCardsComponent.calendarEventCardsDependency.additionalFieldsComponent
    /**
     * A single passage factory and a single document-flow factory are shared by every view model
     * this factory creates.
     */
    private val provideIPassageFactory = IPassageFactory()
    private val docflowDI = DocFlowFactoryImpl()

    /**
     * modelClass is not checked, and the result is always a TimeOffViewModel cast to T, so the
     * factory only fits requests for that class. Each call passes the repository a lambda that
     * supplies the controller.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TimeOffViewModel(
        context,
        model,
        selectionColor,
        periodPickerViewModel,
        createVacation,
        employeePositionSelectionViewModel,
        linkDecoratorServiceRepository,
        richTextConverter,
        networkUtils,
        fields.getOrCreateComponent(store, savedStateRegistryOwner),
        docflowDI,
        provideIPassageFactory,
        TimeOffRepositoryImpl(DependencyProvider.create { TimeOffController.instance() })
    ) as T

}
