/*
 * Declares the MVI view contract for the settings screen of a group chat or a dialog: the view
 * renders a Model and emits store Intents. The other methods are one-shot commands, such as
 * closing the screen, opening pickers, and showing errors or confirmations. Model places the
 * toolbar subtitle, the two header button flags and a loading flag beside the content. Content
 * holds the mode, the current and default theme keys with their theme lists, and chat or dialog
 * state.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ui

import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationTheme
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemeKey
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStore
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.Intent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Вью настроек беседы либо диалога.
 */
internal interface ConversationSettingsView : MviView<ConversationSettingsView.Model, Intent> {

    /** Описание модели интерфейса. */
    data class Model(
        val content: Content,
        val toolbarSubtitleData: ConversationSettingsStore.State.ToolbarSubtitleData?,
        val doneButtonVisible: Boolean,
        val recoverButtonVisible: Boolean,
        val isLoading: Boolean
    ) {
        /**
         * Chat state, dialog state and the participant count are all nullable, so rendering code
         * must handle each of them being absent.
         */
        data class Content(
            val mode: ConversationSettingsMode,
            val themeKey: ConversationThemeKey?,
            val themes: List<ConversationTheme>,
            val defaultThemeKey: ConversationThemeKey?,
            val defaultThemes: List<ConversationTheme>,
            val chat: ConversationSettingsStore.ChatState?,
            val dialog: ConversationSettingsStore.DialogState?,
            val participantsCount: Int?
        )
    }

    /**
     * selectedTheme defaults to null, so a caller can finish with only the conversation UUID and
     * no chosen theme.
     */
    fun finish(uuid: UUID, selectedTheme: ConversationThemingModel? = null)

    fun cancel()

    fun finishConversationClosed()

    fun setConversationName(name: String)

    /**
     * The picker gets both the option list and the type selected now; the same pairing is used for
     * the participation type picker below.
     */
    fun showChatTypePicker(
        options: List<ChatSettingsTypeOptions>,
        currentType: ChatSettingsTypeOptions
    )

    fun showParticipationTypePicker(
        options: List<ChatSettingsParticipationTypeOptions>,
        currentType: ChatSettingsParticipationTypeOptions
    )

    fun showError(message: PlatformSbisString)

    fun showOnlyEmployeesTypeConfirmation()

    fun showDeleteDialogConfirmation()

    fun showDeleteDialogForAllConfirmation()

    fun showCreationErrorConfirmation(status: CommandStatus)

    /**
     * chatUuid may be null, so recipient selection can be opened without a chat UUID; isForAdmins
     * is passed on to the chooser.
     */
    fun showChoosingRecipients(chatUuid: UUID?, isForAdmins: Boolean)

    fun showLeaveChannelConfirmation()
}
