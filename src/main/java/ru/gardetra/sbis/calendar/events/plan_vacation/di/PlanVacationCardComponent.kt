/*
 * Declares the Dagger graph for the plan-vacation card. Factory binds the fragment, a view
 * builder, the nullable identifiers, the open params and the analytics string when the component
 * is created, and the module supplies everything else within one scope. Callers build the
 * component through Factory first. They then either member-inject the fragment or get Injector to
 * build a PlanVacationCardController for it.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationCardFragment
import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardController
import ru.gardetra.sbis.calendar.events.plan_vacation.ui.PlanVacationCardView
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams

/** Компонент для создания [PlanVacationCardFragment] */
@PlanVacationCardScope
@Component(
    modules = [PlanVacationCardModule::class]
)
internal interface PlanVacationCardComponent {

    /** Возвращает инжектор */
    fun injector(): Injector

    /** Позволяет инжектить контроллер в фрагмент. */
    fun inject(fragment: PlanVacationCardFragment)
    /** Позволяет создания компонента */
    @Component.Factory
    interface Factory {
        /** Позволяет создавать компонент */
        fun create(
            @BindsInstance fragment: PlanVacationCardFragment,
            @BindsInstance viewFactory: (parent: View) -> PlanVacationCardView,
            @BindsInstance @Named("PlanVacation.EVENT_PERSON_UUID") personUUID: UUID?,
            @BindsInstance @Named("PlanVacation.EVENT_WORK_ID") workId: Long?,
            @BindsInstance @Named("PlanVacation.NOTIFICATION_UUID") notificationUUID: UUID?,
            @BindsInstance params: CalendarOpenEventParams?,
            @BindsInstance @Named("PlanVacation.ANALYTICS_CONTEXT") analyticsContextString: String?,
        ): PlanVacationCardComponent
    }

    /** Возвращает контроллер */
    @AssistedFactory
    interface Injector {
        /** Создает контроллер для фрагмента */
        fun inject(fragment: PlanVacationCardFragment): PlanVacationCardController
    }
}
