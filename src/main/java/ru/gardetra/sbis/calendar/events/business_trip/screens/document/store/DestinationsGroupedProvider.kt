package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import ru.gardetra.sbis.wtm_doc.generated.BTDestinationGrouped

/**
 * Провайдер сгрупированных направлений.
 *
 * @property getState получения состояния стора.
 *
 * @see DestinationsGroupedProvider.invoke
 */
private class DestinationsGroupedProvider(
    private val getState: () -> BusinessTripDocumentStore.State
) : () -> List<BTDestinationGrouped> {

    /**
     * State is read on every call, so callers get the current grouped destinations rather than a
     * snapshot.
     */
    override fun invoke(): List<BTDestinationGrouped> = getState().destinationsGrouped
}
