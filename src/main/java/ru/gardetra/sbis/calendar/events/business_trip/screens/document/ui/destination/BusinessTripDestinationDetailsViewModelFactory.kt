/*
 * Lets ViewModelProvider build the destination details ViewModel from the resource provider and
 * destination held here; create returns that ViewModel cast to T whatever modelClass is asked for.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.destination

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.common.util.ResourceProvider

/** Фабрика для [BusinessTripDestinationDetailsViewModel]. */
internal class BusinessTripDestinationDetailsViewModelFactory(
    private val resourceProvider: ResourceProvider,
    private val destination: BtDestinationDtoUi
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BusinessTripDestinationDetailsViewModel(resourceProvider, destination) as T
}
