/*
 * Extends ErrorHandler over EventStubs with a lookup from an error type string to a stub.
 */
package ru.gardetra.sbis.meeting.cards.base.errors

import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs

interface ErrorHandlerContract : ErrorHandler<EventStubs> {
    fun getErrorData(typeError: String?):  EventStubs?
}
