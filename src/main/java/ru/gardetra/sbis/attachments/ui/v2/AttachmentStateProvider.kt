package ru.gardetra.sbis.attachments.ui.v2

import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Предоставляет информацию о состоянии вложений
 */
interface AttachmentStateProvider {

    /**
     * Получить состояние чекбокса [attachmentModel]
     */
    fun getAttachmentCheckState(attachmentModel: AttachmentModel): StateFlow<AttachmentCheckState>

    /**
     * Проверить, что [attachmentModel] является активной.
     */
    fun isAttachmentEnabled(attachmentModel: AttachmentModel): StateFlow<Boolean>

    /**
     * Проверить, что [attachmentModel] является кликабельной.
     */
    fun isAttachmentClickable(attachmentModel: AttachmentModel): StateFlow<Boolean>

    /**
     * Проверить, что длинное нажатие по [attachmentModel] возможно
     */
    fun isAttachmentLongClickable(attachmentModel: AttachmentModel): StateFlow<Boolean>

    /**
     * Проверить, что поддерживается смахивание [attachmentModel]
     */
    fun isAttachmentSwipeable(attachmentModel: AttachmentModel): StateFlow<Boolean>
}
