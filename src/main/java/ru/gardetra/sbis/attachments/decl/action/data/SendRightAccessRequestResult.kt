package ru.gardetra.sbis.attachments.decl.action.data

/**
 * Результат отправки запроса прав доступа к вложению.
 */
sealed class SendRightAccessRequestResult {

    /** Запрос отправлен. */
    object Success : SendRightAccessRequestResult()

    /**
     * Запрос не отправлен.
     *
     * @property userFriendlyErrorMessage сообщение об ошибке для пользователя
     */
    data class Failure(val userFriendlyErrorMessage: String) : SendRightAccessRequestResult()
}
