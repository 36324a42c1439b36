package ru.gardetra.sbis.communicator.communicator_files.info_screen.data

import java.util.UUID

import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.common.conversation.utils.isGroupConversation
import ru.gardetra.sbis.communicator.declaration.conversation_info.ConversationInformationParticipantViewData
import ru.gardetra.sbis.communicator.declaration.conversation_info.ConversationInformationTabsAvailability
import ru.gardetra.sbis.communicator.generated.Permissions
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Дата-класс с данными для отображения на экране информации о диалоге/чате/канале/конференции.
 * [title] Заголовок диалога/чата/канала/конференции.
 * [subtitle] Подзаголовок диалога/чата/канала/конференции.
 * [photoDataList] Данные для загрузки изображений диалога/чата/канала/конференции.
 * [type] Тип диалога/чата/канала/конференции.
 * [permissions] Права текущего пользователя в конверсации.
 * [participantsUuids] Идентификаторы собеседников в диалоге/чате/канале/конференции.
 * [participantCount] Количество участников диалога/чата/канала/конференции.
 * [isNewConversation] Признак пустого диалога/чата/канала/конференции.
 * [singleParticipant] Собеседник в диалоге, null если диалог групповой.
 * [tabsAvailability] Информация о доступности закладок.
 * [isArchived] Признак диалога в состоянии "архив".
 * [conversationUuid] Идентификатор диалога/чата/канала/конференции.
 */
internal data class ConversationInformationData(
    val conversationUuid: UUID,
    val title: CharSequence,
    val subtitle: CharSequence,
    val photoDataList: List<PhotoData>,
    val type: ConversationType,
    val permissions: Permissions?,
    val participantsUuids: List<UUID>,
    val participantCount: Int,
    val isNewConversation: Boolean,
    val singleParticipant: ConversationInformationParticipantViewData?,
    val tabsAvailability: ConversationInformationTabsAvailability,
    val isArchived: Boolean = false
) {

    /** Признак диалога 1-1. */
    val isPrivate: Boolean
        get() = type.isPrivateDialog

    /** Признак диалога с самим собой. */
    val isPrivateSelfDialog: Boolean
        get() = participantCount == 1

    /** Признак группового диалога/чата/канала/конференции. */
    val isGroupConversation: Boolean
        get() = isGroupConversation(
            type.isChat,
            participantCount, participantsUuids.size
        )

    /**
     * Доступно ли текущему пользователю добавление новых участников.
     *
     * [ConversationType.PRIVATE] недоступно добавление участников (диалог 1-на-1).
     */
    val canAddParticipants: Boolean
        get() = (permissions == null || permissions.canAddParticipant) && !isPrivate

    /** Является ли текущая конверсация чатом, а не каналом. */
    val isChat: Boolean
        get() = type.isChat

    /** Доступно ли текущему пользователю изменение имени конверсации. */
    val canChangeTitle: Boolean
        get() = !(permissions != null && !permissions.canChangeName)
}
