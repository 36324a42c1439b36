package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

/**
 * Интерфейс для элементов списка с прогрессом добавления вложения на сервер
 */
interface AttachmentProgressHolder {

    /**
     * Обновить отображение индикатора прогресса добавления вложения на сервер
     *
     * [progress] - значение прогресса
     */
    fun updateProgress(progress: Int)

}
