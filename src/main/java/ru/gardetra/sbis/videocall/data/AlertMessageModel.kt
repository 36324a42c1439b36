package ru.gardetra.sbis.videocall.data

/**
 * Модель отображения сообщения об ошибке в snackbar.
 *
 */
class AlertMessageModel(
    msg: String
): SnackBarModel() {
    /**
     * Carries the message as a ready string rather than a string resource. The duration is not
     * overridden, so the one inherited from SnackBarModel applies.
     */
    override val messageType: MessageType = MessageString(msg)
}
