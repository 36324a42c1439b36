package ru.gardetra.sbis.attachments.ui.view.register.contract

import java.util.UUID
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel

/**
 * Контракт представления набора вложений.
 */
interface AttachmentsViewContract {

    /**
     * Слушатель взаимодействия с вложениями.
     */
    fun getActionListener(): AttachmentsActionListener?

    /**
     * Установить слушатель взаимодействия с вложениями.
     */
    fun setActionListener(actionListener: AttachmentsActionListener?)

    /**
     * Показать вложения [attachments].
     */
    fun submitList(attachments: List<AttachmentRegisterModel>?)

    /**
     * Обновить прогресс [progress] загрузки вложения с облачным идентификатором [id].
     */
    fun updateProgress(id: UUID, progress: Int)

    /**
     * Отключить анимацию появления изображений.
     */
    fun disableFadeAnimation()
}
