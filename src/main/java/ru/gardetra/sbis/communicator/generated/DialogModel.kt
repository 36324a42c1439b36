package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.SyncStatus

/**
 *
 * @param uuid UUID диалога.
 * @param timestamp штамп для сортировки диалога.
 * @param syncStatus Статус синхронизации.
 * @param contentTimestamp штамп контента для сортировки диалога.
 * @param relevantMessageUuid UUID последнего сообщения диалога.
 * @param relevantMessageSerializedModel Сериализованная модель последнего сообщения диалога.
 * @param unreadMessageCount количество непрочитанных сообщений в диалоге.
 * @param documentUuid UUID документа.
 * @param participantCount Количество участников чата.
 * @param participantUuids Идентификаторы участников диалога для построения аватара.
 * @param folderUuid UUID папки диалога.
 * @param personalDialog признак канала с физ.лицом.
 * @param deleted признак удаленности диалога.
 * @param isArchive признак того, находится ли диалог в архиве
 * @param isMyselfWrite признак того, что пользователь является автором последнего сообщения в диалоге.
 * @param isChat признак чата.
 * @param chatType вид канала.
 * @param meIsOwner признак владельца чата.
 * @param isInviteDialog признак диалога-приглашения.
 * @param isNeedMessagesSync признак того, что сообщения диалога небходимо синхронизировать.
 * @param title название чата.
 * @param dialogPersonal тип диалога с физ лицом.
 * @param isLocked признак того, что диалог заблокирован.
 * @param isMarkedUnread признак того, что пользователем отмечен непрочитанным.
 * @param isMarkedAsViewed признак того, что пользователем отмечен прочитанным.
 * @param parentThemeUuid Корневой диалог темы.
 * @param parentThemeIsChat признак того, что корневой топик является каналом
 * @param parentThemeSourceMessageUuid источник создания дочернего топика
 * @param parentThemeStartThreadServiceMessageUuid сервисное сообщение о создании дочернего топика
 * @param totalMessagesCount общее количество сообщений диалога.
 * @param isNotice признак информационного диалога.
 * @param noticeType тип информационного диалога.
 * @param showDocumentsTab признак отображения вкладки "Документы".
 * @param showLinksTab признак отображения вкладки "Cсылки".
 * @param showMembersTab признак отображения вкладки "Участники".
 * @param showTasksTab признак отображения вкладки "Задачи".
 * @param pinnedMessages закреплённые сообщения.
 * @param meIsParticipant признак того, что пользователь является участником.
 * @param conversationWithHiddenPerson признак переписки со скрытым лицом.
 * @param ownerClientId идентификатор клиента владельца.
 * @param mailChannel UUID почтового канала.
 * @param isImportant признак важного диалога.
 * @param theme тема.
 */

@Keep
data class DialogModel (

    var uuid: UUID,
    var timestamp: Long = 0,
    var syncStatus: SyncStatus = SyncStatus.SUCCEEDED,
    var contentTimestamp: Long = 0,
    var relevantMessageUuid: UUID? = null,
    var relevantMessageSerializedModel: String = "",
    var unreadMessageCount: Int = 0,
    var documentUuid: UUID? = null,
    var participantCount: Int = 0,
    var participantUuids: ArrayList<UUID> = ArrayList(),
    var folderUuid: UUID? = null,
    var personalDialog: Boolean = false,
    var deleted: Boolean = false,
    var isArchive: Boolean = false,
    var isMyselfWrite: Boolean = false,
    var isChat: Boolean = false,
    var chatType: ChatType = ChatType.UNKNOWN,
    var meIsOwner: Boolean = false,
    var isInviteDialog: Boolean = false,
    var isNeedMessagesSync: Boolean = false,
    var title: String = "",
    var dialogPersonal: DialogPersonType = DialogPersonType.UNKNOWN_TYPE,
    var isLocked: Boolean = false,
    var isMarkedUnread: Boolean = false,
    var isMarkedAsViewed: Boolean = false,
    var parentThemeUuid: UUID? = null,
    var parentThemeIsChat: Boolean = false,
    var parentThemeSourceMessageUuid: UUID? = null,
    var parentThemeStartThreadServiceMessageUuid: UUID? = null,
    var totalMessagesCount: Int = 0,
    var isNotice: Boolean = false,
    var noticeType: Int? = null,
    var showDocumentsTab: Boolean = true,
    var showLinksTab: Boolean = true,
    var showMembersTab: Boolean = true,
    var showTasksTab: Boolean = true,
    var pinnedMessages: String? = null,
    var meIsParticipant: Boolean = true,
    var conversationWithHiddenPerson: Boolean = false,
    var ownerClientId: Long? = null,
    var mailChannel: UUID? = null,
    var isImportant: Boolean = false,
    var theme: String? = null

)
