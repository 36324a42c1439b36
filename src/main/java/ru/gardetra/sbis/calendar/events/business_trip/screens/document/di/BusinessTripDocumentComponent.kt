/*
 * Declares the Dagger graph for the business-trip document screen. A Factory builds it from the
 * cards component, a view factory and the owning Fragment. Callers then either inject the fragment
 * directly or take the assisted Injector to build a controller.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di

import android.view.View

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponent
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.BusinessTripDocumentFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.BusinessTripDocumentController
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.BusinessTripDocumentView

@Component(
    modules = [BusinessTripDocumentModule::class, BusinessTripModule::class],
    dependencies = [CalendarEventCardsComponent::class]
)
/**
 * Carries both scopes, so bindings in either module that are marked with one of them are held once
 * per component instance.
 */
@BusinessTripDocumentScope
@BusinessTripScope
internal interface BusinessTripDocumentComponent {
    fun inject(fragment: BusinessTripDocumentFragment)

    fun injector(): Injector

    @AssistedFactory
    interface Injector {
        /**
         * Assisted factory: the fragment passed here fills the controller's assisted parameter,
         * and its other dependencies come from this graph.
         */
        fun inject(fragment: Fragment): BusinessTripDocumentController
    }

    @Component.Factory
    fun interface Factory {
        /**
         * The lambda and the fragment become graph instances, and every Fragment-typed binding in
         * the modules resolves to this storeOwner.
         */
        fun create(
            calendarEventCardsComponent: CalendarEventCardsComponent,
            @BindsInstance viewFactory: (View) -> BusinessTripDocumentView,
            @BindsInstance storeOwner: Fragment
        ): BusinessTripDocumentComponent
    }
}
