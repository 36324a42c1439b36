package ru.gardetra.sbis.design.message_view.model

import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData

/**
 * Модель данных для показа сообщения.
 *
 * @param messageData Базовая модель сообщения, которая содержит данные о сообщении.
 * @param audioViewData Модель для данных аудио. Может быть null, если в сообщении нет аудио.
 */
data class MessageCloudViewData(
    private val messageData: CoreMessageData,
    val audioViewData: AudioMessageViewData? = null
) : CloudViewData, CoreMessageData by messageData {
    /**
     * Set once at construction from the delegated outgoing flag; copy() recomputes it.
     */
    override val type: MessageType =
        if (outgoing) MessageType.OUTCOME_MESSAGE else MessageType.INCOME_MESSAGE
}
