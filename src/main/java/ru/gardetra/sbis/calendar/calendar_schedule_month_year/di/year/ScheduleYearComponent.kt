package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.year

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.year.ScheduleYearViewContract
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.view.ScheduleYearFragment
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.ScheduleYearViewModel
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.providers.error_message_provider.ErrorMessageProvider

/**
 * Компонент для [ScheduleYearViewContract.Presenter].
 *
 * Dependencies:
 * @see[CalendarCommonComponent].
 */
@Component(dependencies = [CalendarCommonComponent::class], modules = [ScheduleYearModule::class, ScheduleModule::class])
@ScheduleScope
interface ScheduleYearComponent {

    /** @SelfDocumented */
    fun getPresenter(): ScheduleYearViewContract.Presenter

    /** @SelfDocumented */
    fun inject(fragment: ScheduleYearFragment)

    /** @SelfDocumented */
    fun getErrorMessageProvider(): ErrorMessageProvider

    /** @SelfDocumented */
    fun getCalendarCommonDependency(): CalendarCommonDependency


    fun getViewModel(): ScheduleYearViewModel

    /**
     * Фабрика для создания компонентов.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создать [ScheduleYearComponent].
         *
         * @param calendarCommonComponent           Родительский компонент мобильного календаря. Нужен для получения общих зависимостей модулей.
         * @param viewModel ViewModel который владеет состоянием.
         * @param hostViewModel ViewModel которая владеет зависимостями и состоянием всего календаря.
         */
        fun create(
            calendarCommonComponent: CalendarCommonComponent,
            @BindsInstance viewModel: ScheduleYearViewModel,
            @BindsInstance hostViewModel: CalendarHostViewModel
        ): ScheduleYearComponent
    }
}
