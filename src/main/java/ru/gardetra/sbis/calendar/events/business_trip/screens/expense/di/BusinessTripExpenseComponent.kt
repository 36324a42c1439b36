/*
 * Dagger component for the expense editing screen. Its factory takes the calendar event cards
 * component as a dependency and binds the fragment and the shared view model as instances. It then
 * assembles objects from the two modules and injects them into the expense fragment.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense.di

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponent
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripModule
import ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.ui.BusinessTripExpenseFragment
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel

@BusinessTripScope
@BusinessTripExpenseScope
@Component(
    dependencies = [CalendarEventCardsComponent::class],
    modules = [
        BusinessTripModule::class,
        BusinessTripExpenseModule::class
    ]
)
internal interface BusinessTripExpenseComponent {

    /**
     * Fills the fragment's injected members, so call it after create and before the fragment reads
     * them.
     */
    fun inject(fragment: BusinessTripExpenseFragment)

    @Component.Factory
    interface Factory {

        fun create(
            calendarEventCardsDependency: CalendarEventCardsComponent,
            @BindsInstance fragment: Fragment,
            @BindsInstance sharedViewModel: BusinessTripSharedViewModel
        ): BusinessTripExpenseComponent
    }
}
