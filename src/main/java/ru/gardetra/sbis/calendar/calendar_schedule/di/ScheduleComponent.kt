/*
 * Dagger component for the schedule screen: it builds the ScheduleModule bindings on top of what
 * CalendarCommonComponent exposes and injects them into ScheduleFragment.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.calendar.calendar_schedule.presentation.fragment.ScheduleFragment
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel

@ScheduleScope
@Component(
        modules = [ScheduleModule::class],
        dependencies = [CalendarCommonComponent::class]
)
interface ScheduleComponent {

    fun inject(fragment: ScheduleFragment)

    /**
     * Both calendarCommonComponent and calendarHostViewModel must be called before build, because
     * Dagger requires component dependencies and non-null BindsInstance values to be set; the view
     * model is bound as given, not created here.
     */
    @Component.Builder
    interface Builder {

        fun build(): ScheduleComponent

        fun calendarCommonComponent(component: CalendarCommonComponent): Builder

        @BindsInstance
        fun calendarHostViewModel(viewModel: CalendarHostViewModel): Builder
    }

}
