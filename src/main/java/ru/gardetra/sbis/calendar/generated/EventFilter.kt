/*
 * Event filter with no fields, whose toString always returns "EventFilter{}".
 */
package ru.gardetra.sbis.calendar.generated

/**
Параметры фильтрации событий.
 */
class EventFilter {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("EventFilter{")
        sb.append('}')
        return sb.toString()
    }
}
