package ru.gardetra.sbis.attachments.ui.v2.handler

/**
 * Обработчик обновления списка вложений жестом pull-to-refresh.
 */
interface AttachmentPullToRefreshHandler {

    /** Обновить список. */
    fun onRefresh()
}
