/*
 * Builds the channel settings screen state from the backend chat controllers and carries out the
 * user's channel actions through them. Each suspend method moves its work onto ioDispatcher, and
 * each controller is fetched from its DependencyProvider at the point of use. Initialization loads
 * the chat and its document type, then maps them into the store's CommonState and ChatState,
 * falling back to defaults when nothing loads. Administrators are streamed through a callbackFlow
 * that re-queries on every refresh event from the controller. Most mutating calls check the
 * returned error code and throw when it is not SUCCESS; create and update first read any local
 * avatar file through prepareAvatar.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat

import android.net.Uri
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer
import ru.gardetra.sbis.communicator.generated.ChatModel as Chat
import ru.gardetra.sbis.communicator.generated.ChatAdministratorsController
import ru.gardetra.sbis.communicator.generated.ChatAdministratorsFilter
import ru.gardetra.sbis.communicator.generated.ChatController
import ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsStateMachine
import ru.gardetra.sbis.communicator.generated.ChatResult
import ru.gardetra.sbis.communicator.generated.ChatType
import ru.gardetra.sbis.communicator.generated.DataRefreshedChatAdministratorsControllerCallback
import ru.gardetra.sbis.communicator.generated.DocumentType
import ru.gardetra.sbis.communicator.generated.ParticipantRole
import ru.gardetra.sbis.communicator.themes_registry.data.mapper.ChatParticipantMapper
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.toChannelType
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.toChatSettingsParticipantTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.toChatSettingsTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.toParticipationType
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStore
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.getAsNative
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import timber.log.Timber

/**
 * Interacts with [ChatController] for chat settings.
 *
 * @property chatController          chat controller
 * @property chatAdministratorsController controller for chat administrators
 * @property employeeProfileControllerWrapperProvider  provider for employee profile wrapper
 * @property mapper                  participant mapper, is necessary for mapping employee profile to the [ContactVM]
 * @property uriWrapper              wrapper for [Uri]
 * @property ioDispatcher dispatcher to run heavy operations
 */
internal class ChatSettingsInteractor(
    private val chatController: DependencyProvider<ChatController>,
    private val chatAdministratorsController: DependencyProvider<ChatAdministratorsController>,
    private val employeeProfileControllerWrapperProvider: DependencyProvider<EmployeeProfileControllerWrapper>,
    private val mapper: ChatParticipantMapper,
    private val uriWrapper: UriWrapper,
    private val activityStatusSubscriptionsInitializer: CommunicatorActivityStatusSubscriptionInitializer,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /** Initializes chat settings. */
    suspend fun initializeChannelSettings(
        mode: ConversationSettingsMode.Channel
    ): ChannelSettingsData = withContext(ioDispatcher) {
        // loadChat returns null when the uuid is null or the controller throws, so the mapping
        // below then fills every field with its default.
        val chat = loadChat(mode.uuid)
        // May be null when there is no current employee profile; it is passed on to ChatState as
        // is.
        val employeeUuid = getCurrentEmployeeUuid()
        // The document type is loaded separately from the conversation data, and mapPermissions
        // uses it to lock renaming for project and group channels.
        ChannelSettingsData(
            mapToCommonState(chat),
            mapToChatState(chat, loadDocumentType(mode.uuid), mode, employeeUuid)
        )
    }

    /**
     * Loads creator's profile by [creatorUuid].
     * @param creatorUuid creator uuid whose profile we want to load
     */
    suspend fun loadCreator(creatorUuid: UUID): ContactVM? = withContext(ioDispatcher) {
        // Only the cached profile is read, so a creator missing from the cache gives null rather
        // than a network load.
        val creatorProfile = employeeProfileControllerWrapperProvider.get()
            .getEmployeeProfileFromCache(creatorUuid)
        if (creatorProfile != null) {
            // The cast assumes the mapper yields a ContactVM for employee profiles; any other
            // result type throws ClassCastException.
            val mapped = mapper.apply(creatorProfile) as ContactVM
            mapped.setWithSubAttribute(true)
            return@withContext mapped
        }
        // A cache miss is logged and reported as null, not thrown.
        Timber.e("getEmployeeProfileFromCache returned null.")
        return@withContext null
    }

    /**
     * Observes administrators of the chat with [chatUuid].
     *
     * @param chatUuid uuid of the chat to observe
     */
    fun observeChannelAdministrators(chatUuid: UUID): Flow<List<ThemeParticipant>> {
        // Emits the current administrator list once, then a fresh list after every dataRefreshed
        // event, until the collector cancels; the producer runs on ioDispatcher through flowOn.
        return callbackFlow {
            // Shared by the first load and the refresh callback: a failure is logged and closes
            // the flow with that exception, which ends collection with the error.
            fun sendAdministrators(call: () -> List<ru.gardetra.sbis.communicator.generated.ThemeParticipant>) {
                // trySend does not suspend, and its result is ignored.
                runCatching { call().map { it.getAsNative() } }
                    .onSuccess { trySend(it) }
                    .onFailure {
                        Timber.e(it)
                        close(it)
                    }
            }
            val administratorsController = chatAdministratorsController.get()
            // The same filter, with the fixed values 0 and 50, is used for the first list and for
            // every refresh.
            val filter = ChatAdministratorsFilter(chatUuid, 0, 50)

            // The first emission comes from list, and only then is the refresh subscription made.
            sendAdministrators { administratorsController.list(filter).result }
            val subscription = administratorsController.dataRefreshed()
                .subscribe(
                    object : DataRefreshedChatAdministratorsControllerCallback() {
                        override fun onEvent() {
                            // Refresh events call refresh rather than list to build the next
                            // emission.
                            sendAdministrators { administratorsController.refresh(filter).result }
                        }
                    }
                )
            // Keeps the flow open until cancellation, then disables the subscription so that no
            // further callbacks arrive.
            awaitClose { subscription.disable() }
        }.flowOn(ioDispatcher)
    }

    /**
     * Refreshes administrators of the chat with [chatUuid].
     *
     * @param chatUuid uuid of the chat to fetch administrators from
     */
    suspend fun refreshChannelAdministrators(chatUuid: UUID): List<ThemeParticipant> {
        return withContext(ioDispatcher) {
            val administratorsController = chatAdministratorsController.get()
            val filter = ChatAdministratorsFilter(chatUuid, 0, 50)
            // A one-shot refresh with the same filter as the observer; any controller exception
            // reaches the caller.
            administratorsController.refresh(filter).result.map { it.getAsNative() }
        }
    }

    /**
     * Closes chat with [chatUuid].
     *
     * @param chatUuid uuid of the chat to close
     */
    suspend fun closeChannel(chatUuid: UUID) {
        withContext(ioDispatcher) {
            chatController.get().close(chatUuid).let {
                // Any error code other than SUCCESS becomes an IllegalStateException carrying the
                // controller's message.
                if (it.errorCode != ErrorCode.SUCCESS) {
                    throw IllegalStateException(it.errorMessage)
                }
            }
        }
    }

    /** Updates chat settings with [chatState]. */
    suspend fun updateChannel(
        uuid: UUID,
        name: String,
        chatState: ConversationSettingsStore.ChatState,
        shouldUpdateAvatar: Boolean
    ) {
        withContext(ioDispatcher) {
            // The avatar is prepared even when shouldUpdateAvatar is false, so an unreadable local
            // file still makes the update throw.
            val preparedAvatar = prepareAvatar(chatState.avatarUrl)
            // When shouldUpdateAvatar is false, bytes and file name are passed as null; a blank or
            // network avatar url also yields nulls.
            val resultStatus = chatController.get().update(
                uuid,
                name,
                chatState.notificationOptions,
                if (shouldUpdateAvatar) preparedAvatar.bytes else null,
                if (shouldUpdateAvatar) preparedAvatar.fileName else null,
                chatState.chatType.toChannelType(),
                chatState.participationType.toParticipationType()
            )
            // Throws IllegalStateException unless the result status is SUCCESS.
            checkSuccess(resultStatus)
        }
    }

    /** Creates chat with [chatState]. */
    suspend fun createChannel(
        name: String,
        chatState: ConversationSettingsStore.ChatState,
        participants: ArrayList<UUID>
    ) = withContext(ioDispatcher) {
        val preparedAvatar = prepareAvatar(chatState.avatarUrl)
        // Unlike update, create always passes the prepared avatar, together with the initial
        // participant uuids.
        val createChatResult = chatController.get().create(
            name,
            chatState.notificationOptions,
            preparedAvatar.bytes, preparedAvatar.fileName, participants,
            chatState.chatType.toChannelType(),
            chatState.participationType.toParticipationType()
        )
        // Returns the new chat uuid or throws; see getCreatedChatUuid.
        createChatResult.getCreatedChatUuid()
    }

    /** Delete avatar from a chat with [chatUuid]. */
    suspend fun deleteAvatar(chatUuid: UUID) {
        withContext(ioDispatcher) {
            chatController.get().removeChatIcon(chatUuid)
                .let {
                    // A failed icon removal throws IllegalStateException with the controller's
                    // message.
                    if (it.errorCode != ErrorCode.SUCCESS) {
                        throw IllegalStateException(it.errorMessage)
                    }
                }
        }
    }

    /** Converts dialog to chat. */
    suspend fun convertDialogToChannel(
        uuid: UUID,
        name: String,
        chatState: ConversationSettingsStore.ChatState
    ) = withContext(ioDispatcher) {
        val preparedAvatar = prepareAvatar(chatState.avatarUrl)
        // Returns the result of convertDialogToChat as it stands; its status is not inspected
        // here.
        chatController.get().convertDialogToChat(
            uuid,
            name,
            chatState.notificationOptions,
            preparedAvatar.bytes, preparedAvatar.fileName
        )
    }

    /** Quits the channel with [chatUuid]. */
    suspend fun quitChannel(chatUuid: UUID) {
        withContext(ioDispatcher) {
            chatController.get().quit(chatUuid).let {
                // Any non-SUCCESS quit result throws IllegalStateException.
                if (it.errorCode != ErrorCode.SUCCESS) {
                    throw IllegalStateException(it.errorMessage)
                }
            }
        }
    }

    /** Quits the channel with [chatUuid] and hides it. */
    suspend fun quitAndHideChannel(chatUuid: UUID) {
        withContext(ioDispatcher) {
            chatController.get().quitAndHide(chatUuid).let {
                // Same check as quitChannel, for the quit-and-hide call.
                if (it.errorCode != ErrorCode.SUCCESS) {
                    throw IllegalStateException(it.errorMessage)
                }
            }
        }
    }

    /**
     * Converts the uuid list to an ArrayList for the controller; the controller's result is not
     * inspected.
     */
    suspend fun addAdministrators(chatUuid: UUID, administratorsUuids: List<UUID>) {
        withContext(ioDispatcher) {
            chatAdministratorsController.get().addAdministrators(
                chatUuid,
                administratorsUuids.asArrayList()
            )
        }
    }

    /**
     * Reads the given profiles from the cache, starts activity-status subscriptions for their
     * uuids, and wraps each profile as a ThemeParticipant with the MEMBER role.
     */
    suspend fun getThemeParticipantList(participantsUuids: List<UUID>) =
        withContext(ioDispatcher) {
            employeeProfileControllerWrapperProvider.get()
                .getEmployeeProfilesFromCache(participantsUuids)
                .also {
                    // Subscriptions are started for the uuids of the profiles the cache returned,
                    // which may be fewer than those requested.
                    activityStatusSubscriptionsInitializer.initialize(it.mapTo(ArrayList()) { ep -> ep.uuid })
                }
                .map { profile ->
                    ThemeParticipant(
                        profile,
                        ParticipantRole.MEMBER,
                        profile.initialsStubData
                    )
                }
        }

    private fun checkSuccess(resultStatus: ChatResult?) {
        // A null result or null status gives a null error code, so it takes the else branch; with
        // no message, error() is called with an empty string.
        when (resultStatus?.status?.errorCode) {
            ErrorCode.SUCCESS -> return
            else -> error(resultStatus?.status?.errorMessage ?: "")
        }
    }

    /**
     * Three failure outcomes: a non-SUCCESS status throws ChatCreationException, a SUCCESS status
     * without a uuid throws IllegalArgumentException, and a null result or status throws
     * IllegalStateException.
     */
    private fun ChatResult?.getCreatedChatUuid(): UUID {
        return this?.status?.let {
            if (it.errorCode != ErrorCode.SUCCESS) {
                throw ChatCreationException(it)
            }
            this.data?.uuid
                ?: throw IllegalArgumentException("Created channel uuid is null.")
        } ?: error("Created channel result status is null.")
    }

    /**
     * Null when there is no current employee profile.
     */
    private fun getCurrentEmployeeUuid() =
        employeeProfileControllerWrapperProvider.get().currentEmployeeProfile?.uuid

    /**
     * Loads chat with the specified [chatUuid].
     * @param chatUuid a unique identifier of the chat that is being loaded.
     */
    private fun loadChat(chatUuid: UUID?): Chat? {
        var loadedChat: Chat? = null
        if (chatUuid != null) {
            // Any Throwable from the controller is swallowed, so a failed load looks the same as a
            // missing uuid.
            loadedChat = try {
                chatController.get().getChatByUuid(chatUuid).data
            } catch (ex: Throwable) {
                null
            }
        }
        return loadedChat
    }

    /** Type of the document the chat with [chatUuid] belongs to, from the conversation's data; null if none or not loaded. */
    private fun loadDocumentType(chatUuid: UUID?): DocumentType? =
        chatUuid?.let { runCatching { chatController.get().getConversationData(it).data?.document?.type }.getOrNull() }

    /**
     * Prepares avatar bytes and file name from url.
     * Blank and network urls are not attached.
     */
    private fun prepareAvatar(avatarUrl: String?): PreparedAvatar {
        // Only non-blank, non-network urls count as local files; for example, a url that UrlUtils
        // treats as a network uri gives null bytes and file name, so no avatar is sent.
        val localAvatarUrl = avatarUrl?.takeUnless {
            it.isBlank() || UrlUtils.isNetworkUri(Uri.parse(it))
        }
        val bytes = localAvatarUrl?.let(uriWrapper::getByteArrayForUrl)
        // A local url whose bytes cannot be read throws IllegalStateException, so the create or
        // update call fails.
        check(localAvatarUrl == null || bytes != null) { "Failed to attach channel avatar." }
        // The file name may still be null when bytes were read, if no file is resolved for the
        // url.
        val fileName = localAvatarUrl?.let { uriWrapper.getFileByUriString(it)?.name }
        return PreparedAvatar(bytes, fileName)
    }

    /**
     * Maps data from channel to [CommonState].
     */
    private fun mapToCommonState(chat: Chat?): ConversationSettingsStore.CommonState {
        // Title and initialTitle start equal, and both are empty when the chat did not load.
        val chatName = chat?.chatName.orEmpty()
        return ConversationSettingsStore.CommonState(
            title = chatName,
            initialTitle = chatName
        )
    }

    /**
     * Maps data from channel to [ChatState].
     * @param documentType type of the channel's document, if it has one
     * @param mode conversation mode in which current setting is opened [ConversationSettingsMode]
     * @param currentEmployeeUuid current employee uuid [UUID]
     */
    private fun mapToChatState(
        chat: Chat?,
        documentType: DocumentType?,
        mode: ConversationSettingsMode.Channel,
        currentEmployeeUuid: UUID?
    ): ConversationSettingsStore.ChatState {
        val chatPermissionState = mapPermissions(chat, documentType, mode)
        // Without a loaded chat or channel type the defaults are OPEN availability and FOR_ALL
        // participation.
        val availabilityType = chat?.channelType?.toChatSettingsTypeOptions()
            ?: ChatSettingsTypeOptions.OPEN
        val participationType = chat?.participationType?.toChatSettingsParticipantTypeOptions()
            ?: ChatSettingsParticipationTypeOptions.FOR_ALL
        // A blank photo url is stored as null, so a missing avatar is always represented by null.
        val chatAvatar = chat?.photoUrl?.ifBlank { null }
        // The state machine's default notification options are used when the chat has none.
        val notificationOptions = chat?.notificationOptions
            ?: ChatNotificationOptionsStateMachine.getDefault()

        // Each initial* field starts equal to its current counterpart; missing counts and
        // timestamp become 0.
        return ConversationSettingsStore.ChatState(
            mode = mode,
            initialAvatarUrl = chatAvatar,
            avatarUrl = chatAvatar,
            createdTimestamp = chat?.createdTimestamp ?: 0,
            participantsCount = chat?.participantCount ?: 0,
            creatorUuid = chat?.creatorUuid,
            currentEmployeeUuid = currentEmployeeUuid,
            permissions = chatPermissionState,
            chatType = availabilityType,
            initialChatType = availabilityType,
            participationType = participationType,
            initialParticipationType = participationType,
            notificationOptions = notificationOptions,
            initialNotificationOptions = notificationOptions
        )
    }

    /**
     * Evaluates permissions state depending on chat permissions, chat type and document type of the channel.
     * @param mode conversation mode in which current setting is opened [ConversationSettingsMode]
     */
    private fun mapPermissions(
        chat: Chat?,
        documentType: DocumentType?,
        mode: ConversationSettingsMode.Channel
    ): ConversationSettingsStore.ChatPermissionsState {
        val permissions = chat?.chatPermissions
        val isPrivate = chat?.chatType == ChatType.PRIVATE
        // Only PROJECT and SOCNET_GROUP documents count here; a null document type counts as
        // neither.
        val isProjectOrGroup = documentType == DocumentType.PROJECT
                || documentType == DocumentType.SOCNET_GROUP

        // && binds tighter than ||, so mode.isNew or mode.isDraft overrides the backend flags.
        // Example: for a new channel with null permissions, name, type, notice type and avatar are
        // editable, administrators are not, and closing is not. For an existing PROJECT channel
        // with canChangeName true, renaming is still off.
        return ConversationSettingsStore.ChatPermissionsState(
            canChangeName = permissions?.canChangeName == true && !isProjectOrGroup || mode.isNew,
            canChangeType = permissions?.canChangeChannelType == true || mode.isNew,
            canChangeNoticeType = permissions?.canChangeNoticeType == true || mode.isNew,
            canChangeAvatar = permissions?.canChangePhoto == true || mode.isNew,
            canChangeAdministrators = permissions?.canChangeAdministrators == true && !mode.isNew,
            canAddParticipant = permissions?.canAddParticipant == true && !isPrivate || mode.isDraft,
            canCloseChannel = permissions?.canCloseRestoreChat == true
        )
    }

    /**
     * Overrides equals and hashCode because a data class compares array properties by reference;
     * these compare the bytes' contents.
     */
    data class PreparedAvatar(
        val bytes: ByteArray?,
        val fileName: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PreparedAvatar

            // contentEquals on nullable arrays treats two nulls as equal and a null and non-null
            // pair as different.
            if (!bytes.contentEquals(other.bytes)) return false
            if (fileName != other.fileName) return false

            return true
        }

        override fun hashCode(): Int {
            // Content-based hash that stays consistent with equals; a null array contributes 0.
            var result = bytes?.contentHashCode() ?: 0
            result = 31 * result + (fileName?.hashCode() ?: 0)
            return result
        }
    }
}
