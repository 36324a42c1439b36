package ru.gardetra.sbis.communication_decl.communicator.media.error

/**
 * API отображения ошибки загрузки медиасообщения.
 */
interface MediaMessageErrorApi {

    /**
     * Показывает или скрывает ошибку загрузки.
     *
     * @param isVisible показать ошибку.
     * @param isRetryAvailable показать кнопку повторной загрузки.
     */
    fun changeErrorVisibility(isVisible: Boolean, isRetryAvailable: Boolean = false)
}
