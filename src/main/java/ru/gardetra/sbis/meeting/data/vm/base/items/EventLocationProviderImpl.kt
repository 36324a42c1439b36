package ru.gardetra.sbis.meeting.data.vm.base.items

import ru.gardetra.sbis.meeting.data.vm.base.EventPlace

/**
 * Реализация по умолчанию провайдера местоположения совещания
 *
 * @property eventPlace место события
 */
class EventLocationProviderImpl(private val eventPlace: EventPlace?) : EventLocationProvider {

    /**
     * True for any non-null place, even one whose placeName is empty.
     */
    override val displayRoomName: Boolean
        get() = eventPlace != null

    /**
     * Empty string when eventPlace is null.
     */
    override val placeName: String
        get() = eventPlace?.placeName.orEmpty()
}
