package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi

import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Opens the card for a correction, with its reason, optional dates and regulation.
 */
fun createBusinessTripCardFragmentMvi(
    correctionUuid: UUID,
    correctionCancelled: Boolean,
    correctionReason: String,
    correctionDateStart: Date?,
    correctionDateEnd: Date?,
    correctionRegulation: Regulation,
    profileUUID: UUID?,
    analyticsContextKey: String?
): Fragment {
    return BusinessTripCardFragmentMvi.newInstance(
        correctionUuid,
        correctionCancelled,
        correctionReason,
        correctionDateStart,
        correctionDateEnd,
        correctionRegulation,
        profileUUID,
        analyticsContextKey
    )
}

/**
 * Opens an existing event by its UUID, optionally in edit mode.
 */
fun createBusinessTripCardFragmentMvi(
    eventUuid: UUID,
    profileUuid: UUID?,
    eventType: EventType,
    openInEditMode: Boolean,
    analyticsContextKey: String?,
    openEventParams: CalendarOpenEventParams
): Fragment {
    return BusinessTripCardFragmentMvi.newInstance(
        eventUuid,
        profileUuid,
        eventType,
        openInEditMode,
        analyticsContextKey,
        openEventParams
    )
}

fun createBusinessTripCardFragmentMvi(
    eventStartTime: LocalDateTime,
    eventEndTime: LocalDateTime,
    profileUUID: UUID?,
    fromGrid: Boolean,
    regulation: Regulation?,
    analyticsContextKey: String?
): Fragment {
    // newInstance takes regulation before fromGrid, which is the reverse of this function's
    // parameter order.
    return BusinessTripCardFragmentMvi.newInstance(
        eventStartTime,
        eventEndTime,
        profileUUID,
        regulation,
        fromGrid,
        analyticsContextKey
    )
}

/**
 * Creates a card for a single date with no time range.
 */
fun createBusinessTripCardFragmentMvi(
    eventDate: LocalDate,
    profileUUID: UUID?,
    regulation: Regulation?,
    analyticsContextKey: String?
): Fragment {
    return BusinessTripCardFragmentMvi.newInstance(
        eventDate,
        profileUUID,
        regulation,
        analyticsContextKey
    )
}
