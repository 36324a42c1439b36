/*
 * Dagger component for the single vacation schedule screen, marked with the ScheduleVacationSingle
 * scope, so each scoped binding from its modules exists once per component instance. It draws
 * shared bindings from CalendarCommonComponent. Callers build it through Factory and then use
 * injector() to obtain a controller for a fragment.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import java.util.UUID
import javax.inject.Named
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleController
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleView
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationTimelineModule
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Компонент для графика отпусков в единственном числе.
 */
@ScheduleVacationSingle
@Component(
        modules = [
            ScheduleVacationSingleModule::class,
            ScheduleVacationTimelineModule::class
        ],
        dependencies = [
            CalendarCommonComponent::class
        ]
)
interface ScheduleVacationSingleComponent {

    fun injector(): Injector

    @Component.Factory
    interface Factory {
        fun create(
                @BindsInstance @Named("docUuid") docUuid: UUID,
                @BindsInstance @Named("personUuid") personUuid: UUID,
                @BindsInstance @Named("personId") personId: Long,
                @BindsInstance @Named("docType") docType: String,
                @BindsInstance @Named("name") name: String,
                @BindsInstance @Named("scrollToDate") scrollToDate: LocalDate?,
                @BindsInstance @Named("dateYear") dateYear: LocalDate?,
                @BindsInstance @Named("createDraft") createDraft: Boolean,
                @BindsInstance viewFactory: Function1<View, ScheduleVacationSingleView>,
                @BindsInstance themedContext: SbisThemedContext,
                component: CalendarCommonComponent,
                @BindsInstance viewModelStore: ViewModelStoreOwner,
                @BindsInstance savedStateRegistryOwner: SavedStateRegistryOwner
        ): ScheduleVacationSingleComponent
    }

    @AssistedFactory
    interface Injector {
        /**
         * Assisted injection: the fragment is supplied at call time, and the controller's other
         * constructor arguments come from this component's graph.
         */
        fun inject(fragment: Fragment): ScheduleVacationSingleController
    }
}
