/*
 * Dagger component for the schedule-day screen, built from ScheduleDayModule on top of
 * CalendarCommonComponent. Bindings marked ScheduleDayScope are created once per component
 * instance. The builder takes the screen view model, the host view model, the current date and the
 * common component before build. The exposed getters let callers reach the presenter, view model,
 * common dependency and scroll helper without field injection.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_schedule_day.contract.internal.ScheduleDayViewContract
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.fragment.ScheduleDayFragment
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.viewmodel.ScheduleDayViewModel
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

@Component(
        dependencies = [
            CalendarCommonComponent::class
        ], modules = [ScheduleDayModule::class]
)
@ScheduleDayScope
interface ScheduleDayComponent {

    fun inject(fragment: ScheduleDayFragment)

    fun getPresenter(): ScheduleDayViewContract.Presenter

    fun getViewModel(): ScheduleDayViewModel

    fun getDependency(): CalendarCommonDependency

    fun getScrollHelper(): ScrollHelper

    @Component.Builder
    interface Builder {

        fun build(): ScheduleDayComponent

        @BindsInstance
        fun viewModel(viewModel: ScheduleDayViewModel): Builder

        @BindsInstance
        fun calendarHostViewModel(viewModel: CalendarHostViewModel): Builder

        @BindsInstance
        fun date(@Named("currentDate") date: LocalDate): Builder

        fun calendarCommonComponent(component: CalendarCommonComponent): Builder
    }

}
