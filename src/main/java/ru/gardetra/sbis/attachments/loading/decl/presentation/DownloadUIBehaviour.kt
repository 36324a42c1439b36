package ru.gardetra.sbis.attachments.loading.decl.presentation

/**
 * Поведение экрана загрузки, доступное содержащему его диалогу.
 */
interface DownloadUIBehaviour {

    /** Обработать нажатие кнопки остановки загрузки. */
    fun onStopBtnClick()
}
