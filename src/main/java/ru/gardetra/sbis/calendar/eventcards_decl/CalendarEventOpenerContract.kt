/*
 * Declares the single entry point that opens a calendar event or document described by a request.
 */
package ru.gardetra.sbis.calendar.eventcards_decl

interface CalendarEventOpenerContract {
    fun openEventByRequest (request: EventOpenerRequest)
}
