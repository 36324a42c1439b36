/*
 * Declares calendar event access tied to an optional, changeable profile UUID.
 */
package ru.gardetra.sbis.calendar.base

import java.util.UUID

interface CalendarEventsInteractor {

    var profileUuid: UUID?

}
