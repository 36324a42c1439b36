/*
 * Defines the messages that a settings store folds into its state: each message turns the current
 * State into a new one through copy, without changing the input. The load messages,
 * UpdateChannelData and UpdateDialogData, replace whole blocks of state but keep the theme keys
 * already held in state. The edit messages change only the current values and leave the initial*
 * fields as the baseline that RecoverChanges restores. Messages that touch chat-only fields leave
 * chat as null when state.chat is null.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import java.util.UUID

import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationTheme
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemeKey
import ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsViewModel
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.persons.ContactVM

/**
 * Класс, описывающий все возможные [Message] в рамках работы [ConversationSettingsStore].
 *
 * @see [ConversationSettingsStore]
 */
internal sealed interface Message {

    /** "Рецепт" преобразования стейта при получении на него сообщения. */
    fun update(state: ConversationSettingsStore.State): ConversationSettingsStore.State

    /** Вернуть изменения в канале к исходным значениям. */
    data object RecoverChanges : Message {
        /**
         * Resets title, theme key, avatar, chat and participation types, and notification options
         * to their initial* values, and empties the selected-participant and removed-administrator
         * sets. The collage is rebuilt from initialAvatarUrl: one PersonData if it is non-null, an
         * empty list otherwise. isAvatarAdded becomes false. A null chat stays null.
         */
        override fun update(state: ConversationSettingsStore.State) = with(state) {
            copy(
                common = common.copy(title = common.initialTitle, themeKey = common.initialThemeKey),
                chat = chat?.copy(
                    avatarUrl = chat.initialAvatarUrl,
                    isAvatarAdded = false,
                    collageData = listOfNotNull(chat.initialAvatarUrl?.let { avatar -> PersonData(photoUrl = avatar) }),
                    chatType = chat.initialChatType,
                    participationType = chat.initialParticipationType,
                    selectedParticipantUuids = emptySet(),
                    removedAdministratorUuids = emptySet(),
                    notificationOptions = chat.initialNotificationOptions
                )
            )
        }
    }

    /** Обновить данные текущего канала. */
    data class UpdateChannelData(
        val common: ConversationSettingsStore.CommonState,
        val chat: ConversationSettingsStore.ChatState
    ) : Message {
        /**
         * The loaded common block replaces title and the other common fields. The theme keys are
         * taken from the current state, so keys set earlier by UpdateThemes or UpdateTheme survive
         * the load and any keys in the loaded block are dropped. The loaded chat replaces the old
         * one wholesale, including UI flags such as isContactListExpanded.
         */
        override fun update(state: ConversationSettingsStore.State) = state.copy(
            common = common.copy(
                themeKey = state.common.themeKey,
                initialThemeKey = state.common.initialThemeKey,
                isLoading = false
            ),
            chat = chat
        )
    }

    /** Обновить данные текущего диалога. */
    data class UpdateDialogData(
        val common: ConversationSettingsStore.CommonState,
        val dialog: ConversationSettingsStore.DialogState
    ) : Message {
        /**
         * Same merge rule as UpdateChannelData, but fills the dialog block and leaves chat as it
         * was.
         */
        override fun update(state: ConversationSettingsStore.State) = state.copy(
            common = common.copy(
                themeKey = state.common.themeKey,
                initialThemeKey = state.common.initialThemeKey,
                isLoading = false
            ),
            dialog = dialog
        )
    }

    /**
     * Обновить название чата.
     *
     * @property title новое название чата.
     */
    data class UpdateTitle(
        val title: String
    ) : Message {
        /**
         * Only the current title changes; initialTitle stays, so RecoverChanges can still restore
         * it.
         */
        override fun update(state: ConversationSettingsStore.State) = state.copy(
            common = state.common.copy(
                title = title
            )
        )
    }

    /** Обновить колор-темы по умолчанию. */
    data class UpdateDefaultThemes(
        private val themes: List<ConversationTheme>, private val selectedThemeKey: ConversationThemeKey?
    ) : Message {
        /**
         * Default themes are kept in their own fields and do not touch the selected keys in
         * common.
         */
        override fun update(state: ConversationSettingsStore.State) = state.copy(defaultThemes = themes, defaultThemeKey = selectedThemeKey)
    }

    /** Обновить колор-темы. */
    data class UpdateThemes(
        private val themes: List<ConversationTheme>, private val selectedThemeKey: ConversationThemeKey?
    ) : Message {
        /**
         * Inside with(state), bare themes and common resolve to the state's properties, because
         * the lambda receiver wins over the message's own properties; the message's values are
         * reached only through this@UpdateThemes.
         */
        override fun update(state: ConversationSettingsStore.State) = with(state) {
            copy(
                // Выбранная тема применяется, только если темы ещё не загружались и тема не задана
                common = if (themes.isEmpty() && common.initialThemeKey == null && common.themeKey == null) {
                    // Current and initial keys are set to the same value, so this first selection
                    // becomes the baseline rather than a pending change.
                    common.copy(
                        themeKey = this@UpdateThemes.selectedThemeKey,
                        initialThemeKey = this@UpdateThemes.selectedThemeKey
                    )
                } else {
                    // Once themes are loaded or a key exists, only the list is swapped. Example:
                    // state.themes has 5 items and themeKey K1; UpdateThemes(newList, K2) keeps K1
                    // and stores newList.
                    common
                },
                themes = this@UpdateThemes.themes
            )
        }
    }

    /** Обновить текущую тему диалога. */
    data class UpdateTheme(
        val themeKey: ConversationThemeKey?
    ) : Message {
        /**
         * Leaves initialThemeKey alone, so the pick can be reverted by RecoverChanges.
         */
        override fun update(state: ConversationSettingsStore.State) = state.copy(
            common = state.common.copy(themeKey = themeKey)
        )
    }

    /** Обновить аватарку канала. */
    data class UpdateChatAvatar(
        val avatarUrl: String?
    ) : Message {
        /**
         * isAvatarAdded follows the URL; a null URL empties the collage. Does nothing when there
         * is no chat.
         */
        override fun update(state: ConversationSettingsStore.State) = state.copy(
            chat = state.chat?.copy(
                avatarUrl = avatarUrl,
                isAvatarAdded = avatarUrl != null,
                collageData = listOfNotNull(avatarUrl?.let { avatar -> PersonData(photoUrl = avatar) })
            )
        )
    }

    /**
     * Обновить тип чата.
     *
     * @property chatType новый тип чата.
     * @property participationType новый тип участия в чате.
     */
    data class UpdateChatType(
        val chatType: ChatSettingsTypeOptions? = null,
        val participationType: ChatSettingsParticipationTypeOptions? = null
    ) : Message {
        /**
         * A null argument means keep the current value. For example,
         * UpdateChatType(participationType = X) changes only participationType. This message
         * cannot set either field to null.
         */
        override fun update(state: ConversationSettingsStore.State) = state.copy(
            chat = state.chat?.copy(
                chatType = chatType ?: state.chat.chatType,
                participationType = participationType ?: state.chat.participationType
            )
        )
    }

    /**
     * Обновить опции уведомлений канала.
     *
     * @property notificationOptions новые опции уведомлений канала.
     */
    data class UpdateNotificationOptions(
        val notificationOptions: ChatNotificationOptionsViewModel
    ) : Message {
        /**
         * Replaces the whole options object; initialNotificationOptions remains as the baseline.
         */
        override fun update(state: ConversationSettingsStore.State) = state.copy(
            chat = state.chat?.copy(notificationOptions = notificationOptions)
        )
    }

    /**
     * Обновить список участников канала.
     *
     * @property participants актуальный список участников канала.
     * @property selectedParticipantUuids актуальный список выбранных участников.
     */
    data class UpdateChannelParticipants(
        val participants: List<ThemeParticipant>,
        val selectedParticipantUuids: Set<UUID>
    ) : Message {
        /**
         * participantsCount is derived from the list, so 3 participants give a count of 3 and
         * overwrite any earlier count. The selected UUIDs are replaced, not merged. Without a chat
         * the state is returned as is.
         */
        override fun update(state: ConversationSettingsStore.State): ConversationSettingsStore.State {
            val chat = state.chat ?: return state
            return state.copy(
                chat = chat.copy(
                    participants = participants,
                    participantsCount = participants.size,
                    selectedParticipantUuids = selectedParticipantUuids
                )
            )
        }
    }

    /**
     * Обновить список руководителей канала.
     *
     * @property administrators актуальный список руководителей.
     */
    data class UpdateChannelAdministrators(
        val administrators: List<ThemeParticipant>
    ) : Message {
        /**
         * Replaces the list; removedAdministratorUuids is not changed, so earlier removals stay
         * recorded.
         */
        override fun update(state: ConversationSettingsStore.State) = state.copy(
            chat = state.chat?.copy(administrators = administrators)
        )
    }

    /**
     * Обновить автора канала.
     *
     * @property creator новый автор канала.
     */
    data class UpdateChannelCreator(
        val creator: ContactVM?
    ) : Message {
        /**
         * A null creator clears the stored creator.
         */
        override fun update(state: ConversationSettingsStore.State) = state.copy(
            chat = state.chat?.copy(creator = creator)
        )
    }

    /**
     * Обновить данные для отображения загрузки.
     *
     * @property isLoading идет ли загрузка данных.
     */
    data class UpdateLoading(
        val isLoading: Boolean
    ) : Message {
        /**
         * Only the flag changes; UpdateChannelData and UpdateDialogData also clear it when data
         * arrives.
         */
        override fun update(state: ConversationSettingsStore.State) = state.copy(
            common = state.common.copy(isLoading = isLoading)
        )
    }

    /** Раскрыть/скрыть список участников. */
    data object ToggleContactListExpanded : Message {
        /**
         * Flips the expanded flag; with no chat the state is returned unchanged.
         */
        override fun update(state: ConversationSettingsStore.State): ConversationSettingsStore.State {
            val chat = state.chat ?: return state
            return state.copy(
                chat = chat.copy(isContactListExpanded = !chat.isContactListExpanded)
            )
        }
    }

    /**
     * Удалить руководителя из списка руководителей.
     *
     * @property administrator удаляемый руководитель.
     */
    data class RemoveAdministrator(
        val administrator: ThemeParticipant
    ) : Message {
        /**
         * Matches by employeeProfile.uuid, so every entry with that UUID leaves the list. The UUID
         * joins the removed set even if no entry matched, and set union keeps repeats single.
         * Example: admins A and B, remove B gives [A] and {B}.
         */
        override fun update(state: ConversationSettingsStore.State): ConversationSettingsStore.State {
            val chat = state.chat ?: return state
            val administratorUuid = administrator.employeeProfile.uuid
            return state.copy(
                chat = chat.copy(
                    administrators = chat.administrators.filterNot { participant -> participant.employeeProfile.uuid == administratorUuid },
                    removedAdministratorUuids = chat.removedAdministratorUuids + administratorUuid
                )
            )
        }
    }
}
