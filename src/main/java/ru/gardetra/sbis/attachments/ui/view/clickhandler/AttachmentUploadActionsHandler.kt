package ru.gardetra.sbis.attachments.ui.view.clickhandler

import ru.gardetra.sbis.attachments.models.AttachmentModel

/**
 * Обработчик действий над загружаемым вложением. Действие без обработчика (null) не предлагается.
 */
interface AttachmentUploadActionsHandler {

    /** Удаление (отмена загрузки) вложения. */
    val onDeleteUploadClicked: ((AttachmentModel) -> Unit)?

    /** Нажатие на ошибку загрузки вложения: модель и текст ошибки. */
    val onErrorUploadClicked: ((AttachmentModel, String) -> Unit)?

    /** Повтор загрузки вложения. */
    val onRetryUploadClicked: ((AttachmentModel) -> Unit)?
}
