package ru.gardetra.sbis.attachments.loading.decl.state

/**
 * Причина ошибки скачивания.
 *
 * @property userMessage Сообщение об ошибке для пользователя.
 */
sealed class DownloadFailureCause {
    abstract val userMessage: String

    /** Нет подключения к сети. */
    data class ConnectionError(override val userMessage: String) : DownloadFailureCause()

    /** Не удалось сформировать печатную форму. */
    data class PrintFormGenerationError(override val userMessage: String) : DownloadFailureCause()

    /** Прочие ошибки. */
    data class CommonError(override val userMessage: String) : DownloadFailureCause()
}
