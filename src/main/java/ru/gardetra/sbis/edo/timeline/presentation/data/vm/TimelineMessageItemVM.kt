package ru.gardetra.sbis.edo.timeline.presentation.data.vm

import androidx.databinding.ObservableField

import java.util.UUID

import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.design.message_view.model.MessageViewData
import ru.gardetra.sbis.design.message_view.utils.MessageViewPool
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * VM для отображения сообщения таймлайна.
 *
 * Представляет сообщение с автором, временем и текстом.
 *
 * @param [viewData] данные сообщения для отображения
 * @param [type] тип сообщения (входящее/исходяющее)
 * @param [messageViewPool] пулл для переиспользования контролов сообщения
 * @param [onMessageClick] колбек, вызываемый при клике на сообщение таймлайна
 * @param [onMessageAuthorAvatarClick] колбек, вызываемый при клике на аватар автора сообщения
 * @param [attachments] вложения сообщения таймлайна.
 *
 * @property [sendingState] наблюдаемое состояние отправки сообщения. Initial value - [MessageViewData.sendingState].
 */
internal data class TimelineMessageItemVM(
    val viewData: MessageViewData,
    val type: MessageType,
    val messageViewPool: MessageViewPool,
    val onMessageClick: (messageUuid: UUID?) -> Unit,
    val onMessageAuthorAvatarClick: (personUuid: UUID) -> Unit,
    val attachments: List<MessageAttachment>

) : ComparableItem<TimelineMessageItemVM> {
    /**
     * This is not a constructor property, so the data class's equals, hashCode and copy ignore it.
     * Each instance starts from viewData.sendingState.
     */
    val sendingState = ObservableField(viewData.sendingState)

    /**
     * Items match by message uuid alone, so an edited message keeps its identity.
     */
    override fun areTheSame(otherItem: TimelineMessageItemVM) = viewData.uuid == otherItem.viewData.uuid

    /**
     * On top of the base check, attachments are compared with their own equals, which ignores
     * upload state.
     */
    override fun hasTheSameContent(otherItem: TimelineMessageItemVM) = super.hasTheSameContent(otherItem) &&
            viewData.type == otherItem.viewData.type &&
            attachments == otherItem.attachments &&
            type == otherItem.type
}
