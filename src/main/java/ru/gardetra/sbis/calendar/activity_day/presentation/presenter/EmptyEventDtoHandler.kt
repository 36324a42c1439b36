/*
 * A function object that accepts an EventDto and ignores it, doing nothing.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import ru.gardetra.sbis.calendar.generated.EventDto

private object EmptyEventDtoHandler : (EventDto) -> Unit {
    override fun invoke(dto: EventDto) = Unit
}
