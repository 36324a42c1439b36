package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.tag.generated.Tag

/**
 * View данные для представления корреспонденции.
 */

@Keep
data class ConversationViewData(
    /** Идентификатор чата. */
    var uuid: UUID,

    /** Дата для сортировки. */
    var dateForSort: Long = 0L,

    /** Дополнительное поле даты. */
    var dateForSort2: Long? = null,

    /** Статус синхронизации. */
    var syncStatus: SyncStatus = SyncStatus.SUCCEEDED
       ,
    var participantsCollage: java.util.ArrayList<Person> = arrayListOf()
       ,

    var collageType: ParticipantsCollageType = ParticipantsCollageType.NORMAL
       ,

    var participantsCount: Int = 0,

    /** Идентификатор папки. */
    var folder: UUID? = null,

    /** Идентификатор последнего сообщения. */
    var messageUuid: UUID? = null,

    /** Число получателей последнего сообщения. */
    var messageReceiversCount: Int = 0,

    var messageType: RelevantMessageType = RelevantMessageType.MESSAGE
       ,

    var messagePersonName: String = "",

    /** Идентификатор отправителя сообщения персоны. */
    var messagePersonId: UUID = UUID(0,0),

    /** Название компании отправителя. */
    var messagePersonCompany: String? = null,

    /** Дата отправки последнего сообщения. */
    var messageDateSent: Long = 0L,

    /** Текст сообщения. */
    var messageText: String = "",

    /** Текст сообщения с тегами. */
    var messageTextModel: String = "",

    /** Признак исходящего. */
    var isOutgoing: Boolean = false,

    /** Признак прочтенного сообщения. */
    var isRead: Boolean = false,

    /** Признак того, что сообщение прочитано мной. */
    var isReadByMe: Boolean = false,

    /** Признак для меня. */
    var isForMe: Boolean = false,

    /** Признак, получатель является получателем последнего релевантного сообщения. */
    var isRelevantMessageForMe: Boolean = false
       ,

    var serviceType: ServiceType = ServiceType.NOT_SERVICE
       ,

    var serviceText: String? = null,
    var titleHighlights: java.util.ArrayList<SearchResultSpan> = arrayListOf()
       ,

    var dialogNameHighlights: java.util.ArrayList<SearchResultSpan> = arrayListOf()
       ,

    var docsHighlights: java.util.ArrayList<SearchResultSpan> = arrayListOf()
       ,

    var textHighlights: java.util.ArrayList<SearchResultSpan> = arrayListOf()
       ,

    var unreadCount: Int = 0,

    var documentUuid: UUID? = null,

    var documentType: DocumentType = DocumentType.DOCUMENT
       ,

    var documentTitle: String? = null,
    var documentName: String? = null,
    var documentText: String? = null,
    var documentUrl: String? = null,
    var files: java.util.ArrayList<ru.gardetra.sbis.communicator.generated.AttachmentViewModel> = arrayListOf()
       ,

    var attachmentCount: Int = 0,

    /** Признак чата. */
    var isChat: Boolean = false,

    /** Признак того, что чат закреплён. */
    var isPinned: Boolean = false,

    /** Признак, отражающий является ли текущий пользователь владельцем чата. */
    var meIsOwner: Boolean = false,
    var title: String = "",

    /** Ссылка на превью изображения фотографии */
    var photoUrl: String = "",

    /** Количество непрочитанных сообщений,
     * адресованных текущему пользователю приложения.
     */
    var unreadForMeCount: Int = 0,

    var notificationOptions: ChatNotificationOptionsViewModel = ChatNotificationOptionsViewModel()
       ,

    var chatType: ChatType = ChatType.UNKNOWN
       ,

    var isInviteDialog: Boolean = false,

    /** Возможность пометить непрочитанным. */
    var canBeMarkedUnread: Boolean = false,

    /** Возможность пометить прочитанным. */
    var canBeMarkedRead: Boolean = false,

    /** Возможность удаления. */
    var canBeDeleted: Boolean = false,

    /** Возможность восстановления. */
    var canBeUndeleted: Boolean = false,

    /** Возможность разархивации. */
    var canBeUnhide: Boolean = false,

    /** Является ли диалог событием в ленте. */
    var isSocnetEvent: Boolean = false,
    var serviceObject: String = "",

    /** Идентификаторы фото в диалоге */
    var photoIds: java.util.ArrayList<String> = arrayListOf()
       ,

    /** Идентификатор изображения на фотосервисе для аватарки диалога. */
    var photoFileVersionId: String = "",

    /** Признак,что отправленный в диалог документ просмотрен хотя бы одним пользователем,
     * кроме автора.
     */
    var isViewed: Boolean = false,

    /** Цвет заливки 16-ричное RGB или ARGB значение */
    var fillColor: String? = null,

    var canSendMessageTo: Boolean = false,

    /** Является ли уведомлением с важной сводкой */
    var isNotice: Boolean = false,
    var noticeType: Int? = null,

    /** Групповая беседа или смс-чат */
    var isGroupConversation: Boolean = false,

    var dialogType: DialogPersonType = DialogPersonType.UNKNOWN_TYPE
       ,

    /** Свойства цепочки писем. */
    var mailChainProperties: MailChainProperties? = null,

    /** Идентификатор почтового канала */
    var mailChannel: UUID? = null,

    /** Теги данного диалога */
    var tags: java.util.ArrayList<Tag>? = null
       ,

    /** Переписка скрытой персоны */
    var conversationWithHiddenPerson: Boolean = false,

    /** Тема данного диалога */
    var theme: ru.gardetra.sbis.communicator.generated.ConversationTheme? = null

)
