/*
 * Builds the Dagger graph for the statistics screen from the shared CalendarCommonComponent and
 * the scoped providers in CalendarStatisticsModule. Factory.create binds several values as
 * instances: the fragment, the date, the nullable profile UUID, the view type, the activity flag
 * and the lambda that creates the view. The fragment is then injected, and its controller is
 * obtained through Injector.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import java.util.UUID
import javax.inject.Named
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_statistics.StatisticsMviFragment
import ru.gardetra.sbis.calendar.calendar_statistics.ui.CalendarStatisticsController
import ru.gardetra.sbis.calendar.calendar_statistics.ui.CalendarStatisticsView
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.generated.ViewType

/**
 * DI-компонент фичи статистики.
 */
@Component(
    modules = [CalendarStatisticsModule::class],
    dependencies = [CalendarCommonComponent::class]
)
@CalendarStatisticsScope
internal interface CalendarStatisticsComponent {
    fun injector(): Injector

    @AssistedFactory
    interface Injector {
        /**
         * This is an assisted factory: the caller passes the fragment and gets back a
         * CalendarStatisticsController.
         */
        fun inject(fragment: StatisticsMviFragment): CalendarStatisticsController
    }

    fun inject(fragment: StatisticsMviFragment)

    /**
     * Фабрика для создания и предоставления зависимостей.
     */
    @Component.Factory
    interface Factory {
        // The profile UUID is qualified by PROFILE_UUID, which keeps this nullable value apart
        // from the non-null owner UUID bound under OWNER_UUID.
        fun create(
            calendarCommonComponent: CalendarCommonComponent,
            @BindsInstance fragment: StatisticsMviFragment,
            @BindsInstance date: LocalDate,
            @Named(PROFILE_UUID) @BindsInstance profileUuid: UUID?,
            @BindsInstance viewType: ViewType,
            @BindsInstance isActivity: Boolean,
            @BindsInstance viewCreator: (View) -> CalendarStatisticsView
        ): CalendarStatisticsComponent
    }
}
