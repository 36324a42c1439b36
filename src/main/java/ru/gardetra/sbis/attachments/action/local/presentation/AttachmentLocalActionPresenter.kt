package ru.gardetra.sbis.attachments.action.local.presentation

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер локального действия над вложением (открытие, скачивание, отправка).
 */
interface AttachmentLocalActionPresenter : BasePresenter<AttachmentLocalActionView> {

    /** Загрузка файла для действия обработана. */
    fun onDownloadProcessed()
}
