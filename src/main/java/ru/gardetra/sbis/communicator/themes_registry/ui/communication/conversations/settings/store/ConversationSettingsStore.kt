/*
 * Holds the state of an MVIKotlin store that edits the settings of either a channel or a dialog,
 * chosen by the mode field. State keeps the mode, a CommonState used by both kinds (title and
 * theme) and at most one of ChatState or DialogState. Derived getters compare current values with
 * their initial copies to decide whether there are unsaved changes, whether saving is allowed and
 * which toolbar buttons to show. Every type here is Parcelable, but fields marked IgnoredOnParcel
 * are not written, so a restored State has empty lists and default notification options until the
 * store fills them again.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationTheme
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemeKey
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsStateMachine
import ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsViewModel
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStore.State

/**
 * Хранилище настроек чата/диалога.
 * */
internal interface ConversationSettingsStore : Store<Intent, State, Label> {

    /**
     * Both chat and dialog are nullable, and the getters below read only the one that matches
     * mode, giving null or false when it is absent instead of throwing; only requireChatState and
     * requireDialogMode throw.
     */
    @Parcelize
    data class State(
        val mode: ConversationSettingsMode,
        val common: CommonState = CommonState(),
        val chat: ChatState? = null,
        val dialog: DialogState? = null,
        @IgnoredOnParcel
        val themes: List<ConversationTheme> = emptyList(),
        @IgnoredOnParcel
        val defaultThemes: List<ConversationTheme> = emptyList(),
        val defaultThemeKey: ConversationThemeKey? = null
    ) : Parcelable {

        /** Число участников (диалог/чат). */
        val participantsCount: Int?
            get() = when (mode) {
                is ConversationSettingsMode.Dialog -> {
                    // Reads DialogState only; a missing dialog state gives null, not the default
                    // 0, so an unloaded state can be told apart from a dialog with no
                    // participants.
                    dialog?.participantsCount
                }

                is ConversationSettingsMode.Channel -> {
                    // Same rule for channels: a null chat gives null rather than 0.
                    chat?.participantsCount
                }
            }

        /** Состояние для чатов. */
        val requireChatState: ChatState
            get() = requireNotNull(this.chat)

        /** Dialog mode. */
        val requireDialogMode: ConversationSettingsMode.Dialog
            get() = requireNotNull(this.mode as? ConversationSettingsMode.Dialog)

        /** Данные для отображения в подзаголовке тулбара. */
        val toolbarSubtitleData: ToolbarSubtitleData?
            get() = when (mode) {
                is ConversationSettingsMode.Channel -> {
                    // A new or draft channel has no creation data, so no subtitle is built for it.
                    if (mode.isNew || mode.isDraft) null
                    else {
                        // Gives null until chat state is present.
                        chat?.let {
                            // Joins last name, a space and first name, so lastName "A" and
                            // firstName "B" give "A B"; a missing creator or name gives an empty
                            // string, and the subtitle still carries the timestamp.
                            val creatorName = chat.creator?.name
                                ?.let { name -> "${name.lastName} ${name.firstName}" }
                                .orEmpty()
                            // createdTimestamp defaults to 0, so a chat whose creation time was
                            // never set yields a subtitle with timestamp 0.
                            ToolbarSubtitleData(chat.createdTimestamp, creatorName)
                        }
                    }
                }

                is ConversationSettingsMode.Dialog -> {
                    // Dialogs never get a toolbar subtitle.
                    null
                }
            }

        /** Можно ли сохранить. */
        val canSave: Boolean
            get() = hasChanges && isTitleValid && !common.isLoading

        /** Изменилось ли состояние по сравнению с начальным. */
        val hasChanges: Boolean
            get() = when (mode) {
                is ConversationSettingsMode.Channel -> {
                    // The comparison with true treats a missing chat state as unchanged, so only
                    // the title and theme count then.
                    common.hasChanges || chat?.hasChanges == true
                }

                is ConversationSettingsMode.Dialog -> {
                    // For dialogs only the title and theme are tracked; DialogState has no initial
                    // values to compare.
                    common.hasChanges
                }
            }

        /** Отображать кнопку сохранить. */
        val doneButtonVisible: Boolean
            get() = when (mode) {
                is ConversationSettingsMode.Channel -> {
                    // While a channel is being created the button shows even without edits, but
                    // canSave still needs hasChanges and a non-blank title, so the button can be
                    // visible yet not allowed to save.
                    hasChanges || mode.isCreatingChannel
                }

                is ConversationSettingsMode.Dialog -> {
                    // For dialogs the done button follows hasChanges alone.
                    hasChanges
                }
            }

        /** Отображать кнопку восстановить. */
        val recoverButtonVisible: Boolean
            get() = when (mode) {
                is ConversationSettingsMode.Channel -> {
                    // Hidden during channel creation even when there are edits; otherwise shown
                    // whenever hasChanges is true.
                    hasChanges && !mode.isCreatingChannel
                }

                is ConversationSettingsMode.Dialog -> {
                    // For dialogs the recover button is shown exactly when the done button is.
                    hasChanges
                }
            }

        /** Валиден ли заголовок. */
        val isTitleValid: Boolean
            get() = when (mode) {
                is ConversationSettingsMode.Channel -> common.title.isNotBlank()
                is ConversationSettingsMode.Dialog -> {
                    // A dialog title may be blank only if it equals the initial title;
                    // initialTitle "" with title "" is valid, while initialTitle "X" with title "
                    // " is not. Channels always need a non-blank title.
                    common.title.isNotBlank() || common.title == common.initialTitle
                }
            }

        /**
         * Plain holder built on each read of toolbarSubtitleData; it is not Parcelable and is not
         * stored in State.
         */
        data class ToolbarSubtitleData(
            val createdTimestamp: Long,
            val creatorName: String
        )
    }

    /** Состояние общих настроек чатов/диалогов. */
    @Parcelize
    data class CommonState(
        val title: String = "",
        val initialTitle: String = "",
        val themeKey: ConversationThemeKey? = null,
        val initialThemeKey: ConversationThemeKey? = null,
        val isLoading: Boolean = false
    ) : Parcelable {

        /**
         * isLoading is not compared, so toggling it never counts as a change; setting the title
         * and theme back to their initial values clears hasChanges.
         */
        val hasChanges: Boolean
            get() = title != initialTitle || themeKey != initialThemeKey
    }

    /** Состояние настроек диалога. */
    @Parcelize
    data class DialogState(
        val participantsCount: Int = 0,
        val isAuthor: Boolean = false,
        val deleteConfirmationType: DialogDeleteConfirmationType,
        @IgnoredOnParcel
        val collageData: List<PersonData> = emptyList()
    ) : Parcelable

    /** Состояние настроек чата. */
    @Parcelize
    data class ChatState(
        val mode: ConversationSettingsMode.Channel,
        val avatarUrl: String? = null,
        val initialAvatarUrl: String? = null,
        val isAvatarAdded: Boolean = false,
        val createdTimestamp: Long = 0,
        val participantsCount: Int = 0,
        val creatorUuid: UUID? = null,
        val currentEmployeeUuid: UUID? = null,
        val selectedParticipantUuids: Set<UUID> = emptySet(),
        val removedAdministratorUuids: Set<UUID> = emptySet(),
        val permissions: ChatPermissionsState = ChatPermissionsState(),
        val chatType: ChatSettingsTypeOptions = ChatSettingsTypeOptions.OPEN,
        val initialChatType: ChatSettingsTypeOptions = ChatSettingsTypeOptions.OPEN,
        val participationType: ChatSettingsParticipationTypeOptions =
            ChatSettingsParticipationTypeOptions.FOR_ALL,
        val initialParticipationType: ChatSettingsParticipationTypeOptions =
            ChatSettingsParticipationTypeOptions.FOR_ALL,
        val isSwipeEnabled: Boolean = false,
        val isContactListExpanded: Boolean = false,
        @IgnoredOnParcel
        val creator: ContactVM? = null,
        @IgnoredOnParcel
        val notificationOptions: ChatNotificationOptionsViewModel =
            ChatNotificationOptionsStateMachine.getDefault(),
        @IgnoredOnParcel
        val initialNotificationOptions: ChatNotificationOptionsViewModel =
            ChatNotificationOptionsStateMachine.getDefault(),
        @IgnoredOnParcel
        val participants: List<ThemeParticipant> = emptyList(),
        @IgnoredOnParcel
        val administrators: List<ThemeParticipant> = emptyList(),
        @IgnoredOnParcel
        val collageData: List<PersonData> = emptyList()
    ) : Parcelable {

        /** Сколько контактов отображать в списке. */
        val visibleContactsLimit: Int
            get() = if (shouldShowParticipants) 3 else 2

        /** Изменения настроек чата. */
        val hasChanges: Boolean
            get() {
                // Avatar, chat type, participation type and notification options count as changed
                // only when they differ from their initial copies, while any non-empty participant
                // selection or administrator removal set counts as a change by itself, so these
                // sets must be emptied for hasChanges to become false.
                return avatarUrl != initialAvatarUrl
                        || chatType != initialChatType
                        || participationType != initialParticipationType
                        || notificationOptions != initialNotificationOptions
                        || selectedParticipantUuids.isNotEmpty()
                        || removedAdministratorUuids.isNotEmpty()
            }

        /** Нужно ли отображать участников. */
        val shouldShowParticipants: Boolean
            get() = mode.isCreatingChannel

        /** Нужно ли отображать тему чата в настройках. */
        val shouldShowThemeItem: Boolean
            get() = mode.isCreatingChannel || mode.isAdmin

        /** Урлы аватара или коллаж */
        val chatAvatar: List<PersonData>?
            get() = collageData.ifEmpty { null } ?: avatarUrl?.let { listOf(PersonData(null, it)) }
    }

    /**
     * Состояние разрешений.
     * @property canChangeName Может ли администратор менять имя.
     * @property canChangeType Может ли админ менять тип канала с закрытого на открытый.
     * @property canChangeAvatar Может ли редактировать аватар.
     * @property canChangeAdministrators Может ли администратор снимать/добавлять администраторов.
     * @property canAddParticipant Может ли добавлять участников в группу.
     * */
    @Parcelize
    data class ChatPermissionsState(
        val canChangeName: Boolean = true,
        val canChangeType: Boolean = true,
        val canChangeNoticeType: Boolean = true,
        val canChangeAvatar: Boolean = true,
        val canChangeAdministrators: Boolean = false,
        val canAddParticipant: Boolean = false,
        val canCloseChannel: Boolean = false,
    ) : Parcelable
}

/**
 * Количество отображаемых участников обсуждения по умолчанию.
 */
const val DEFAULT_VISIBLE_CHAT_PARTICIPANTS_COUNT = 3

/**
 * Количество отображаемых администраторов обсуждения по умолчанию.
 */
const val DEFAULT_VISIBLE_CHAT_ADMINISTRATORS_COUNT = 2
