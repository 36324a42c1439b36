/*
 * Supplies MobileTimeline from the shared container. Each call gives a new Lazy, and its
 * getMobileTimeline call waits until the value is first read.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline

@Parcelize
internal class TimelineDIImpl(
    private val businessTripDocflowApiProvider: BusinessTripDocflowApiContainer,
) : TimelineDI {

        override fun mobileTimeline(): Lazy<MobileTimeline> =
            lazy { businessTripDocflowApiProvider.docflowApi.getMobileTimeline() }
    }
