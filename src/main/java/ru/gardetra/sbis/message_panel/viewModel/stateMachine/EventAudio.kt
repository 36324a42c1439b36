package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionEvent
import ru.gardetra.sbis.common_attachments.Attachment

/**
 * Аудиосообщение [attachment] с данными [metaData] записано.
 */
internal data class EventAudio(val attachment: Attachment, val metaData: String) : SessionEvent
