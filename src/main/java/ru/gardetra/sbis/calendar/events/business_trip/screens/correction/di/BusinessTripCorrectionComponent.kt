/*
 * Dagger component for the trip correction screen. Its factory takes the fragment as a bound
 * instance and the event cards component as a dependency. inject then fills the fragment from the
 * module's providers.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponent
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodFragment

@BusinessTripCorrectionScope
@Component(dependencies = [CalendarEventCardsComponent::class], modules = [BusinessTripCorrectionModule::class])
internal interface BusinessTripCorrectionComponent {

    @Component.Factory
    interface Factory {
        /**
         * Создать компонент
         *
         * @param fragment фрагмент для инъекции
         * */
        fun create(@BindsInstance fragment: BusinessTripCorrectionPeriodFragment, eventCardsComponent: CalendarEventCardsComponent): BusinessTripCorrectionComponent
    }

    /**
     * Call this before the fragment reads any injected field, because the scoped providers are
     * resolved here.
     */
    fun inject(fragment: BusinessTripCorrectionPeriodFragment)
}
