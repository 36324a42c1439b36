package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentControlButtonsHandler
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.state.counter.AttachmentCheckCounterStateProvider
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler

/**
 * Интерфейс режима работы списка вложений.
 *
 * Режимы работы списка вложений определяют его дополнительное поведение и внешний вид.
 *
 * @param PARAMS * См. [AttachmentListParams].
 *
 * @see AttachmentListMode
 */
internal interface AttachmentListMode<PARAMS: AttachmentListParams> : AttachmentStateProvider,
    AttachmentClickHandler, AttachmentControlButtonsHandler, AttachmentCheckCounterStateProvider {
    /**
     * Признак недоступности кнопки добавления вложений.
     */
    val isAttachButtonUnavailable: StateFlow<Boolean>

    /**
     * Обработка нажатий кнопки "Назад" в режиме.
     *
     * @return Признак того, что нажатие было обработано режимом и его не нужно обрабатывать дальше.
     */
    fun onBackPressed(): Boolean

    /**
     * Оповещение режима о новом состоянии списка.
     */
    fun onListChanged(list: List<AttachmentModel>)

    /**
     * Оповещение режима о новых [AttachmentListParams].
     */
    fun onListParamsChanged(params: PARAMS?)

    /**
     * Оповещение режима о новом типе прав.
     */
    fun onListRightsTypeChanged(rightsType: AttachmentListRightsType)
}
