/*
 * Supplies the scoped dependencies that the component cannot bind as instances: the period-picker
 * feature, the router built from it, and the MVI store factory. Scoping means each component gets
 * one instance of each.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.BusinessTripDestinationRouter
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.BusinessTripDestinationRouterImpl
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class BusinessTripDestinationModule {

    /** Provide [SbisPeriodPickerFeature] */
    @BusinessTripDestinationScope
    @Provides
    fun provideDatePickerFeature(): SbisPeriodPickerFeature {
        // Read from the calendar plugin's global component rather than from this graph.
        return CalendarCommonPlugin.calendarCommonComponent.dependency.getSbisPeriodFeature()
    }

    /** Provide [BusinessTripDestinationRouter] */
    @BusinessTripDestinationScope
    @Provides
    fun provideRouter(datePickerFeature: SbisPeriodPickerFeature): BusinessTripDestinationRouter  {
        return BusinessTripDestinationRouterImpl(datePickerFeature)
    }

    /** Provide [StoreFactory] */
    @BusinessTripDestinationScope
    @Provides
    fun provideStoreFactory(): StoreFactory {
        // Uses the default Android store factory for the screen's stores.
        return AndroidStoreFactory.default()
    }
}
