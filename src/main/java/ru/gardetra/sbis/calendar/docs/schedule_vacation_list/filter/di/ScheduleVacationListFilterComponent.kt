/*
 * Dagger component that builds the filter screen's controller. The caller passes the current
 * filter values, the withChanges flag and a view factory to Factory.create, then calls injector()
 * and inject(fragment) in that order. Every value passed in can then be injected into the
 * controller's graph, alongside the scoped router and store factory from the module.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ScheduleVacationListFilterFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui.ScheduleVacationListFilterController
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui.ScheduleVacationListFilterView
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType

/**
 * Scoped bindings in the module are created once per component instance, so each create call
 * yields its own router and store factory.
 */
@ScheduleVacationListFilter
@Component(
    modules = [
        ScheduleVacationListFilterModule::class
    ]
)
internal interface ScheduleVacationListFilterComponent {

    fun injector(): Injector

    @Component.Factory
    interface Factory {

        /**
         * Each argument becomes a binding by its type, so the graph can hold only one unqualified
         * Boolean and one function of this exact type; a second such binding would clash at
         * compile time.
         */
        fun create(
            @BindsInstance
            viewType: ScheduleVacationListViewType,
            @BindsInstance
            divisionType: ScheduleVacationListDivisionType,
            @BindsInstance
            hiredType: ScheduleVacationListHiredType,
            @BindsInstance
            violationTypes: List<VSViolationType>,
            @BindsInstance
            changesType: ScheduleVacationListChangesType,
            @BindsInstance
            withChanges: Boolean,
            @BindsInstance
            viewFactory: (View) -> ScheduleVacationListFilterView
        ): ScheduleVacationListFilterComponent
    }

    @AssistedFactory
    interface Injector {
        /**
         * The fragment is passed as the assisted argument of the controller's assisted-injection
         * constructor, and all other constructor arguments come from this component.
         */
        fun inject(fragment: ScheduleVacationListFilterFragment): ScheduleVacationListFilterController
    }
}
