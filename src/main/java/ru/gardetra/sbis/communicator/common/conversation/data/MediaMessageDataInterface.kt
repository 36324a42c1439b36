package ru.gardetra.sbis.communicator.common.conversation.data

/**
 * Данные медиа-сообщения.
 */
interface MediaMessageDataInterface {

    /** Длительность записи в секундах. */
    val duration: Int

    /** Признак распознанной записи, null, если распознавание не выполнялось. */
    val recognized: Boolean?

    /** Распознанный текст записи. */
    val recognizedText: CharSequence?
}
