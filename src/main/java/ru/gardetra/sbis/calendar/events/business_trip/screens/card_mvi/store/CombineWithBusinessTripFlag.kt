package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import ru.gardetra.sbis.docflow.generated.RpDocument

/** Нужна для приведения к паре. */
private suspend fun RpDocument.combineWithBusinessTripFlag(
    isBusinessTrip: Boolean
) = this to isBusinessTrip
