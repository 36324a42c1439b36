/*
 * Declares the scoped Dagger graph for opening events, built from CalendarEventOpenerModule. The
 * factory binds the host fragment and a view-producing lambda, and injector() gives an assisted
 * factory that builds the controller for a fragment.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui.CalendarEventOpenerController
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui.CalendarEventOpenerView

/**
 * Компонент [CalendarEventOpenerController]
 */
@CalendarEventOpenerScope
@Component(modules = [CalendarEventOpenerModule::class])
internal interface CalendarEventOpenerComponent {

    @Component.Factory
    interface Factory {
        /**
         * Both arguments become bindings in the graph, so dependents receive the lambda itself
         * rather than a ready view.
         */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance viewFactory: () -> CalendarEventOpenerView
        ): CalendarEventOpenerComponent
    }

    @AssistedFactory
    interface Injector {
        fun inject(
            fragment: Fragment
        ): CalendarEventOpenerController
    }

    fun injector(): Injector
    fun inject(fragment: Fragment)
}
