/*
 * Sealed base for error output types; StubOutputType wraps an EventStubs value.
 */
package ru.gardetra.sbis.meeting.cards.base.errors

sealed class ErrorOutputType
