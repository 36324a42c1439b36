/*
 * Dagger component for the expense screen, created through Factory with the parent
 * CalendarEventCardsComponent as a dependency and with the fragment, view factory and shared view
 * model bound as instances. It combines the shared BusinessTripModule with the screen's own module
 * under both scopes. The fragment obtains Injector to build the controller.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di

import android.view.View

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponent
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.BusinessTripExpenseMviFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui.BusinessTripExpenseMviController
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui.BusinessTripExpenseMviView
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel

@BusinessTripScope
@BusinessTripExpenseMviScope
@Component(
    modules = [BusinessTripModule::class, BusinessTripExpenseMviModule::class],
    dependencies = [CalendarEventCardsComponent::class ],
)
internal interface BusinessTripExpenseMviComponent {

    fun injector(): Injector

    fun inject(fragment: BusinessTripExpenseMviFragment)

    /**
     * Dagger implements this assisted factory, and each call creates a new controller from the
     * given fragment and the component's bindings.
     */
    @AssistedFactory
    interface Injector {
        fun inject(fragment: BusinessTripExpenseMviFragment): BusinessTripExpenseMviController
    }

    @Component.Factory
    interface Factory {
        /**
         * The view factory is bound as the function type (View) -> BusinessTripExpenseMviView, so
         * a consumer must request exactly that type.
         */
        fun create(
            calendarEventCardsComponent: CalendarEventCardsComponent,
            @BindsInstance fragment: BusinessTripExpenseMviFragment,
            @BindsInstance viewFactory: (View) -> BusinessTripExpenseMviView,
            @BindsInstance sharedViewModel: BusinessTripSharedViewModel,
        ): BusinessTripExpenseMviComponent
    }
}
