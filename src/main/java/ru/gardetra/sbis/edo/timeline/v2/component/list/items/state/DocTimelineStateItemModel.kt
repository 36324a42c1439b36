package ru.gardetra.sbis.edo.timeline.v2.component.list.items.state

import java.util.UUID
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineApprovalsChainClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineAttachmentsClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineMessagesToggleClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelinePassageComponentStarter
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineReassignmentsChainClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineStateByPassageClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.contractor.DocTimelineContractorItemModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.event.DocTimelineEventDetailsOpener
import ru.gardetra.sbis.edo.timeline.v2.component.list.models.DocTimelineApprovalRequestModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.models.DocTimelineCommentModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.models.DocTimelineIconModel
import ru.gardetra.sbis.edo.timeline.v2.component.list.models.DocTimelinePassageModel

/**
 * Модель события в интерфейсе таймлайна, такзже используется в иерархическом виде, для списков событий под
 * параграфами схемы, является обобщенной для разных типов событий, поэтому разные поля заполняются в зависимости от
 * типа события (например: коммент, оповещение о подписании, результат действия над сообщением или согласованием и т.п.).
 *
 * Заполненное поле означает, что нужно отображать, иначе нет. Заполненное null поле означает так же, что нет,
 * не должно отображаться.
 *
 * @property uuid inner идентификатор
 * @property contractor участник документооборота или обработки
 * @property passage попытка прохождения
 * @property comment события комментария
 * @property executorsInfo информация об участнике/участниках из группы на которых сделана попытка прохождения
 * @property deferredSignComment отложенный комментарий делегирования на подпись
 * @property executorsPhotoData информация о фотографиях отображаемых пользователей может отличаться от состава
 * исполнителей, если произошло делегирование
 * @property stageUuid идентификатор стадии события, возможно только для событий находящихся непосредственно в схеме
 * @property eventUuid идентификатор события
 * @property date строка с датой события
 * @property activeEventUuid активное событие в рамках парного
 * @property deferredActiveEventUuid активное событие отложенного парного события
 * @property eventCloudId облачный идентификатор события
 * @property attachments вложения события
 * @property approvalRequest запрос на согласование/подписание
 * @property messagesToggleInfo информация о количестве сообщений скрытых в свернутом представлении событий
 * @property eventListIndex индекс события в списке событий параграфа
 * @property reassignmentsChainIndex индекс в цепочке перепересылок
 * @property approvalsChainIndex индекс в цепочке согласования
 * @property approvalsChainItemsCount общее количество в цепочке согласования
 * @property fnsIcon иконка, сигнализирующая о том, что событие требует информации по ФНС
 * @property listIndex индекс элемента в списке
 * @property detailsOpener стартер диалога информации о событии
 * @property passageComponentStarter стартер компонента прохождения
 * @property attachmentsClickHandler обработчик нажатий на вложения прибитые к событиям
 * @property messagesToggleClickHandler обработчик нажатий на показывание/скрывание скрытых сообщений
 * @property reassignmentsChainClickHandler обработчик нажатий на цепочку перепересылки
 * @property approvalsChainClickHandler обработчик нажатий на цепочку согласования
 * @property stateByPassageClickHandler обработчик нажатий по состоянию прохождения
 * @property hasBottomPadding признак последнего элемента внутри группы
 */
internal data class DocTimelineStateItemModel(val uuid: UUID?,
                                     val contractor: DocTimelineContractorItemModel? = null,
                                     val passage: DocTimelinePassageModel?,
                                     val comment: DocTimelineCommentModel?,
                                     val executorsInfo: CharSequence?,
                                     val deferredSignComment: DocTimelineCommentModel?,
                                     val executorsPhotoData: List<PhotoData>?,
                                     val stageUuid: UUID? = null,
                                     val eventUuid: UUID? = null,
                                     val date: String? = null,
                                     val activeEventUuid: UUID? = null,
                                     val deferredActiveEventUuid: UUID? = null,
                                     val eventCloudId: Long? = null,
                                     val attachments: List<AttachmentRegisterModel>,
                                     val approvalRequest: DocTimelineApprovalRequestModel? = null,
                                     val messagesToggleInfo: CharSequence?,
                                     val eventListIndex: Int,
                                     val reassignmentsChainIndex: Int? = null,
                                     val approvalsChainIndex: Int? = null,
                                     val approvalsChainItemsCount: Int? = null,
                                     val fnsIcon: DocTimelineIconModel? = null,
                                     val listIndex: Int,
                                     val detailsOpener: DocTimelineEventDetailsOpener? = null,
                                     val passageComponentStarter: DocTimelinePassageComponentStarter? = null,
                                     val attachmentsClickHandler: DocTimelineAttachmentsClickHandler? = null,
                                     val messagesToggleClickHandler: DocTimelineMessagesToggleClickHandler?,
                                     val reassignmentsChainClickHandler: DocTimelineReassignmentsChainClickHandler? = null,
                                     val approvalsChainClickHandler: DocTimelineApprovalsChainClickHandler? = null,
                                     val stateByPassageClickHandler: DocTimelineStateByPassageClickHandler? = null,
                                     /**
                                      * Признак последнего элемента внутри группы.
                                      */
                                     val hasBottomPadding: Boolean = true,
                                     /**
                                      * Показывать ли панель действий события; null - не показывать.
                                      */
                                     val hasActionBar: Boolean? = null
)
