package ru.gardetra.sbis.attachments.ui.v2.state

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Предоставляет состояния вложений списка: каждый поток несёт функцию, которая вычисляет состояние для вложения.
 */
interface AttachmentStateProvider {

    /** Состояние чекбокса вложения. */
    val attachmentCheckState: StateFlow<(AttachmentModel) -> AttachmentCheckState>

    /** Активно ли вложение. */
    val attachmentEnabled: StateFlow<(AttachmentModel) -> Boolean>

    /** Кликабельно ли вложение. */
    val attachmentClickable: StateFlow<(AttachmentModel) -> Boolean>

    /** Возможно ли длинное нажатие по вложению. */
    val attachmentLongClickable: StateFlow<(AttachmentModel) -> Boolean>

    /** Поддерживается ли смахивание вложения. */
    val attachmentSwipeable: StateFlow<(AttachmentModel) -> Boolean>
}
