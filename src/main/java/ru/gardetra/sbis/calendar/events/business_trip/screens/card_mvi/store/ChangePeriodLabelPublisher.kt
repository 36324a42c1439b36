/*
 * Tells the card to change its movable panel's height by publishing ChangeMovablePanelHeight(true)
 * through the executor, unless the card was opened with the CHANGE_PERIOD type.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.OpenTypeBusinessTrip
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto

private class ChangePeriodLabelPublisher(private val openEventParams: CalendarOpenEventParams.BusinessTripOpenType?,
                                          private val executor: BusinessTripCardStoreFactory.ExecutorImpl) {

    suspend operator fun invoke(dto: BusinessTripDto) {
        // A null openEventParams makes the safe call yield null, which is not CHANGE_PERIOD, so
        // the label is still published when no open parameters were given.
        if (openEventParams?.type != OpenTypeBusinessTrip.CHANGE_PERIOD) {
            executor.publish(
                BusinessTripCardStore.Label.ChangeMovablePanelHeight(true)
            )
        }
    }

}
