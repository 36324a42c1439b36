package ru.gardetra.sbis.tasks.card.details

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaMessageData

/**
 * Базовый класс для медиаплеера в описании.
 *
 * @property data данные для содержимого медиаплеера
 * @property syncError данные для сообщения об ошибке
 */
internal sealed class DescriptionMediaPlayer {

    abstract val data: MediaMessageData

    /**
     * With the default arguments the error message is hidden and its text is empty.
     */
    abstract val syncError: SyncErrorDetails

    /**
     * Данные для сообщения об ошибке.
     *
     * @param visibility видимость сообщения об ошибке
     * @param text текст сообщения
     */
    class SyncErrorDetails(
        val visibility: Boolean = false,
        val text: String = ""
    )
}
