/*
 * Handles the confirmed-save intent of the conversation settings store. It raises the loading
 * flag, then in a launched coroutine saves dialog or channel settings according to the mode, saves
 * the theme, and reports the outcome as labels. Channel saving may create a channel, convert a
 * dialog or update an existing channel, and returns the conversation UUID that the theme save then
 * targets. A failed theme status or any thrown exception clears loading and emits an error label,
 * while success emits Finish.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import java.util.UUID

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode.Channel
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.ChatCreationException
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStore.ChatState
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStore.State
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/** Сохранение подтвержденных параметров. */
internal data object SaveConfirmed : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> State
    ) = with(dependencies) {
        saveAll(runtime, getState)
    }

    private fun StoreDependencies.saveAll(
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> State
    ) {
        // State is read once before launching, so every step in the coroutine works on this
        // snapshot and does not see later changes.
        val state = getState()
        runtime.message(Message.UpdateLoading(isLoading = true))
        runtime.launch {
            // Everything inside is wrapped, so failed require checks and interactor exceptions all
            // reach onFailure instead of escaping the coroutine.
            runCatching {
                val mode = state.mode
                val conversationUuid = when(mode) {
                    is ConversationSettingsMode.Dialog -> {
                        saveDialogSettings(mode, state)
                        mode.uuid
                    }
                    is ConversationSettingsMode.Channel ->
                        saveChannelSettings(mode, state)
                }
                // The theme is saved after the settings because a newly created channel only gets
                // its UUID from the channel save.
                val themeUpdateStatus = saveTheme(state, conversationUuid)
                SaveResult(
                    conversationUuid = conversationUuid,
                    themeUpdateStatus = themeUpdateStatus,
                    selectedTheme = themeUpdateStatus?.let {
                        // The chosen theme is looked up only when a theme update was sent; a null
                        // key or a key missing from the list gives null.
                        state.themes.find { theme -> theme.key == state.common.themeKey }?.themingModel
                    }
                )
            }.onSuccess {
                // A non-SUCCESS theme status counts as a failure even though the settings were
                // already saved: loading is reset, an error is shown and Finish is not sent.
                if (it.themeUpdateStatus != null && it.themeUpdateStatus.errorCode != ErrorCode.SUCCESS) {
                    runtime.message(Message.UpdateLoading(isLoading = false))
                    runtime.label(Label.Error(PlatformSbisString.Value(it.themeUpdateStatus.errorMessage)))
                } else {
                    // сброс результата выбора участников
                    if (state.mode is Channel) {
                        // The participant selection result is cleared only for channels with a
                        // non-empty selection.
                        state.chat?.selectedParticipantUuids?.takeIf { p -> p.isNotEmpty() }?.let {
                            recipientSelectionResultManager.clear()
                        }
                    }
                    runtime.label(Label.Finish(it.conversationUuid, it.selectedTheme))
                }
            }.onFailure { throwable ->
                runtime.message(Message.UpdateLoading(isLoading = false))
                // ChatCreationException leads to a confirmation label carrying its status; any
                // other error becomes a generic error label.
                when (throwable) {
                    is ChatCreationException ->
                        runtime.label(Label.ShowCreationErrorConfirmation(throwable.status))
                    else -> runtime.label(Label.Error(throwable.toPlatformSbisString()))
                }
            }
        }
    }

    data class SaveResult(
        val conversationUuid: UUID,
        val themeUpdateStatus: CommandStatus?,
        val selectedTheme: ConversationThemingModel?
    )

    private suspend fun StoreDependencies.saveDialogSettings(
        dialog: ConversationSettingsMode.Dialog,
        state: State
    ) {
        /**
         * The dialog title is sent only when it differs from the initial title; otherwise nothing
         * is called.
         */
        if (state.common.title != state.common.initialTitle) {
            dialogSettingsInteractor.updateDialogTitle(
                dialogUuid = dialog.uuid,
                title = state.common.title
            )
        }
    }

    private suspend fun StoreDependencies.saveChannelSettings(
        mode: Channel,
        state: State
    ): UUID {
        // A missing chat state or a blank title throws here and ends in the generic error label.
        val chat = requireNotNull(state.chat) { "Chat state is required for channel settings save." }
        // Title is trimmed, for example "  Team " becomes "Team"; a whitespace-only title fails
        // the next check.
        val trimmedTitle = state.common.title.trim().toString()
        require(trimmedTitle.isNotEmpty()) { "Channel name can not be empty." }
        val uuid = mode.uuid

        // The avatar is deleted only for a channel that already has a UUID, and this runs before
        // any create, convert or update call.
        val shouldDeleteAvatar = checkShouldDeleteAvatarOnSave(mode, chat)
        if (shouldDeleteAvatar && uuid != null) {
            chatSettingsInteractor.deleteAvatar(chatUuid = uuid)
        }

        // Branch order matters: a draft or missing UUID creates, isNew converts, real changes
        // update, and otherwise nothing is sent.
        return when {
            mode.isDraft || uuid == null -> {
                val selectedParticipants = chat.getParticipantsForCreate()
                chatSettingsInteractor.createChannel(
                    name = trimmedTitle,
                    chatState = chat,
                    participants = selectedParticipants
                )
            }
            mode.isNew -> {
                chatSettingsInteractor.convertDialogToChannel(
                    uuid = uuid,
                    name = trimmedTitle,
                    chatState = chat
                )
                uuid
            }
            // This compares the untrimmed title with initialTitle, so whitespace-only edits also
            // trigger an update.
            state.common.title != state.common.initialTitle || chat.hasChanges -> {
                // The avatar is not sent again when it was just deleted in this save.
                chatSettingsInteractor.updateChannel(
                    uuid = uuid,
                    name = trimmedTitle,
                    chatState = chat,
                    shouldUpdateAvatar = !shouldDeleteAvatar
                )
                uuid
            }
            else ->
                uuid
        }
    }

    /**
     * With no selected participants and a current employee UUID, the list holds just that
     * employee; with neither, it is empty.
     */
    private fun ChatState.getParticipantsForCreate(): ArrayList<UUID> {
        val selected = selectedParticipantUuids.toList()
        return if (selected.isNotEmpty()) {
            ArrayList(selected)
        } else {
            currentEmployeeUuid?.let { arrayListOf(it) } ?: arrayListOf()
        }
    }

    /**
     * True only for a non-new channel whose initial avatar was removed without a new one added,
     * for example initialAvatarUrl set, avatarUrl null, isAvatarAdded false.
     */
    private fun checkShouldDeleteAvatarOnSave(
        mode: Channel,
        chat: ChatState
    ) = !mode.isNew &&
        chat.initialAvatarUrl != null &&
        chat.avatarUrl == null &&
        !chat.isAvatarAdded

    private suspend fun StoreDependencies.saveTheme(
        state: State,
        conversationUuid: UUID
    ): CommandStatus? {
        // Returns null when the theme key is unchanged, which the caller treats as success.
        return if (state.common.themeKey != state.common.initialThemeKey) {
            // A null key is passed on as a null theme, while a key missing from the themes list
            // throws.
            val theme = state.common.themeKey?.let { key ->
                requireNotNull(state.themes.find { it.key == key }) { "Theme with key=$key is not available." }
            }

            conversationThemesInteractor.setTheme(
                conversationUuid = conversationUuid,
                isChat = state.mode is Channel,
                theme = theme
            )
        } else null
    }
}
