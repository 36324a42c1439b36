/*
 * Creates a destination through the destination facade for the given trip UUID and returns its
 * DTO, which may be null.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import java.util.UUID
import ru.gardetra.sbis.wtm_doc.generated.BtDestinationDto

internal fun BusinessTripCardStoreFactory.ExecutorImpl.newModel(btUuid: UUID): BtDestinationDto? {
    return crud.commandWrapper.destinationFacade.create(btUuid).fieldBtDestinationDto
}
