/*
 * ErrorOutputType variant that carries the EventStubs value to show.
 */
package ru.gardetra.sbis.meeting.cards.base.errors

import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs

class StubOutputType(val stub: EventStubs) : ErrorOutputType()
