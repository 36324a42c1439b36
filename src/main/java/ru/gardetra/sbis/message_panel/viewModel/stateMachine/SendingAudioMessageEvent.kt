package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.common_attachments.Attachment

/**
 * Переход в [SendingAudioMessageState]: отправка аудиосообщения [attachment] с данными [metaData].
 */
internal data class SendingAudioMessageEvent(val attachment: Attachment, val metaData: String) : SessionStateEvent
