/*
 * Exception whose message is passed through unchanged and may be null.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

class RestartDocFlowWarning(msg: String?): Exception(msg) {}
