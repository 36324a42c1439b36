/*
 * Defines the two kinds of destinations list rows: date headers, which are not editable unless
 * told otherwise, and destination rows, which carry per-row flags for the serial number, the geo
 * icon and editability.
 */
package ru.gardetra.sbis.calendar.events.business_trip.data.items

import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationDateHeader

internal sealed class DestinationsAdapterItemNew : BusinessTripAdapterItem {

    data class DateHeader(
        val date: BTDestinationDateHeader,
        override val isEditable: Boolean = false
    ) : DestinationsAdapterItemNew()

    data class DestinationItem(
        val destination: BtDestinationDtoUi,
        val showSerialNumber: Boolean,
        val showGeoIcon: Boolean,
        override val isEditable: Boolean
    ) : DestinationsAdapterItemNew()

}
