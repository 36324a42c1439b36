/*
 * Returns intervalSize(host), recomputed on every call rather than cached.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel

internal class IntervalSizeProvider(
    private val host: EventCardModel
) : () -> Int {

    override fun invoke() = intervalSize(host)
}
