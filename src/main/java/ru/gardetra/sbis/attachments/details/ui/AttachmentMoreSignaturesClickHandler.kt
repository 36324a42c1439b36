package ru.gardetra.sbis.attachments.details.ui

/**
 * Обработчик нажатия на кнопку "ещё подписи".
 */
internal fun interface AttachmentMoreSignaturesClickHandler {
    /**
     * Обрабатывает нажатие на кнопку "ещё подписи".
     */
    fun onMoreSignaturesClick()
}
