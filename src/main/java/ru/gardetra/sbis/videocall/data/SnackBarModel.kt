package ru.gardetra.sbis.videocall.data

/**
 * Модель сообщения, показываемого в snackbar на экране звонка.
 *
 * @property messageType текст сообщения.
 * @property duration длительность показа, по умолчанию короткая.
 * @property finishActivityAfterDismiss завершить экран звонка после закрытия сообщения.
 */
abstract class SnackBarModel {

    abstract val messageType: MessageType

    open val duration: Duration = Duration.SHORT

    open val finishActivityAfterDismiss: Boolean = false
}
