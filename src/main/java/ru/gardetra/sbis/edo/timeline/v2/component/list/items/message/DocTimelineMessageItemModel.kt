package ru.gardetra.sbis.edo.timeline.v2.component.list.items.message

import java.util.UUID
import ru.gardetra.sbis.design.message_view.model.MessageViewData
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineDialogMessageClickHandler

/**
 * Модель сообщения в чате.
 *
 * @property messageViewData Данные сообщения.
 * @property messageViewPool Пул вью для сообщения.
 * @property dialogUuid Uuid диалога к которому относится сообщение.
 * @property messageClickHandler Обработчик клика на сообщение.
 * @property isLast Флаг-признак, что сообщение последнее в диалоге.
 */
internal data class DocTimelineMessageItemModel(
    val messageViewData: MessageViewData,
    val messageViewPool: MessageViewPool,
    val messageType: MessageType,
    val dialogUuid: UUID?,
    val messageClickHandler: DocTimelineDialogMessageClickHandler,
    val isLast: Boolean)
