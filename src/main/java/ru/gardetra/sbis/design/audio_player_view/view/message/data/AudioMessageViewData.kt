package ru.gardetra.sbis.design.audio_player_view.view.message.data

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaMessageData
import ru.gardetra.sbis.design.audio_player_view.view.player.contract.AudioPlayerViewData

/**
 * Данные для отображения голосового сообщения.
 *
 * @property playerData данные плеера.
 * @property emotion эмоция сообщения.
 * @property text распознанный текст, null - текста нет.
 * @property isRecognized текст распознан или нет, null - распознавание недоступно.
 */
data class AudioMessageViewData(
    val playerData: AudioPlayerViewData,
    val emotion: AudioMessageEmotion = AudioMessageEmotion.DEFAULT,
    val text: CharSequence? = null,
    val isRecognized: Boolean? = null
) : MediaMessageData {

    /** Признак, развёрнут ли распознанный текст. Не участвует в сравнении. */
    var isExpanded: Boolean = false
}
