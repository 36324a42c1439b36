/*
 * Builds the dependency graph of the vacation schedule timeline screen from the calendar common
 * component and two modules. The factory binds the host as ViewModelStoreOwner, along with the
 * screen params and a view builder, so providers can inject them directly. The fragment's own
 * members are injected through inject. The screen controller comes from the assisted factory that
 * injector returns.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.ScheduleVacationTimelineController
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.ScheduleVacationTimelineView

/**
 * Компонент таймлайна графика отпусков.
 */
@ScheduleVacationCardTimelineScope
@Component(
    dependencies = [CalendarCommonComponent::class],
    modules = [
        ScheduleVacationCardTimelineModule::class,
        ScheduleVacationTimelineModule::class
    ]
)
/**
 * Carries the screen scope. Scoped providers in ScheduleVacationCardTimelineModule yield one
 * instance per component. The unannotated providers in ScheduleVacationTimelineModule create a new
 * object on every request.
 */
internal interface ScheduleVacationTimelineComponent {

    @Component.Factory
    interface Factory {
        /**
         * calendarCommonComponent supplies the upstream dependencies. fragment, params and providerView
         * are bound as instances, so the modules can inject them directly, for example params in
         * the message panel provider.
         */
        fun create(
            calendarCommonComponent: CalendarCommonComponent,
            @BindsInstance fragment: ViewModelStoreOwner,
            @BindsInstance params: ScheduleVacationTimelineParams,
            @BindsInstance providerView: (View) -> ScheduleVacationTimelineView
        ): ScheduleVacationTimelineComponent
    }

    fun injector(): Injector

    /**
     * Fills the fragment's injected members from this graph.
     */
    fun inject(fragment: ScheduleVacationTimelineFragment)

    @AssistedFactory
    interface Injector {
        // Assisted injection: the fragment is supplied at call time, and the controller's other
        // dependencies come from the component.
        fun inject(fragment: ScheduleVacationTimelineFragment): ScheduleVacationTimelineController
    }
}
