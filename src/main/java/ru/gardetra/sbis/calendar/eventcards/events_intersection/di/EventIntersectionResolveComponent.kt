/*
 * Dagger component for the intersection-resolve screen, scoped with EventIntersectionResolveScope
 * so each provider in EventIntersectionResolveModule yields one instance per component. The
 * factory binds the fragment, a view factory and the event so they can be injected directly. The
 * assisted Injector produces an EventIntersectionResolveController for a given fragment.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.calendar.eventcards.events_intersection.EventIntersectionResolveFragment
import ru.gardetra.sbis.calendar.eventcards.events_intersection.ui.EventIntersectionResolveController
import ru.gardetra.sbis.calendar.eventcards.events_intersection.ui.EventIntersectionResolveView
import ru.gardetra.sbis.calendar.generated.EventDto

@EventIntersectionResolveScope
@Component(
    modules = [
        EventIntersectionResolveModule::class
    ]
)
internal interface EventIntersectionResolveComponent {

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance
            fragment: EventIntersectionResolveFragment,
            @BindsInstance
            viewFactory: (View) -> EventIntersectionResolveView,
            @BindsInstance
            event: EventDto
        ): EventIntersectionResolveComponent
    }

    @AssistedFactory
    interface Injector {

        fun inject(
            fragment: EventIntersectionResolveFragment
        ): EventIntersectionResolveController
    }

    fun inject(
        fragment: EventIntersectionResolveFragment
    )

    fun injector(): Injector
}
