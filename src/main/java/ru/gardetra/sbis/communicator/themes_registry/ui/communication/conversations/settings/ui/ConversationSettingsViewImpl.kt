/*
 * Implements the MVI view for the conversation settings screen. It turns store models into a list
 * of settings items and forwards store-requested actions (pickers, confirmations, finishing) to
 * the fragment. A diff renderer reacts only to model fields that changed. Any change to content
 * rebuilds the whole item list: buildItems picks the dialog or channel layout and hands the result
 * to submitItems. The theme item is cached in themeItem across rebuilds, so a title or theme the
 * user has edited carries into the next build. updateThemeItem patches that cache and can swap it
 * into currentItems, while user actions on items are dispatched back to the store as intents.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ui

import android.app.Activity
import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemePickerData
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsResult
import ru.gardetra.sbis.communicator.common.util.conversationStringRes
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryPlugin
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationSettingsFragment
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsThemeItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.AvatarMenuOption
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.viewholder.ChatSettingsContactItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.viewholder.ChatSettingsFooterItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.viewholder.ChatSettingsParticipantsHeaderItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.viewholder.DialogSettingsDeleteItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.viewholder.DialogSettingsGlobalItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.AddPersonClicked
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ChangeChatTypeClicked
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ChangeParticipationTypeClicked
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ChatAvatarChanged
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.CloseChannelClicked
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationNameChanged
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStore
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.DeleteDialogClicked
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.Intent
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.LeaveChannelClicked
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.NotificationOptionsChanged
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.RecoverChangesClicked
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.SaveClicked
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ThemeChanged
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ToggleContactListClicked
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ui.ConversationSettingsView.Model
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.preventViewFromDoubleClickWithDelay
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Реализация View для Conversation Settings Fragment.
 * Отделяет логику привязки контента, состояний (loading, error), UI-событий и взаимодействия со store.
 *
 * @param fragment Фрагмент экрана настроек диалогов/каналов.
 */
internal class ConversationSettingsViewImpl(
    private val fragment: ConversationSettingsFragment
) : BaseMviView<Model, Intent>(), ConversationSettingsView {

    /** Кнопки в шапке экрана. */
    private val headerButtons = ConversationSettingsHeaderButtons(fragment.requireContext())

    /** Текущий список отображаемых элементов. */
    private var currentItems = emptyList<ConversationSettingsItem>()

    /** Элемент настройки темы для диалогов/каналов. */
    private var themeItem: ConversationSettingsThemeItem? = null

    /**
     * Инициализация обработчиков кнопок шапки экрана:
     * - кнопка "Готово" вызывает Intent [SaveClicked];
     * - кнопка "Вернуть" вызывает [RecoverChangesClicked].
     */
    init {
        // Routes intents raised by the fragment (for example from its dialogs and pickers) into
        // the same dispatch stream as this view's own events.
        fragment.onMviIntent = ::dispatch
        // getHeader reads fragment.view, so the header buttons are wired only if the fragment's
        // view already exists when this view is constructed; otherwise the listeners and
        // rightActions are never attached.
        getHeader()?.run {
            headerButtons.setOnDoneBtnClickListener(
                listener = preventViewFromDoubleClickWithDelay { dispatch(SaveClicked) }
            )
            headerButtons.setOnRecoverBtnClickListener(
                listener = preventViewFromDoubleClickWithDelay { dispatch(RecoverChangesClicked) }
            )
            // The buttons are installed into the toolbar only after both listeners are set, so
            // they are never shown without handlers.
            rightActions = headerButtons.buttons
        }
    }

    /**
     * Each diff entry calls its setter only when the selected field differs from the previous
     * model, so the first render applies every field and later renders touch only what changed.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(get = Model::content, set = ::renderContent)
        diff(get = Model::toolbarSubtitleData, set = ::renderToolbarSubtitle)
        // Visibility is set on the headerButtons object itself, so it takes effect even if the
        // buttons were never placed in the toolbar.
        diff(get = Model::recoverButtonVisible, set = { headerButtons.isRecoverButtonVisible = it })
        diff(get = Model::doneButtonVisible, set = { headerButtons.isDoneButtonVisible = it })
        diff(get = Model::isLoading, set = ::renderLoading)
    }

    override fun cancel() {
        fragment.cancel()
    }

    override fun finish(uuid: UUID, selectedTheme: ConversationThemingModel?) {
        fragment.finish(uuid, selectedTheme)
    }

    override fun finishConversationClosed() {
        // The closed-conversation result is set on the host activity before cancel() delegates to
        // the fragment, so the caller receives RESULT_OK with that result rather than a plain
        // cancel.
        fragment.requireActivity().setResult(Activity.RESULT_OK, ConversationSettingsResult.createConversationClosedResult())
        cancel()
    }

    override fun setConversationName(name: String) {
        // Changes only the cached theme item's title and resubmits the list if it shows the theme
        // item. It does nothing when no theme item has been built yet or when the title is already
        // equal to name.
        updateThemeItem { item ->
            item.copy(
                data = item.data.copy(
                    title = PlatformSbisString.Value(name)
                )
            )
        }
    }

    override fun showChatTypePicker(options: List<ChatSettingsTypeOptions>, currentType: ChatSettingsTypeOptions) {
        fragment.showChatTypePicker(options, currentType)
    }

    override fun showChoosingRecipients(chatUuid: UUID?, isForAdmins: Boolean) {
        fragment.showChoosingRecipients(chatUuid, isForAdmins)
    }

    override fun showCreationErrorConfirmation(status: CommandStatus) {
        fragment.showCreationErrorConfirmation(status)
    }

    override fun showDeleteDialogConfirmation() {
        fragment.showDeleteDialogConfirmation()
    }

    override fun showDeleteDialogForAllConfirmation() {
        fragment.showDeleteDialogForAllConfirmation()
    }

    override fun showError(message: PlatformSbisString) {
        fragment.showErrorPopup(message)
    }

    override fun showLeaveChannelConfirmation() {
        fragment.showLeaveChannelConfirmation()
    }

    override fun showOnlyEmployeesTypeConfirmation() {
        fragment.showOnlyEmployeesTypeConfirmation()
    }

    override fun showParticipationTypePicker(
        options: List<ChatSettingsParticipationTypeOptions>,
        currentType: ChatSettingsParticipationTypeOptions
    ) {
        fragment.showParticipationTypePicker(options, currentType)
    }

    // region Render handlers

    private fun renderContent(content: ConversationSettingsView.Model.Content) {
        // The whole list is rebuilt on every content change; the cached themeItem is what
        // preserves user edits across these rebuilds.
        submitItems(items = content.buildItems())
    }

    private fun renderToolbarSubtitle(toolbarSubtitleData: ConversationSettingsStore.State.ToolbarSubtitleData?) {
        // A null subtitle payload yields a null subtitle, which is passed on to the fragment as
        // well.
        val subTitle = toolbarSubtitleData?.let {
            val text = fragment.getString(R.string.communicator_chat_toolbar_subtitle)
            val date = DateFormatUtils.formatAsBirthday(it.createdTimestamp)
            // The subtitle joins the prefix text, the formatted creation date and the creator name
            // with single spaces, e.g. prefix, then date, then name.
            val subtitle = "$text $date ${it.creatorName}"
            PlatformSbisString.Value(subtitle)
        }
        fragment.updateToolbarSubtitle(subTitle)
    }

    private fun renderLoading(isLoading: Boolean) {
        if (isLoading) {
            fragment.showLoading()
        } else {
            fragment.hideLoading()
        }
    }

    // endregion

    // region Building ui items

    private fun ConversationSettingsView.Model.Content.buildItems(): List<ConversationSettingsItem> {
        // The theme item is built for both modes and refreshes the themeItem cache even when the
        // channel layout later leaves it out of the list.
        val themeItem = buildThemeItem()
        return when (mode) {
            is ConversationSettingsMode.Dialog -> buildDialogItems(themeItem)
            is ConversationSettingsMode.Channel -> buildChannelItems(themeItem)
        }
    }

    private fun ConversationSettingsView.Model.Content.buildDialogItems(
        themeItem: ConversationSettingsThemeItem
    ): List<ConversationSettingsItem> {
        return buildList {
            add(themeItem)

            // The global-settings row appears only when default themes exist, because
            // createDefaultThemePickerData returns null for an empty defaultThemes.
            val themePickerData = createDefaultThemePickerData(themeItem)
            if (themePickerData != null) {
                add(DialogSettingsGlobalItem(onClick = { fragment.onGlobalSettingsChange(themePickerData) }))
            }
            // This branch runs only in dialog mode; the safe cast just reads canDelete, and a
            // missing flag hides the delete row.
            val isDeleteVisible = (mode as? ConversationSettingsMode.Dialog)?.canDelete == true

            if (isDeleteVisible) {
                add(DialogSettingsDeleteItem(onClick = { dispatch(DeleteDialogClicked) }))
            }
        }
    }

    private fun ConversationSettingsView.Model.Content.buildChannelItems(
        themeItem: ConversationSettingsThemeItem
    ): List<ConversationSettingsItem> {
        // Without chat state the channel screen shows nothing at all, even though the theme item
        // was already built and cached.
        val data = chat ?: return emptyList()
        // The list shows participants when shouldShowParticipants is set, otherwise
        // administrators; the header title and add-button permission below follow the same choice.
        val contacts = if (data.shouldShowParticipants) data.participants else data.administrators
        // Collapsed lists are cut to the limit, e.g. 12 contacts with a limit of 5 show 5; an
        // expanded list shows all 12.
        val visibleContacts = contacts
            .visibleContacts(data.isContactListExpanded, data.visibleContactsLimit)
        val themePickerData = createDefaultThemePickerData(themeItem)
        val canCloseChannel = data.permissions.canCloseChannel
        // Leaving is offered only to a non-admin who is allowed to quit; admins get the close
        // action instead when they have permission.
        val canLeaveChannel = !data.mode.isAdmin && data.mode.canQuitFromChat
        return buildList {
            if (data.shouldShowThemeItem) {
                add(themeItem)
            }

            if (data.shouldShowParticipants) {
                add(
                    ChatSettingsParticipantsHeaderItem(
                        personListTitleViewTextRes = R.string.communicator_chat_participants,
                        onAddButtonClick = { dispatch(AddPersonClicked) },
                        isAddButtonVisible = data.permissions.canAddParticipant
                    )
                )
            } else {
                add(
                    ChatSettingsParticipantsHeaderItem(
                        personListTitleViewTextRes = R.string.communicator_chat_admins,
                        onAddButtonClick = { dispatch(AddPersonClicked) },
                        isAddButtonVisible = data.permissions.canChangeAdministrators
                    )
                )
            }
            addAll(
                visibleContacts.map { ChatSettingsContactItem(data = it) }
            )
            // The collapse button is shown only when contacts outnumber the limit, e.g. 6 contacts
            // with limit 5 show it and exactly 5 do not; the close/leave button appears if either
            // action is allowed.
            add(
                ChatSettingsFooterItem(
                    mode = data.mode,
                    onCollapseButtonClick = { dispatch(ToggleContactListClicked) },
                    collapseButtonTextResId = if (data.isContactListExpanded) {
                        R.string.communicator_chat_collapse_list
                    } else {
                        R.string.communicator_chat_show_all
                    },
                    isCollapseButtonVisible = contacts.size > data.visibleContactsLimit,
                    onChangeChatTypeButtonClick = { dispatch(ChangeChatTypeClicked) },
                    onChangeParticipationTypeButtonClick = { dispatch(ChangeParticipationTypeClicked) },
                    chatType = data.chatType,
                    participationType = data.participationType,
                    chatNotificationOptions = data.notificationOptions,
                    changeNotificationOptions = { dispatch(NotificationOptionsChanged(it)) },
                    onGlobalSettingsClick = { themePickerData?.let { fragment.onGlobalSettingsChange(it) } },
                    isGlobalSettingsVisible = themePickerData != null,
                    onCloseChannelButtonClick = {
                        if (canLeaveChannel) {
                            // When both leaving and closing are allowed, leaving wins, and
                            // isLeaveChannelButton tells the footer to present the button that
                            // way.
                            dispatch(LeaveChannelClicked)
                        } else {
                            dispatch(CloseChannelClicked)
                        }
                    },
                    isCloseChannelButtonVisible = canCloseChannel || canLeaveChannel,
                    isLeaveChannelButton = canLeaveChannel,
                    onParticipantsCountClicked = {}
                )
            )
        }
    }

    private fun ConversationSettingsView.Model.Content.buildThemeItem(): ConversationSettingsThemeItem {
        val isDialog = mode is ConversationSettingsMode.Dialog
        // Dialogs fall back to an empty collage list, while a channel avatar stays null when chat
        // state is missing.
        val avatars = if (isDialog) {
            dialog?.collageData.orEmpty()
        } else {
            chat?.chatAvatar
        }
        // participantsCount is narrowed to Int for plural selection; a null count leaves the
        // subtitle as an empty string.
        val participantsString = participantsCount?.let {
            val quantity = it.toInt()
            fragment.resources.getQuantityString(
                ru.gardetra.sbis.communicator.base.conversation.R.plurals.communicator_participants_count,
                quantity,
                quantity
            )
        }.orEmpty()

        // The title is taken from the cached item, not from content, so a name typed or set
        // earlier survives the rebuild; on the first build it starts empty.
        val existingItem = themeItem
        val themePickerData = ConversationThemePickerData(
            personCollageData = avatars,
            title = existingItem?.data?.title ?: PlatformSbisString.Value(""),
            titleHint = if (mode is ConversationSettingsMode.Dialog) {
                PlatformSbisString.Res(R.string.communicator_dialog_name)
            } else {
                // For channels the name hint depends on the chat-to-dialog feature flag, choosing
                // between the chat name string and the conversation-specific channel name.
                PlatformSbisString.Res(if (ThemesRegistryPlugin.isChatToDialogFeatureActive()) {
                    R.string.communicator_chat_name
                } else {
                    conversationStringRes(R.string.communicator_channel_name)
                })
            },
            subtitle = PlatformSbisString.Value(participantsString),
            themes = themes,
            selectedTheme = themeKey,
            currentTheme = mode.currentTheme,
            avatarShape = if ((mode as? ConversationSettingsMode.Dialog)?.isPrivate == true) Shape.SUPER_ELLIPSE else Shape.SQUARE
        )
        // Reuses the cached item so its existing fields carry over into the copy below; on the
        // first build a new item is created and cached.
        val updatableItem = existingItem.getOrCreateThemeItem(themePickerData)
        // Dialog titles are always editable; a channel title is editable only with the rename
        // permission, and missing chat state means not editable.
        val isTitleEditable = when (mode) {
            is ConversationSettingsMode.Dialog -> true
            is ConversationSettingsMode.Channel -> chat?.permissions?.canChangeName ?: false
        }
        // Dialog avatars are not clickable, and a channel without chat state gets no handler
        // either.
        val onAvatarClick: ((view: View) -> Unit)? = if (mode is ConversationSettingsMode.Dialog) {
            null
        } else {
            chat?.let {
                { view -> handleAvatarClick(anchorView = view, chatState = it) }
            }
        }

        // The title and theme callbacks update the cache without resubmitting the list
        // (isSubmitChanges = false) and then dispatch the change to the store, so the visible item
        // is not replaced as a result of its own edit.
        val newItem = updatableItem.copy(
            data = themePickerData,
            isHeaderEditable = isTitleEditable,
            onTitleChanged = { newTitle ->
                updateThemeItem(isSubmitChanges = false) { it.copy(data = it.data.copy(title = PlatformSbisString.Value(newTitle))) }
                dispatch(ConversationNameChanged(newTitle))
            },
            onThemeChanged = { themeKey ->
                updateThemeItem(isSubmitChanges = false) { it.copy(data = it.data.copy(selectedTheme = themeKey)) }
                dispatch(ThemeChanged(themeKey))
            },
            onAvatarClicked = onAvatarClick,
            onRecycle = {
                fragment.view?.let { KeyboardUtils.hideKeyboard(it) }
            }
        )
        // Cached so later rebuilds and updateThemeItem start from the newest item, including its
        // callbacks.
        themeItem = newItem
        return newItem
    }

    // endregion

    /** Создать [ConversationThemePickerData] с темами по умолчанию или null, если их нет. */
    private fun ConversationSettingsView.Model.Content.createDefaultThemePickerData(
        themeItem: ConversationSettingsThemeItem
    ): ConversationThemePickerData? {
        // Returns null when there are no default themes; both layouts use that null to hide the
        // global settings entry.
        return if (defaultThemes.isEmpty()) {
            null
        } else {
            // Keeps the title, avatars and hints of the current theme item but swaps in the
            // default theme list and default selection and clears currentTheme.
            themeItem.data.copy(
                themes = defaultThemes,
                selectedTheme = defaultThemeKey,
                currentTheme = null
            )
        }
    }

    /** Получить элемент настройки темы [ConversationSettingsThemeItem]. */
    private fun ConversationSettingsThemeItem?.getOrCreateThemeItem(
        data: ConversationThemePickerData
    ): ConversationSettingsThemeItem {
        val item = this
        // Creating a new item also stores it in themeItem, so the cache is filled even before
        // buildThemeItem assigns its final copy.
        return if (item == null) {
            ConversationSettingsThemeItem(data = data).also { themeItem = it }
        } else {
            item
        }
    }

    /**
     * Обновить элемент настройки темы [ConversationSettingsThemeItem].
     *
     * @param isSubmitChanges Требуется ли отправлять изменения
     * @param updatableItem Функция модификации элемента
     */
    private fun updateThemeItem(
        isSubmitChanges: Boolean = true,
        updatableItem: (ConversationSettingsThemeItem) -> ConversationSettingsThemeItem
    ) {
        // Does nothing until a theme item has been built, so store updates arriving before the
        // first content render are dropped.
        themeItem?.let {
            val newItem = updatableItem(it)
            // An update that yields an equal item is ignored, so nothing is cached anew or
            // resubmitted.
            if (it != newItem) {
                themeItem = newItem
                // The cache always takes the new item, but the list is resubmitted only on request
                // and only if it currently contains a theme item; in a channel layout that hides
                // the theme item, only the cache changes.
                if (isSubmitChanges && currentItems.hasThemeItem()) {
                    val newItems = currentItems.replaceThemeItem(newItem)
                    submitItems(items = newItems)
                }
            }
        }
    }

    /** Проверить наличие блока настройки темы. */
    private fun List<ConversationSettingsItem>.hasThemeItem(): Boolean {
        // Scans the list currently on screen, so this is false before the first submit and for
        // channel layouts without the theme item.
        return any { it is ConversationSettingsThemeItem }
    }

    /**
     * Заменить существующий блок настройки темы в списке на [newThemeItem].
     *
     * @param newThemeItem Новый блок настройки темы.
     */
    private fun List<ConversationSettingsItem>.replaceThemeItem(
        newThemeItem: ConversationSettingsThemeItem
    ): List<ConversationSettingsItem> {
        // Every theme item in the list is replaced while all other items keep their positions, so
        // the list order is unchanged.
        return map {
            if (it is ConversationSettingsThemeItem) {
                newThemeItem
            } else {
                it
            }
        }
    }

    /** Получить список контактов для отображения. */
    private fun List<ThemeParticipant>.visibleContacts(
        isContactListExpanded: Boolean,
        visibleContactsLimit: Int
    ): List<ThemeParticipant> {
        // take returns the whole list when it is shorter than the limit, e.g. 3 contacts with
        // limit 5 give 3; a negative limit makes take throw IllegalArgumentException.
        return if (isContactListExpanded) this else take(n = visibleContactsLimit)
    }

    /** Обработать клик на аватар. */
    private fun handleAvatarClick(anchorView: View, chatState: ConversationSettingsStore.ChatState) {
        val avatarUrl = chatState.avatarUrl
        // Without the avatar permission, the avatar can only be viewed, and only if a non-blank
        // URL exists; otherwise the click does nothing.
        if (!chatState.permissions.canChangeAvatar) {
            if (!avatarUrl.isNullOrBlank()) {
                fragment.showChatAvatar(avatarUrl)
            }
        } else {
            if (!avatarUrl.isNullOrBlank()) {
                // With the permission and an existing avatar, a menu offers replacement through
                // the change dialog or deletion.
                fragment.showAvatarOptionMenu(anchorView) {
                    when(it) {
                        AvatarMenuOption.REPLACE -> fragment.showAvatarChangeDialog()
                        // Deletion is sent to the store as an avatar change with a null URL.
                        AvatarMenuOption.DELETE -> dispatch(ChatAvatarChanged(avatarUrl = null))
                    }
                }
            } else {
                // With no avatar yet, the change dialog opens directly without a menu.
                fragment.showAvatarChangeDialog()
            }
        }
    }

    /** Получить шапку экрана. */
    private fun getHeader(): SbisTopNavigationView? {
        // Returns null while the fragment has no view, which is why the header setup in init is
        // conditional.
        return fragment.view?.findViewById(ru.gardetra.sbis.communicator.themes_registry.R.id.themes_registry_chat_settings_toolbar)
    }

    /** Отобразить элементы настройки [items]. */
    private fun submitItems(items: List<ConversationSettingsItem>) {
        // currentItems is recorded before submission so that updateThemeItem later replaces the
        // theme item in exactly the list that was last shown.
        currentItems = items
        fragment.submitSettingsItems(items)
    }
}
