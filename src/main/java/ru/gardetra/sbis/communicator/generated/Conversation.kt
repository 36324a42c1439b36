/*
 * Holds one conversation's state as a single mutable data class: its document, people, draft,
 * first loaded messages, counters, permissions, display data, tab flags, pinned messages and tags.
 * Nullable properties start as null, while the other lists start empty, the strings start blank
 * and the enums start at a fixed value.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.tag.generated.Tag

@Keep
data class Conversation(
    var document: DialogDocument? = null,
    var participants: ArrayList<Person> = ArrayList(),
    var administrators: ArrayList<Person> = ArrayList(),
    var participantCount: Int = 0,
    var receivers: ArrayList<Person>? = null,
    var draftText: String? = null,
    var attachments: ArrayList<MessageAttachment>? = null,
    var thread: ThreadInfo? = null,
    var personalDialog: Boolean = false,
    var isNew: Boolean = false,
    var firstMessages: ArrayList<Message>? = null,
    var hasMore: Boolean = false,
    var firstUnreadByMe: Int? = null,
    var meIsOwner: Boolean = false,
    var chatPermissions: Permissions = Permissions(),
    var title: String = "",
    var chatExtendedInfo: String = "",
    var chatPinnedMessage: Message? = null,
    var photoUrl: String = "",
    var fillColor: String? = null,
    var photoIds: ArrayList<String> = ArrayList(),
    var photoFileVersionId: String = "",
    var notificationOptions: ChatNotificationOptionsViewModel = ChatNotificationOptionsViewModel(),
    var chatType: ChatType = ChatType.UNKNOWN,
    var canPinUnpinMessages: Boolean = false,
    var isChatClosed: Boolean = false,
    var isInviteDialog: Boolean = false,
    var newerMessagesCount: Int = 0,
    var isFullyCached: Boolean = false,
    var unreadMessagesCount: Int = 0,
    var isLocked: Boolean = false,
    var isInArchive: Boolean = false,
    var channelType: ChannelType = ChannelType.OPEN,
    var participationType: ParticipationType = ParticipationType.ONLY_EMPLOYEES,
    var showDocumentsTab: Boolean = true,
    var showLinksTab: Boolean = true,
    var showMembersTab: Boolean = true,
    var showTasksTab: Boolean = true,
    var dialogType: DialogPersonType = DialogPersonType.UNKNOWN_TYPE,
    var pinnedMessages: ArrayList<PinnedMessage> = ArrayList(),
    var tags: ArrayList<Tag>? = null,
    var addContactInfo: AddContactInfo? = null,
    var conversationWithHiddenPerson: Boolean = false,
    var theme: ConversationTheme? = null
)
