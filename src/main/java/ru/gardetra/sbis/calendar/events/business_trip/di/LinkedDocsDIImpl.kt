/*
 * Supplies MobileLinkedDocument from the shared container. Each call returns a new Lazy, and
 * getMobileLinkedDocument runs only when that Lazy is first read.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument

@Parcelize
internal class LinkedDocsDIImpl(
    private val businessTripDocflowApiProvider: BusinessTripDocflowApiContainer
): LinkedDocsDI {

    override fun mobileLinkedDocument(): Lazy<MobileLinkedDocument> = lazy { businessTripDocflowApiProvider.docflowApi.getMobileLinkedDocument() }
}
