/*
 * Holds one chat's state as a mutable record. Only uuid must be supplied; every other property
 * starts from a default such as zero, an empty string, null, an empty list or a fixed enum value.
 * Nested values like permissions and notification options come from their own no-argument
 * constructors.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.common.generated.SyncStatus

/**
 * Keep stops the Android shrinker from removing or renaming this class. As a data class, its
 * equals, hashCode and copy cover every constructor property. Because the properties are vars,
 * changing one changes the hashCode. A copy also shares the same participants and administrators
 * lists rather than getting new ones.
 */
@Keep
data class ChatModel(
        var uuid: UUID,
        var timestamp: Long = 0L,
        var syncStatus: SyncStatus = SyncStatus.SUCCEEDED,
        var chatType: ChatType = ChatType.UNKNOWN,
        var contentTimestamp: Long = 0,
        var unreadForMe: Int = 0,
        var favoriteTimestamp: Long? = null,
        var unreadAllCount: Int = 0,
        var lastReadByMeMsgTimestamp: Long? = null,
        var relevantMessage: UUID? = null,
        var relevantMessageSerializedModel: String = "",
        var pinnedMessage: UUID? = null,
        var documentUuid: UUID? = null,
        var documentTimestamp: Long? = null,
        var participants: java.util.ArrayList<UUID> = java.util.ArrayList(),
        var participantCount: Int = 0,
        var chatName: String = "",
        var photoUrl: String = "",
        var chatPermissions: Permissions = Permissions(),
        var administrators: java.util.ArrayList<UUID> = java.util.ArrayList(),
        var deleted: Boolean = false,
        var byRee: ByReeStruct = ByReeStruct(),
        var notificationOptions: ChatNotificationOptionsViewModel = ChatNotificationOptionsViewModel(),
        var lastSearchUuid: String = "",
        var createdTimestamp: Long = 0,
        var creatorUuid: UUID? = null,
        var isLock: Boolean = false,
        var photoFileId: String = "",
        var photoIds: String = "",
        var photoFileVersionId: String = "",
        var canDeleteChatPhoto: Boolean = false,
        var relevantMsgText: String? = null,
        var addInfo: String? = null,
        var fillColor: String? = null,
        var isNeedMessagesSync: Boolean = false,
        var isMarkedAsViewed: Boolean = false,
        var channelType: ChannelType = ChannelType.OPEN,
        var participationType: ParticipationType = ParticipationType.ONLY_EMPLOYEES,
        var dialogType: Int = 0,
        var pinnedMessages: String? = null,
        var ownerClientId: Long? = null,
        var theme: String? = null
)
