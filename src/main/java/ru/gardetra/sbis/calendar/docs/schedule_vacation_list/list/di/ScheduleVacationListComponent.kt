/*
 * Defines the Dagger component for the schedule vacation list screen. It draws on
 * CalendarCommonComponent, joins the list and timeline modules, and keeps each
 * ScheduleVacationList-scoped object as a single instance per component. Call the factory before
 * using inject or injector.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import javax.inject.Named
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ScheduleVacationListFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListController
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListView
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationTimelineModule
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

/**
 * Component списка документа "График отпусков".
 */
@ScheduleVacationList
@Component(
    dependencies = [CalendarCommonComponent::class],
    modules = [
        ScheduleVacationListModule::class,
        ScheduleVacationTimelineModule::class
    ]
)
internal interface ScheduleVacationListComponent {

    fun injector(): Injector

    fun inject(fragment: ScheduleVacationListFragment)

    @Component.Factory
    interface Factory {
        // Only the first argument is a component dependency. The other arguments are bound as
        // instances, and the two peek heights are told apart only by their @Named strings, which
        // the module must match exactly.
        fun create(
            calendarEventCardsComponent: CalendarCommonComponent,
            @BindsInstance fragment: ScheduleVacationListFragment,
            @BindsInstance viewFactory: (View) -> ScheduleVacationListView,
            @BindsInstance @Named("small_peek_height_key") smallPeekHeight: MovablePanelPeekHeight,
            @BindsInstance @Named("expanded_peek_height_key") expandedPeekHeight: MovablePanelPeekHeight
        ): ScheduleVacationListComponent
    }

    /**
     * Dagger generates this factory. The fragment passed in becomes the controller's assisted
     * argument, and the controller's other dependencies come from this graph.
     */
    @AssistedFactory
    interface Injector {
        fun inject(fragment: ScheduleVacationListFragment): ScheduleVacationListController
    }
}
