package ru.gardetra.sbis.design.cloud_view.model

import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData

/**
 * Контент облака сообщения с аудиосообщением.
 *
 * @property audioMessageViewData данные аудиосообщения
 * @property actionListener слушатель действий над аудиосообщением
 */
data class AudioMessageCloudContent(
    val audioMessageViewData: AudioMessageViewData,
    val actionListener: MediaMessage.ActionListener?
) : CloudContent
