/*
 * Creates IPassage controllers from the shared container's docflowApi. Nothing is cached here, so
 * each createController call asks getIPassage again. @Parcelize makes it Parcelable, and the
 * container is its only property.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

@Parcelize
internal class IPassageFactory(
    private val businessTripDocFlowApiProvider: BusinessTripDocflowApiContainer
) : ControllerFactory<IPassage>, Parcelable {

    override fun createController(): IPassage = businessTripDocFlowApiProvider.docflowApi.getIPassage()
}
