/*
 * Assembles the month schedule screen from ScheduleMonthModule and the shared ScheduleModule under
 * ScheduleScope, so scoped objects live as long as one component instance. Bindings neither module
 * provides can only come from CalendarCommonComponent's provision methods; the two view models are
 * bound as instances when the Factory creates the component.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.month

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.month.ScheduleMonthViewContract
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.view.ScheduleMonthFragment
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.ScheduleMonthViewModel
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.providers.error_message_provider.ErrorMessageProvider

/**
 * Даггер-компонент графика для месяца
 */
@ScheduleScope
@Component(
    modules = [
        ScheduleMonthModule::class,
        ScheduleModule::class
    ],
    dependencies = [
        CalendarCommonComponent::class
    ]
)
internal interface ScheduleMonthComponent {

    fun inject(fragment: ScheduleMonthFragment)

    /**
     * Scoped, so every read returns the same presenter within one component.
     */
    val presenter: ScheduleMonthViewContract.Presenter

    val viewModel: ScheduleMonthViewModel

    /**
     * Not provided by either module, so it is passed through from CalendarCommonComponent.
     */
    val errorMessageProvider: ErrorMessageProvider

    val calendarCommonDependency: CalendarCommonDependency

    @Component.Factory
    interface Factory {
        /**
         * The view model and host view model become bindings used by ScheduleMonthModule's
         * presenter and router providers.
         */
        fun create(
            calendarCommonComponent: CalendarCommonComponent,
            @BindsInstance viewModel: ScheduleMonthViewModel,
            @BindsInstance hostViewModel: CalendarHostViewModel
        ): ScheduleMonthComponent
    }
}
