/*
 * Builds one chain per factory instance, from mapper to days CRUD to a days-data interactor
 * configured by the given group-of-day type and device. The VIEW_MODEL bound limits the factory to
 * CalendarWidgetViewModel subclasses, whose constructor takes such an interactor.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views

import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractorImpl
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency

/**
 * Фабрика view-модели для виджета календаря.
 * @param groupOfDayType тип данных, получаемых из календаря.
 * @param device тип устройства.
 */
abstract class CalendarWidgetViewModelFactory<VIEW_MODEL: CalendarWidgetViewModel<*>>(
    private val groupOfDayType: GroupOfDayType,
    private val device: Device
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * These properties initialize in declaration order, and each one uses the one above it, so
     * reordering them would read a not-yet-initialized value.
     */
    private val mapper = GroupOfDaysMapper()
    val crudDependency: CalendarDaysCrudDependency<GroupOfDays> = CalendarDaysCrudDependency(mapper)
    val crud: CalendarDaysCrud<GroupOfDays> = CalendarDaysCrud(crudDependency)
    /**
     * The calling screen is always EVENT_CARD whatever the constructor arguments, and the
     * repository comes from the CRUD's command wrapper.
     */
    val loadDaysDataInteractor: LoadDaysDataInteractor =
        LoadDaysDataInteractorImpl(crud.commandWrapper.repository, groupOfDayType, CallingScreen.EVENT_CARD, device)

}
