/*
 * Dagger graph for the calendar activity list screen, combining bindings from
 * CalendarActivityListModule with those exposed by CalendarCommonComponent. A caller builds it
 * through the factory, then either reads the exposed objects or injects the fragment.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.gardetra.sbis.calendar.calendar_activity_list.contract.internal.CalendarActivityListContract
import ru.gardetra.sbis.calendar.calendar_activity_list.presentation.fragment.CalendarActivityListFragment
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.uri.UriWrapper

/**
 * Компонента для фичи {@see CalendarActivityListFragment}
 *
 * @see CalendarCommonComponent
 */
@CalendarActivityListScope
@Component(
    modules = [CalendarActivityListModule::class],
    dependencies = [CalendarCommonComponent::class]
)
internal interface CalendarActivityListComponent {
    /**
     * These provision properties let code outside field injection obtain the objects from this
     * graph.
     */
    val presenter: CalendarActivityListContract.Presenter
    val fileUriUtil: FileUriUtil
    val uriWrapper: UriWrapper
    val scrollHelper: ScrollHelper

    /**
     * Fills the fragment's injected members, so it must run before the fragment reads them.
     */
    fun inject(fragment: CalendarActivityListFragment)

    /**
     * personId and hostViewModel become injectable instances, and personId may be null.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создание нового экземпляра [CalendarActivityListComponent]
         *
         * @param calendarCommonComponent компонент Календаря с общими классами, используемыми всеми фичами
         * @param personId идентификатор пользователя, события которого отображаются
         */
        fun create(
            calendarCommonComponent: CalendarCommonComponent,
            @BindsInstance
            personId: UUID?,
            @BindsInstance hostViewModel: CalendarHostViewModel
        ): CalendarActivityListComponent
    }
}
