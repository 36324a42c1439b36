/*
 * Sets up dependency injection for the work schedule screen. The Factory binds the fragment, a
 * lambda that builds the view from a View, and the host view model into the graph, and
 * WorkScheduleModule provides the rest under WorkScheduleScope. A WorkScheduleController is not
 * injected directly: it is built through the Injector returned by injector().
 */
package ru.gardetra.sbis.calendar.working_schedule.di

import android.view.View

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleController
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleFragment
import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleView

/**
 * Компонент экрана списка графика сотрудников.
 */
@WorkScheduleScope
@Component(modules = [WorkScheduleModule::class])
internal interface WorkScheduleComponent {

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance viewFactory: (View) -> WorkScheduleView,
            @BindsInstance hostViewModel: CalendarHostViewModel
        ): WorkScheduleComponent
    }

    @AssistedFactory
    interface Injector {

        /**
         * The fragment is given on each call, as an assisted argument, instead of being taken from
         * the graph.
         */
        fun inject(fragment: Fragment): WorkScheduleController
    }

    fun inject(instance: WorkScheduleFragment)

    fun injector(): Injector
}
