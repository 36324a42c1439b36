package ru.gardetra.sbis.attachments.details.ui

/**
 * Интерфейс оповещения о клике по действию над вложением.
 */
interface AttachmentDetailsActionClickListener {

    /**
     * Оповещение о клике по действию над вложением.
     *
     * @param actionId идентификатор действия.
     */
    fun onAttachmentDetailsActionClicked(actionId: Any)
}
