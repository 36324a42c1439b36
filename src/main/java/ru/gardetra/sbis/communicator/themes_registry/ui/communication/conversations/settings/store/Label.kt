package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ui.ConversationSettingsView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Each label dispatches itself to the view through handle, so the view side needs no exhaustive
 * when; a new subtype must implement handle to compile.
 */
internal sealed interface Label {

    /**
     * Every implementation below makes exactly one view call and forwards its own fields
     * unchanged.
     */
    fun handle(view: ConversationSettingsView)

    /**
     * Указывает на то, что нужно завершить экран настроек
     * с идентификатором переписки и выбранной темой оформления.
     */
    data class Finish(
        val uuid: UUID,
        val selectedTheme: ConversationThemingModel? = null
    ) : Label {
        override fun handle(view: ConversationSettingsView) {
            // selectedTheme defaults to null, and that null is forwarded as is when no theme was
            // chosen.
            view.finish(uuid, selectedTheme)
        }
    }

    /**
     * Указывает на то, что нужно перейти на экран выбора получателей.
     */
    data class ShowChoosingRecipients(
        val chatUuid: UUID?,
        val isForAdmins: Boolean
    ) : Label {
        override fun handle(view: ConversationSettingsView) {
            // chatUuid may be null and is forwarded without substitution.
            view.showChoosingRecipients(chatUuid, isForAdmins)
        }
    }

    /**
     * Указывает на то, что нужно отобразить информацию об ошибке.
     */
    data class Error(val message: PlatformSbisString) : Label {
        override fun handle(view: ConversationSettingsView) {
            view.showError(message)
        }
    }

    /**
     * Указывает на то, что нужно отобразить информацию об ошибке при создании чата или канала.
     */
    data class ShowCreationErrorConfirmation(val status: CommandStatus) : Label {
        override fun handle(view: ConversationSettingsView) {
            view.showCreationErrorConfirmation(status)
        }
    }

    /**
     * Указывает на то, что нужно отобразить диалог подтверждения удаления чата.
     */
    data object ShowDeleteDialogConfirmation : Label {
        /**
         * Parameterless labels are data objects: one shared instance each, carrying no state, so
         * equal labels always compare equal.
         */
        override fun handle(view: ConversationSettingsView) {
            view.showDeleteDialogConfirmation()
        }
    }

    /**
     * Указывает на то, что нужно отобразить диалог подтверждения удаления чата для всех.
     */
    data object ShowDeleteDialogForAllConfirmation : Label {
        override fun handle(view: ConversationSettingsView) {
            view.showDeleteDialogForAllConfirmation()
        }
    }

    /**
     * Указывает на то, что нужно отобразить диалог подтверждения выхода из канала.
     */
    data object ShowLeaveChannelConfirmation : Label {
        override fun handle(view: ConversationSettingsView) {
            view.showLeaveChannelConfirmation()
        }
    }

    /**
     * Указывает на то, что нужно показать диалог открытия чата только сотрудникам организации.
     */
    data object ShowOnlyEmployeesTypeConfirmation : Label {
        override fun handle(view: ConversationSettingsView) {
            view.showOnlyEmployeesTypeConfirmation()
        }
    }

    /**
     * Указывает на то, что нужно установить название чата/канала.
     */
    data class SetConversationName(val name: String) : Label {
        override fun handle(view: ConversationSettingsView) {
            view.setConversationName(name)
        }
    }

    /**
     * Указывает на то, что диалог удалён и экран нужно закрыть.
     */
    data object DialogDeleted : Label {
        override fun handle(view: ConversationSettingsView) {
            // DialogDeleted, ChannelClosed and ChannelLeft all end in this same view call; unlike
            // Finish, no uuid or theme is passed back.
            view.finishConversationClosed()
        }
    }

    /**
     * Указывает на то, что канал закрыт и экран нужно закрыть.
     */
    data object ChannelClosed : Label {
        override fun handle(view: ConversationSettingsView) {
            view.finishConversationClosed()
        }
    }

    /**
     * Указывает на то, что пользователь вышел из канала и экран нужно закрыть.
     */
    data object ChannelLeft : Label {
        override fun handle(view: ConversationSettingsView) {
            view.finishConversationClosed()
        }
    }

    /**
     * Указывает на то, что нужно отобразить окно выбора типа чата.
     */
    data class ShowChatTypePicker(
        val options: List<ChatSettingsTypeOptions>,
        val currentType: ChatSettingsTypeOptions
    ) : Label {
        override fun handle(view: ConversationSettingsView) {
            // The options list and currentType reach the view exactly as supplied; neither is
            // filtered or reordered here.
            view.showChatTypePicker(options, currentType)
        }
    }

    /**
     * Указывает на то, что нужно отобразить окно выбора типа участия в чате.
     */
    data class ShowParticipationTypePicker(
        val options: List<ChatSettingsParticipationTypeOptions>,
        val currentType: ChatSettingsParticipationTypeOptions
    ) : Label {
        override fun handle(view: ConversationSettingsView) {
            // Participation options are forwarded unchanged, as for the chat type picker.
            view.showParticipationTypePicker(options, currentType)
        }
    }

    /**
     * Указывает на то, что нужно отменить настройку и закрыть экран.
     */
    data object Cancel : Label {
        override fun handle(view: ConversationSettingsView) {
            // Cancel carries no uuid or theme, unlike Finish.
            view.cancel()
        }
    }
}
