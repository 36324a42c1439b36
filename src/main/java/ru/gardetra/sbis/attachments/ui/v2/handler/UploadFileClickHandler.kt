package ru.gardetra.sbis.attachments.ui.v2.handler

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Обработчик нажатий на кнопки загружаемого файла.
 */
interface UploadFileClickHandler {

    /** Нажатие на кнопку отмены загрузки [model]. */
    fun onUploadFileCloseBtnClick(model: AttachmentModel)

    /** Нажатие на кнопку повтора загрузки [model]. */
    fun onUploadFileRestartBtnClick(model: AttachmentModel)
}
