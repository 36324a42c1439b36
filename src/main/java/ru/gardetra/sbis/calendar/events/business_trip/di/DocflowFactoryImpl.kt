/*
 * Hands out MobileDocflow from the shared container. Each call returns a new Lazy, and
 * getMobileDocflow runs only when that Lazy is first read.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

@Parcelize
internal class DocflowFactoryImpl(
    private val businessTripDocflowApiContainer: BusinessTripDocflowApiContainer
) : MobileDocflowFactory {

    override fun mobileDocflow(): Lazy<MobileDocflow> =
        lazy { businessTripDocflowApiContainer.docflowApi.getMobileDocflow() }
}
