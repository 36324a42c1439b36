/*
 * Declares the Dagger graph for the destination sheet, scoped to BusinessTripDestinationScope and
 * fed by BusinessTripDestinationModule. The fragment builds it through Factory, passing runtime
 * values, and then obtains the controller through the Injector assisted factory.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.di

import android.view.View

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import java.util.Date

import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.BusinessTripDestinationFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.BusinessTripDestinationController
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.BusinessTripDestinationView
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel

/**
 * Компонент для [BusinessTripDestinationFragment].
 */
@BusinessTripDestinationScope
@Component(
    modules = [
        BusinessTripDestinationModule::class,
    ]
)
internal interface BusinessTripDestinationComponent {

    @Component.Factory
    interface Factory {

        /**
         * Every argument is bound as an instance, so the fragment, view factory, entity, period
         * flag, nullable anchor date and shared view model become injectable by their types.
         */
        fun create(
            @BindsInstance fragment: BusinessTripDestinationFragment,
            @BindsInstance viewFactory: (View) -> BusinessTripDestinationView,
            @BindsInstance entity: BtDestinationDtoUi,
            @BindsInstance isSelectedPeriod: Boolean,
            @BindsInstance anchorDate: Date?,
            @BindsInstance sharedViewModel: BusinessTripSharedViewModel,
        ): BusinessTripDestinationComponent
    }

    /**
     * Dagger generates this factory; inject takes the fragment as its assisted value and returns a
     * new controller.
     */
    @AssistedFactory
    interface Injector {

        fun inject(fragment: BusinessTripDestinationFragment): BusinessTripDestinationController
    }

    fun inject(fragment: BusinessTripDestinationFragment)

    fun injector(): Injector
}
