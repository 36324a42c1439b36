package ru.gardetra.sbis.deeplink

/**
 * Открыть карточку события (встречи, вебинара, собеседования, мероприятия).
 */
abstract class OpenEventCardDeeplinkAction : SerializableDeeplinkAction {

    /** Идентификатор (eventId) события. */
    abstract val identifier: String

    /** Id нотификации, по которой был получен диплинк. */
    abstract val notificationUuid: String?
}
