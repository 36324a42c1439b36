/*
 * Serializable carrier of event card data: a required id and date, optional display texts that
 * default to empty strings, and an optional event state with its id.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.data

import ru.gardetra.sbis.reporting.ReportingEventState
import java.io.Serializable
import java.util.Date
import java.util.UUID

class EventCardArgs(
    val id : UUID,
    val caption: String? = "",
    val inspCaption: String? = "",
    val iconName: String? = "",
    val iconColor: String? = "",
    val orgsCaption: String? = "",
    val date: Date,
    val eventStateId: UUID?,
    val eventState: ReportingEventState? = null
) : Serializable
