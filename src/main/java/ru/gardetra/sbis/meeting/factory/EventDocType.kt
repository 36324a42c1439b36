package ru.gardetra.sbis.meeting.factory

/**
 * Тип документа "Событие".
 *
 * @property id Идентификатор типа
 */
internal enum class EventDocType(val id: String) {
    /**
     * Exposed through supportedDocTypes; changing it changes which documents this factory opens.
     */
    MEETING("СовещаниеСервис");

}
