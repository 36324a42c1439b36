package ru.gardetra.sbis.videocall.data

/**
 * Модель сообщения об отклонении звонка собеседником.
 *
 * @property messageType текст причины отклонения.
 */
class RejectModel(override val messageType: MessageType) : SnackBarModel() {

    override val finishActivityAfterDismiss: Boolean = true
}
