package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * Interface of controller used to manage chats.
 */
@Keep
abstract class ChatController {
    /**
     * Get chat by unique identifier.
     * @param chatUuid chat unique identifier
     */
    abstract fun getChatByUuid(chatUuid: UUID): ChatResult

    /**
     * Get chat unique identifiers of chats with unread messages.
     * @return chat unique identifiers of chats with unread messages
     */
    abstract fun getChatsWithUnreadMessages(): ArrayList<UUID>

    /**
     * Get list of chats specified with unique identifiers.
     * @param uuidList list of chat unique identifiers
     * @return result of getting list of chats
     */
    abstract fun getListOfChats(uuidList: ArrayList<UUID>): ChatListResult

    /**
     * Get chat id by related document id.
     */
    abstract fun getChatUuidByDocumentId(documentUuid: UUID): UUID?

    /**
     * Get list of chat's administrators specified with unique identifier.
     * @param chatUuid chat unique identifier
     */
    abstract fun getChatAdministrators(chatUuid: UUID): ArrayList<EmployeeProfile>

    /**
     * Add administrators to specified chat.
     * @param chatUuid chat unique identifier
     * @param administratorsList administrators list
     */
    abstract fun addChatAdministrators(chatUuid: UUID, administratorsList: ArrayList<UUID>): Boolean

    /**
     * Remove administrators from specified chat.
     * @param chatUuid chat unique identifier
     * @param administratorsList administrators list
     */
    abstract fun removeChatAdministrators(chatUuid: UUID, administratorsList: ArrayList<UUID>): Boolean

    /**
     * Add participants to specified chat.
     * @param chatUuid chat unique identifier
     * @param participantList participants list
     */
    abstract fun addChatParticipants(chatUuid: UUID, participantList: ArrayList<UUID>): Boolean

    /**
     * Remove participants from specified chat.
     * @param chatUuid chat unique identifier
     * @param participantList participants list
     */
    abstract fun removeChatParticipants(chatUuid: UUID, participantList: ArrayList<UUID>): Boolean

    /**
     * Sync participants and administrators of chat.
     * @param chatUuid chat uuid
     * @return status
     */
    abstract fun syncChatParticipants(chatUuid: UUID, immediately: Boolean, asynchronously: Boolean): Boolean

    /**
     * Takes only the chat id and reports the outcome through CommandStatus.
     */
    abstract fun quit(chatUuid: UUID): CommandStatus

    /**
     * Mark chat as viewed.
     * @param chatUuid chat unique identifier
     * @return result of marking a chat as viewed
     */
    abstract fun markChatAsViewed(chatUuid: UUID): CommandStatus

    /**
     * Takes no chat id. The outcome is reported through CommandStatus.
     */
    abstract fun markChatRegistryAsViewed(): CommandStatus

    /**
     * Get count of unread messages for specified chats.
     * @param uuidList list of chats unique identifiers
     * @return count of unread messages of chats
     */
    abstract fun getChatsUnreadCounter(uuidList: ArrayList<UUID>): UnreadCounterResult

    /**
     * Create a new chat.
     * @param name chat name
     * @param notificationType chat options for notification
     * @param picture picture content
     * @param pictureFileName picture filename
     * @param participants list of participants unique identifiers
     * @param channelType channel type of the new chat
     * @param participationType participation type of the new chat
     */
    @Deprecated(message = "Use create overload with theme_key")
    abstract fun create(name: String, notificationType: ChatNotificationOptionsViewModel, picture: ByteArray?, pictureFileName: String?, participants: ArrayList<UUID>, channelType: ChannelType?, participationType: ParticipationType?): ChatResult

    /**
     * Deprecated overload without a participants list. The themeKey overload below replaces it.
     */
    @Deprecated(message = "Use create overload with theme_key")
    abstract fun create(name: String, notificationType: ChatNotificationOptionsViewModel, picture: ByteArray?, pictureFileName: String?, channelType: ChannelType?, participationType: ParticipationType?): ChatResult

    /**
     * Same arguments as the overload above, plus a nullable themeKey.
     */
    abstract fun create(name: String, notificationType: ChatNotificationOptionsViewModel, picture: ByteArray?, pictureFileName: String?, channelType: ChannelType?, participationType: ParticipationType?, themeKey: ConversationThemeKey?): ChatResult

    /**
     * Same as the first create overload, plus a nullable themeKey.
     */
    abstract fun create(name: String, notificationType: ChatNotificationOptionsViewModel, picture: ByteArray?, pictureFileName: String?, participants: ArrayList<UUID>, channelType: ChannelType?, participationType: ParticipationType?, themeKey: ConversationThemeKey?): ChatResult

    /**
     * Update an existing chat.
     * @param chatUuid chat unique identifier
     * @param name chat name
     * @param notificationOptions chat option for notification
     * @param picture picture content
     * @param pictureFileName picture filename
     * @param channelType channel type of the chat
     * @param participationType participation type of the chat
     */
    @Deprecated(message = "Use update overload with theme_key")
    abstract fun update(chatUuid: UUID, name: String?, notificationOptions: ChatNotificationOptionsViewModel?, picture: ByteArray?, pictureFileName: String?, channelType: ChannelType?, participationType: ParticipationType?): ChatResult

    /**
     * Update an existing chat.
     * @param chatUuid chat unique identifier
     * @param name chat name
     * @param notificationOptions chat option for notification
     * @param picture picture content
     * @param pictureFileName picture filename
     * @param channelType channel type of the chat
     * @param participationType participation type of the chat
     * @param themeKey key of conversation theme
     */
    abstract fun update(chatUuid: UUID, name: String?, notificationOptions: ChatNotificationOptionsViewModel?, picture: ByteArray?, pictureFileName: String?, channelType: ChannelType?, participationType: ParticipationType?, themeKey: ConversationThemeKey?): ChatResult

    /**
     * Delete specified chats by unique identifiers.
     * @param chatUuidList list of chats unique identifiers
     * @return result of deleting list of chats
     */
    abstract fun delete(chatUuidList: ArrayList<UUID>): ChatListResult

    /**
     * Delete chat for user only.
     * @param chatUuid chat unique identifier
     * @return result of deleting chat
     */
    abstract fun deleteForMe(chatUuid: UUID): CommandStatus

    /**
     * Delete chat for all.
     * @param chatUuid chat unique identifier
     * @return result of deleting chat
     */
    abstract fun deleteForEveryone(chatUuid: UUID): CommandStatus

    /**
     * Get unread messages count of specified chat.
     * @param chatUuid chat unique identifier
     * @return unread messages count of specified chat
     */
    abstract fun getAllUnreadCounter(chatUuid: UUID): Int?

    /**
     * Get unread chats count.
     */
    abstract fun getUnreadChatCount(): Int

    /**
     * Sync list of chats specified with unique identifiers.
     * @param uuidList list of chat unique identifiers
     */
    abstract fun syncListOfChats(uuidList: ArrayList<UUID>)

    /**
     * Sync list of chats specified with unique identifiers without
     * messages.
     * @param uuidList list of chat unique identifiers
     */
    abstract fun syncListOfChatsWithoutMessages(uuidList: ArrayList<UUID>)

    /**
     * Restore hidden chat by specified unique identifier.
     * @param chatUuid chat unique identifier
     * @return result of unhiding chat
     */
    abstract fun unhide(chatUuid: UUID): CommandStatus

    /**
     * Hide chat by specified unique identifier.
     * @param chatUuid chat unique identifier
     * @return result of hiding chat
     */
    abstract fun hide(chatUuid: UUID): CommandStatus

    /**
     * Takes only the chat id. Paired with unpin below.
     */
    abstract fun pin(chatUuid: UUID): CommandStatus

    abstract fun unpin(chatUuid: UUID): CommandStatus

    /**
     * A single CommandStatus is returned for the whole call, not one per step.
     */
    abstract fun quitAndHide(chatUuid: UUID): CommandStatus

    /**
     * Pin message in chat.
     * @param chatUuid chat unique identifier
     * @param messageUuid message unique identifier
     * @return commandResult
     */
    abstract fun pinMessage(chatUuid: UUID, messageUuid: UUID): CommandStatus

    /**
     * Unpin message in chat.
     * @param chatUuid chat unique identifier
     * @return commandResult
     */
    abstract fun unpinMessage(chatUuid: UUID): CommandStatus

    /**
     * Create or get chat which is associated with channel which's id is passed
     * @param channelUuid associated channel ID
     * @param name header of new created chat
     * @param photoUrl chat avatar
     * @param greetingMsg greetings message for newly created chat
     * @return created or existing chat
     */
    abstract fun createSupportChatIfNotExists(channelUuid: UUID, name: String, photoUrl: String?, greetingMsg: MessageModel): ChatResult

    /**
     * greetingMsg is a UUID here, not a MessageModel as in createSupportChatIfNotExists, and
     * nothing is returned.
     */
    abstract fun createSupportChatIfNotExists2(channelUuid: UUID, greetingMsg: UUID)

    /**
     * Open chat by linked channel id
     * @param channelUuid channel id of the opening chat
     * @param greetingMsg greetings message
     */
    abstract fun openSupportChatByChannel(channelUuid: UUID, greetingMsg: MessageModel)

    /**
     * Create or get chat which is associated with group which's id is passed
     * @param groupUuid associated group id
     * @param name header of new created chat
     * @param address associated address
     * @param photoUrl chat avatar
     * @return created or existing chat
     */
    abstract fun createSabygetChatIfNotExists(groupUuid: UUID, name: String, address: String, photoUrl: String?): ChatResult

    /**
     * Takes only the group id and returns nothing.
     */
    abstract fun createSabygetChatIfNotExists2(groupUuid: UUID)

    /**
     * Same as the overload above, plus a draftChat id.
     */
    abstract fun createSabygetChatIfNotExists3(groupUuid: UUID, draftChat: UUID)

    /**
     * Create consultation chat
     * @param type consultation chat type
     * @param sourceId associated source id
     * @param name header of new created chat
     * @param addInfo additional info
     * @param photoUrl chat avatar
     * @param greetingMsg content of first message
     * @param participantList ids of participants
     * @param clientProfileId id of client profile
     * @return created or existing chat
     */
    abstract fun createConsultationChat(type: ConsultationChatType, sourceId: UUID, name: String, addInfo: String, photoUrl: String?, greetingMsg: MessageModel?, participantList: ArrayList<UUID>, clientProfileId: UUID): ChatResult

    /**
     * Initialize consultation chat
     * @param chatUuid chat unique identifier
     * @param sourceId associated source id
     * @param type consultation chat type
     * @param data chat data
     */
    abstract fun initConsultationChat(chatUuid: UUID, sourceId: UUID, type: ConsultationChatType, data: String)

    /**
     * Get conversation data
     * @param chatUuid associated conversation ID
     */
    abstract fun getConversationData(chatUuid: UUID?): ConversationResult

    /**
     * The result is a Boolean, not a ChatResult. Every argument except chatUuid may be null.
     */
    abstract fun convertDialogToChat(chatUuid: UUID, name: String?, notificationType: ChatNotificationOptionsViewModel?, picture: ByteArray?, pictureFileName: String?): Boolean

    /**
     * close chat
     */
    abstract fun close(chatUuid: UUID): CommandStatus

    /**
     * request access to chat
     */
    abstract fun requestAccess(chatId: UUID): CommandStatus

    /**
     * delete chat icon
     */
    abstract fun removeChatIcon(chatUuid: UUID): CommandStatus

    /**
     * CppProxy
     */
    class CppProxy : ChatController {
        /**
         * Opaque native handle. Kotlin code never reads it; it only passes it back to native code
         * on each call.
         */
        private val nativeRef: Long
        /**
         * Passed unchanged with nativeRef to every native call and to nativeDestroy, so the native
         * side always gets the same pair it was constructed with.
         */
        private val isRef: Boolean
        /**
         * Starts false and flips to true once, in destroy. It is atomic because destroy can be
         * reached from user code and from finalize on the finalizer thread at the same time.
         */
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected here. So every native_* call and nativeDestroy receive a
            // nonzero nativeRef for the whole life of the proxy.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            } else {
                this.nativeRef = nativeRef
                this.isRef = isRef
            }
        }

        fun destroy() {
            // getAndSet reads the old value and sets true in one atomic step, so only the first
            // caller sees false and runs nativeDestroy. Repeated or concurrent calls, such as an
            // explicit destroy followed by finalize, do nothing.
            if (!this.destroyed.getAndSet(true)) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * The JVM treats a plain fun named finalize as the Object.finalize override. A proxy
         * dropped without destroy therefore still releases its native handle when it is collected.
         * After an explicit destroy, the flag turns this into a no-op.
         */
        fun finalize() = this.destroy()

        /**
         * External functions are bound from a loaded native library on first call. If the library
         * is not loaded by then, the JVM throws UnsatisfiedLinkError.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun getChatByUuid(chatUuid: UUID): ChatResult {
            // Each key names this class, the method and its JVM parameter types. The $ is escaped
            // so Kotlin does not read it as a string template.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.getChatByUuid(java.util.UUID)")

            // Inside run the receiver is the Boolean from destroyed.get(). So nativeRef and isRef
            // need the this@CppProxy qualifier, and the value of the block becomes the return
            // value.
            return this.destroyed.get().run {
                native_getChatByUuid(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        /**
         * Each native_* function takes the handle pair first, then the public method's arguments
         * in the same order.
         */
        private external fun native_getChatByUuid(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID): ChatResult

        override fun getChatsWithUnreadMessages(): ArrayList<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.getChatsWithUnreadMessages()")

            return this.destroyed.get().run {
                native_getChatsWithUnreadMessages(this@CppProxy.nativeRef, this@CppProxy.isRef)
            }
        }

        private external fun native_getChatsWithUnreadMessages(_nativeRef: Long, _isRef: Boolean): ArrayList<UUID>

        override fun getListOfChats(uuidList: ArrayList<UUID>): ChatListResult {
            // Generic arguments are erased in the key, so ArrayList<UUID> shows up only as
            // java.util.ArrayList.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.getListOfChats(java.util.ArrayList)")

            return this.destroyed.get().run {
                native_getListOfChats(this@CppProxy.nativeRef, this@CppProxy.isRef, uuidList)
            }
        }

        private external fun native_getListOfChats(_nativeRef: Long, _isRef: Boolean, uuidList: ArrayList<UUID>): ChatListResult

        override fun getChatUuidByDocumentId(documentUuid: UUID): UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.getChatUuidByDocumentId(java.util.UUID)")

            return this.destroyed.get().run {
                 // A null result from native code is returned straight to the caller.
                 native_getChatUuidByDocumentId(this@CppProxy.nativeRef, this@CppProxy.isRef, documentUuid)
            }
        }

        private external fun native_getChatUuidByDocumentId(_nativeRef: Long, _isRef: Boolean, documentUuid: UUID): UUID?

        override fun getChatAdministrators(chatUuid: UUID): ArrayList<EmployeeProfile> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.getChatAdministrators(java.util.UUID)")

            return this.destroyed.get().run {
                native_getChatAdministrators(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        private external fun native_getChatAdministrators(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID): ArrayList<EmployeeProfile>

        override fun addChatAdministrators(chatUuid: UUID, administratorsList: ArrayList<UUID>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.addChatAdministrators(java.util.UUID,java.util.ArrayList)")

            return this.destroyed.get().run {
                native_addChatAdministrators(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid, administratorsList)
            }
        }

        private external fun native_addChatAdministrators(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID, administratorsList: ArrayList<UUID>): Boolean

        override fun removeChatAdministrators(chatUuid: UUID, administratorsList: ArrayList<UUID>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.removeChatAdministrators(java.util.UUID,java.util.ArrayList)")

            return this.destroyed.get().run {
                native_removeChatAdministrators(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid, administratorsList)
            }
        }

        private external fun native_removeChatAdministrators(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID, administratorsList: ArrayList<UUID>): Boolean

        override fun addChatParticipants(chatUuid: UUID, participantList: ArrayList<UUID>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.addChatParticipants(java.util.UUID,java.util.ArrayList)")

            return this.destroyed.get().run {
                native_addChatParticipants(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid, participantList)
            }
        }

        private external fun native_addChatParticipants(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID, participantList: ArrayList<UUID>): Boolean

        override fun removeChatParticipants(chatUuid: UUID, participantList: ArrayList<UUID>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.removeChatParticipants(java.util.UUID,java.util.ArrayList)")

            return this.destroyed.get().run {
                native_removeChatParticipants(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid, participantList)
            }
        }

        private external fun native_removeChatParticipants(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID, participantList: ArrayList<UUID>): Boolean

        override fun syncChatParticipants(chatUuid: UUID, immediately: Boolean, asynchronously: Boolean): Boolean {
            // Kotlin Boolean parameters appear in the key as primitive boolean.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.syncChatParticipants(java.util.UUID,boolean,boolean)")

            return this.destroyed.get().run {
                native_syncChatParticipants(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid, immediately, asynchronously)
            }
        }

        private external fun native_syncChatParticipants(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID, immediately: Boolean, asynchronously: Boolean): Boolean

        override fun quit(chatUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.quit(java.util.UUID)")

            return this.destroyed.get().run {
                native_quit(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        private external fun native_quit(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID): CommandStatus

        override fun markChatAsViewed(chatUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.markChatAsViewed(java.util.UUID)")

            return this.destroyed.get().run {
                native_markChatAsViewed(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        private external fun native_markChatAsViewed(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID): CommandStatus

        override fun markChatRegistryAsViewed(): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.markChatRegistryAsViewed()")

            return this.destroyed.get().run {
                native_markChatRegistryAsViewed(this@CppProxy.nativeRef, this@CppProxy.isRef)
            }
        }

        private external fun native_markChatRegistryAsViewed(_nativeRef: Long, _isRef: Boolean): CommandStatus

        override fun getChatsUnreadCounter(uuidList: ArrayList<UUID>): UnreadCounterResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.getChatsUnreadCounter(java.util.ArrayList)")

            return this.destroyed.get().run {
                native_getChatsUnreadCounter(this@CppProxy.nativeRef, this@CppProxy.isRef, uuidList)
            }
        }

        private external fun native_getChatsUnreadCounter(_nativeRef: Long, _isRef: Boolean, uuidList: ArrayList<UUID>): UnreadCounterResult

        /**
         * Marked deprecated like the abstract declaration, so callers holding a CppProxy get the
         * same warning.
         */
        @Deprecated(message = "Use create overload with theme_key")
        override fun create(name: String, notificationType: ChatNotificationOptionsViewModel, picture: ByteArray?, pictureFileName: String?, participants: ArrayList<UUID>, channelType: ChannelType?, participationType: ParticipationType?): ChatResult {
            // ByteArray appears in the key as byte[]. Nullable types carry no marker, so picture
            // and pictureFileName read the same as non-null types. The four create keys differ
            // only in whether java.util.ArrayList and ConversationThemeKey appear.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.create(java.lang.String,ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsViewModel,byte[],java.lang.String,java.util.ArrayList,ru.gardetra.sbis.communicator.generated.ChannelType,ru.gardetra.sbis.communicator.generated.ParticipationType)")

            return this.destroyed.get().run {
                native_create(this@CppProxy.nativeRef, this@CppProxy.isRef, name, notificationType, picture, pictureFileName, participants, channelType, participationType)
            }
        }

        /**
         * native_create is overloaded four times under one name, so native code can tell the
         * overloads apart only by argument list. Adding, dropping or retyping a parameter in any
         * of them needs a matching change on the native side.
         */
        private external fun native_create(_nativeRef: Long, _isRef: Boolean, name: String, notificationType: ChatNotificationOptionsViewModel, picture: ByteArray?, pictureFileName: String?, participants: ArrayList<UUID>, channelType: ChannelType?, participationType: ParticipationType?): ChatResult

        @Deprecated(message = "Use create overload with theme_key")
        override fun create(name: String, notificationType: ChatNotificationOptionsViewModel, picture: ByteArray?, pictureFileName: String?, channelType: ChannelType?, participationType: ParticipationType?): ChatResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.create(java.lang.String,ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsViewModel,byte[],java.lang.String,ru.gardetra.sbis.communicator.generated.ChannelType,ru.gardetra.sbis.communicator.generated.ParticipationType)")

            return this.destroyed.get().run {
                native_create(this@CppProxy.nativeRef, this@CppProxy.isRef, name, notificationType, picture, pictureFileName, channelType, participationType)
            }
        }

        private external fun native_create(_nativeRef: Long, _isRef: Boolean, name: String, notificationType: ChatNotificationOptionsViewModel, picture: ByteArray?, pictureFileName: String?, channelType: ChannelType?, participationType: ParticipationType?): ChatResult

        /**
         * Non-deprecated replacement for the overload above. themeKey may be null and is forwarded
         * as is.
         */
        override fun create(name: String, notificationType: ChatNotificationOptionsViewModel, picture: ByteArray?, pictureFileName: String?, channelType: ChannelType?, participationType: ParticipationType?, themeKey: ConversationThemeKey?): ChatResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.create(java.lang.String,ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsViewModel,byte[],java.lang.String,ru.gardetra.sbis.communicator.generated.ChannelType,ru.gardetra.sbis.communicator.generated.ParticipationType,ru.gardetra.sbis.communicator.generated.ConversationThemeKey)")

            return this.destroyed.get().run {
                native_create(this@CppProxy.nativeRef, this@CppProxy.isRef, name, notificationType, picture, pictureFileName, channelType, participationType, themeKey)
            }
        }

        private external fun native_create(_nativeRef: Long, _isRef: Boolean, name: String, notificationType: ChatNotificationOptionsViewModel, picture: ByteArray?, pictureFileName: String?, channelType: ChannelType?, participationType: ParticipationType?, themeKey: ConversationThemeKey?): ChatResult

        /**
         * Full form with participants and themeKey. The participants list is handed to native code
         * as given, with no check for empty or duplicate ids.
         */
        override fun create(name: String, notificationType: ChatNotificationOptionsViewModel, picture: ByteArray?, pictureFileName: String?, participants: ArrayList<UUID>, channelType: ChannelType?, participationType: ParticipationType?, themeKey: ConversationThemeKey?): ChatResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.create(java.lang.String,ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsViewModel,byte[],java.lang.String,java.util.ArrayList,ru.gardetra.sbis.communicator.generated.ChannelType,ru.gardetra.sbis.communicator.generated.ParticipationType,ru.gardetra.sbis.communicator.generated.ConversationThemeKey)")

            return this.destroyed.get().run {
                native_create(this@CppProxy.nativeRef, this@CppProxy.isRef, name, notificationType, picture, pictureFileName, participants, channelType, participationType, themeKey)
            }
        }

        private external fun native_create(_nativeRef: Long, _isRef: Boolean, name: String, notificationType: ChatNotificationOptionsViewModel, picture: ByteArray?, pictureFileName: String?, participants: ArrayList<UUID>, channelType: ChannelType?, participationType: ParticipationType?, themeKey: ConversationThemeKey?): ChatResult

        /**
         * Deprecated like the abstract update. The themeKey overload below is the replacement.
         */
        @Deprecated(message = "Use update overload with theme_key")
        override fun update(chatUuid: UUID, name: String?, notificationOptions: ChatNotificationOptionsViewModel?, picture: ByteArray?, pictureFileName: String?, channelType: ChannelType?, participationType: ParticipationType?): ChatResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.update(java.util.UUID,java.lang.String,ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsViewModel,byte[],java.lang.String,ru.gardetra.sbis.communicator.generated.ChannelType,ru.gardetra.sbis.communicator.generated.ParticipationType)")

            return this.destroyed.get().run {
                native_update(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid, name, notificationOptions, picture, pictureFileName, channelType, participationType)
            }
        }

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID, name: String?, notificationOptions: ChatNotificationOptionsViewModel?, picture: ByteArray?, pictureFileName: String?, channelType: ChannelType?, participationType: ParticipationType?): ChatResult

        /**
         * Every field except chatUuid may be null and is forwarded unchanged.
         */
        override fun update(chatUuid: UUID, name: String?, notificationOptions: ChatNotificationOptionsViewModel?, picture: ByteArray?, pictureFileName: String?, channelType: ChannelType?, participationType: ParticipationType?, themeKey: ConversationThemeKey?): ChatResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.update(java.util.UUID,java.lang.String,ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsViewModel,byte[],java.lang.String,ru.gardetra.sbis.communicator.generated.ChannelType,ru.gardetra.sbis.communicator.generated.ParticipationType,ru.gardetra.sbis.communicator.generated.ConversationThemeKey)")

            return this.destroyed.get().run {
                native_update(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid, name, notificationOptions, picture, pictureFileName, channelType, participationType, themeKey)
            }
        }

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID, name: String?, notificationOptions: ChatNotificationOptionsViewModel?, picture: ByteArray?, pictureFileName: String?, channelType: ChannelType?, participationType: ParticipationType?, themeKey: ConversationThemeKey?): ChatResult

        override fun delete(chatUuidList: ArrayList<UUID>): ChatListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.delete(java.util.ArrayList)")

            return this.destroyed.get().run {
                native_delete(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuidList)
            }
        }

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, chatUuidList: ArrayList<UUID>): ChatListResult

        override fun deleteForMe(chatUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.deleteForMe(java.util.UUID)")

            return this.destroyed.get().run {
                native_deleteForMe(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        private external fun native_deleteForMe(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID): CommandStatus

        override fun deleteForEveryone(chatUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.deleteForEveryone(java.util.UUID)")

            return this.destroyed.get().run {
                native_deleteForEveryone(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        private external fun native_deleteForEveryone(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID): CommandStatus

        /**
         * Int? is a boxed Integer at the JNI boundary, so native code may return null here.
         */
        override fun getAllUnreadCounter(chatUuid: UUID): Int? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.getAllUnreadCounter(java.util.UUID)")

            return this.destroyed.get().run {
                native_getAllUnreadCounter(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        private external fun native_getAllUnreadCounter(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID): Int?

        override fun getUnreadChatCount(): Int {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.getUnreadChatCount()")

            return this.destroyed.get().run {
                native_getUnreadChatCount(this@CppProxy.nativeRef, this@CppProxy.isRef)
            }
        }

        /**
         * Primitive int, unlike getAllUnreadCounter, so this result is never null.
         */
        private external fun native_getUnreadChatCount(_nativeRef: Long, _isRef: Boolean): Int

        override fun syncListOfChats(uuidList: ArrayList<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.syncListOfChats(java.util.ArrayList)")

            // The value of run is discarded because native_syncListOfChats returns Unit.
            this.destroyed.get().run {
                native_syncListOfChats(this@CppProxy.nativeRef, this@CppProxy.isRef, uuidList)
            }
        }

        private external fun native_syncListOfChats(_nativeRef: Long, _isRef: Boolean, uuidList: ArrayList<UUID>)

        /**
         * Sync list of chats specified with unique identifiers without
         * messages.
         * @param uuidList list of chat unique identifiers
         */
        override fun syncListOfChatsWithoutMessages(uuidList: ArrayList<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.syncListOfChatsWithoutMessages(java.util.ArrayList)")

            this.destroyed.get().run {
                native_syncListOfChatsWithoutMessages(this@CppProxy.nativeRef, this@CppProxy.isRef, uuidList)
            }
        }

        private external fun native_syncListOfChatsWithoutMessages(_nativeRef: Long, _isRef: Boolean, uuidList: ArrayList<UUID>)

        override fun unhide(chatUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.unhide(java.util.UUID)")

            return this.destroyed.get().run {
                native_unhide(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        private external fun native_unhide(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID): CommandStatus

        override fun hide(chatUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.hide(java.util.UUID)")

            return this.destroyed.get().run {
                native_hide(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        private external fun native_hide(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID): CommandStatus

        override fun pin(chatUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.pin(java.util.UUID)")

            return this.destroyed.get().run {
                native_pin(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        private external fun native_pin(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID): CommandStatus

        override fun unpin(chatUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.unpin(java.util.UUID)")

            return this.destroyed.get().run {
                native_unpin(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        private external fun native_unpin(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID): CommandStatus

        override fun quitAndHide(chatUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.quitAndHide(java.util.UUID)")

            return this.destroyed.get().run {
                native_quitAndHide(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        private external fun native_quitAndHide(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID): CommandStatus

        /**
         * Pin message in chat.
         * @param chatUuid chat unique identifier
         * @param messageUuid message unique identifier
         * @return commandResult
         */
        override fun pinMessage(chatUuid: UUID, messageUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.pinMessage(java.util.UUID,java.util.UUID)")

            return this.destroyed.get().run {
                native_pinMessage(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid, messageUuid)
            }
        }

        private external fun native_pinMessage(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID, messageUuid: UUID): CommandStatus

        override fun createSupportChatIfNotExists(channelUuid: UUID, name: String, photoUrl: String?, greetingMsg: MessageModel): ChatResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.createSupportChatIfNotExists(java.util.UUID,java.lang.String,java.lang.String,ru.gardetra.sbis.communicator.generated.MessageModel)")

            return this.destroyed.get().run {
                native_createSupportChatIfNotExists(this@CppProxy.nativeRef, this@CppProxy.isRef, channelUuid, name, photoUrl, greetingMsg)
            }
        }

        private external fun native_createSupportChatIfNotExists(_nativeRef: Long, _isRef: Boolean, channelUuid: UUID, name: String, photoUrl: String?, greetingMsg: MessageModel): ChatResult

        /**
         * Unpin message in chat.
         * @param chatUuid chat unique identifier
         * @return commandResult
         */
        override fun unpinMessage(chatUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.unpinMessage(java.util.UUID)")

            return this.destroyed.get().run {
                native_unpinMessage(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        private external fun native_unpinMessage(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID): CommandStatus

        /**
         * Unlike createSupportChatIfNotExists, greetingMsg here is a UUID and nothing is returned.
         */
        override fun createSupportChatIfNotExists2(channelUuid: UUID, greetingMsg: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.createSupportChatIfNotExists2(java.util.UUID,java.util.UUID)")

            this.destroyed.get().run {
                native_createSupportChatIfNotExists2(this@CppProxy.nativeRef, this@CppProxy.isRef, channelUuid, greetingMsg)
            }
        }

        private external fun native_createSupportChatIfNotExists2(_nativeRef: Long, _isRef: Boolean, channelUuid: UUID, greetingMsg: UUID)

        override fun openSupportChatByChannel(channelUuid: UUID, greetingMsg: MessageModel) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.openSupportChatByChannel(java.util.UUID,ru.gardetra.sbis.communicator.generated.MessageModel)")

            this.destroyed.get().run {
                native_openSupportChatByChannel(this@CppProxy.nativeRef, this@CppProxy.isRef, channelUuid, greetingMsg)
            }
        }

        private external fun native_openSupportChatByChannel(_nativeRef: Long, _isRef: Boolean, channelUuid: UUID, greetingMsg: MessageModel)

        /**
         * Create or get chat which is associated with group which's id is passed
         * @param groupUuid associated group id
         * @param name header of new created chat
         * @param address associated address
         * @param photoUrl chat avatar
         * @return created or existing chat
         */
        override fun createSabygetChatIfNotExists(groupUuid: UUID, name: String, address: String, photoUrl: String?): ChatResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.createSabygetChatIfNotExists(java.util.UUID,java.lang.String,java.lang.String,java.lang.String)")

            return this.destroyed.get().run {
                native_createSabygetChatIfNotExists(this@CppProxy.nativeRef, this@CppProxy.isRef, groupUuid, name, address, photoUrl)
            }
        }

        private external fun native_createSabygetChatIfNotExists(_nativeRef: Long, _isRef: Boolean, groupUuid: UUID, name: String, address: String, photoUrl: String?): ChatResult

        /**
         * Takes only the group id and returns nothing, unlike createSabygetChatIfNotExists.
         */
        override fun createSabygetChatIfNotExists2(groupUuid: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.createSabygetChatIfNotExists2(java.util.UUID)")

            this.destroyed.get().run {
                native_createSabygetChatIfNotExists2(this@CppProxy.nativeRef, this@CppProxy.isRef, groupUuid)
            }
        }

        private external fun native_createSabygetChatIfNotExists2(_nativeRef: Long, _isRef: Boolean, groupUuid: UUID)

        override fun createSabygetChatIfNotExists3(groupUuid: UUID, draftChat: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.createSabygetChatIfNotExists3(java.util.UUID,java.util.UUID)")

            this.destroyed.get().run {
                native_createSabygetChatIfNotExists3(this@CppProxy.nativeRef, this@CppProxy.isRef, groupUuid, draftChat)
            }
        }

        private external fun native_createSabygetChatIfNotExists3(_nativeRef: Long, _isRef: Boolean, groupUuid: UUID, draftChat: UUID)

        /**
         * Create consultation chat
         * @param type consultation chat type
         * @param sourceId associated source id
         * @param name header of new created chat
         * @param addInfo additional info
         * @param photoUrl chat avatar
         * @param greetingMsg content of first message
         * @param participantList ids of participants
         * @param clientProfileId id of client profile
         * @return created or existing chat
         */
        override fun createConsultationChat(type: ConsultationChatType, sourceId: UUID, name: String, addInfo: String, photoUrl: String?, greetingMsg: MessageModel?, participantList: ArrayList<UUID>, clientProfileId: UUID): ChatResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.createConsultationChat(ru.gardetra.sbis.communicator.generated.ConsultationChatType,java.util.UUID,java.lang.String,java.lang.String,java.lang.String,ru.gardetra.sbis.communicator.generated.MessageModel,java.util.ArrayList,java.util.UUID)")

            return this.destroyed.get().run {
                native_createConsultationChat(this@CppProxy.nativeRef, this@CppProxy.isRef, type, sourceId, name, addInfo, photoUrl, greetingMsg, participantList, clientProfileId)
            }
        }

        private external fun native_createConsultationChat(_nativeRef: Long, _isRef: Boolean, type: ConsultationChatType, sourceId: UUID, name: String, addInfo: String, photoUrl: String?, greetingMsg: MessageModel?, participantList: ArrayList<UUID>, clientProfileId: UUID): ChatResult

        /**
         * Initialize consultation chat
         * @param chatUuid chat unique identifier
         * @param sourceId associated source id
         * @param type consultation chat type
         * @param data chat data
         */
        override fun initConsultationChat(chatUuid: UUID, sourceId: UUID, type: ConsultationChatType, data: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.initConsultationChat(java.util.UUID,java.util.UUID,ru.gardetra.sbis.communicator.generated.ConsultationChatType,java.lang.String)")

            this.destroyed.get().run {
                native_initConsultationChat(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid, sourceId, type, data)
            }
        }

        private external fun native_initConsultationChat(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID, sourceId: UUID, type: ConsultationChatType, data: String)

        /**
         * Get conversation data
         * @param chatUuid associated conversation ID
         */
        override fun getConversationData(chatUuid: UUID?): ConversationResult {
            // The key lists java.util.UUID even though the parameter is nullable. A null chatUuid
            // is passed to native code unchanged.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.getConversationData(java.util.UUID)")

            return this.destroyed.get().run {
                native_getConversationData(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        private external fun native_getConversationData(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID?): ConversationResult

        /**
         * name, notificationType, picture and pictureFileName may each be null and are forwarded
         * unchanged.
         */
        override fun convertDialogToChat(chatUuid: UUID, name: String?, notificationType: ChatNotificationOptionsViewModel?, picture: ByteArray?, pictureFileName: String?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.convertDialogToChat(java.util.UUID,java.lang.String,ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsViewModel,byte[],java.lang.String)")

            return this.destroyed.get().run {
                native_convertDialogToChat(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid, name, notificationType, picture, pictureFileName)
            }
        }

        private external fun native_convertDialogToChat(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID, name: String?, notificationType: ChatNotificationOptionsViewModel?, picture: ByteArray?, pictureFileName: String?): Boolean

        override fun close(chatUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.close(java.util.UUID)")

            return this.destroyed.get().run {
                native_close(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        private external fun native_close(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID): CommandStatus

        override fun requestAccess(chatId: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.requestAccess(java.util.UUID)")

            return this.destroyed.get().run {
                native_requestAccess(this@CppProxy.nativeRef, this@CppProxy.isRef, chatId)
            }
        }

        private external fun native_requestAccess(_nativeRef: Long, _isRef: Boolean, chatId: UUID): CommandStatus

        override fun removeChatIcon(chatUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ChatController\$CppProxy.removeChatIcon(java.util.UUID)")

            return this.destroyed.get().run {
                native_removeChatIcon(this@CppProxy.nativeRef, this@CppProxy.isRef, chatUuid)
            }
        }

        private external fun native_removeChatIcon(_nativeRef: Long, _isRef: Boolean, chatUuid: UUID): CommandStatus
    }

    companion object {
        /**
         * Get instance of ChatController
         */
        @JvmStatic
        external fun instance(): ChatController
    }
}
