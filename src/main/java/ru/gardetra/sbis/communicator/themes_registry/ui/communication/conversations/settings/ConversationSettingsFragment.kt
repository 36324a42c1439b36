/*
 * Shows and edits the settings of a dialog or a channel chat, choosing adapter, title and actions
 * from the ConversationSettingsMode in its arguments. onAttach picks up a parent ResultListener.
 * onCreate builds the Dagger component that injects the controller factory and creates the files
 * picker. onCreateView inflates the layout and calls initViews, which wires the list, toolbar and
 * picker events and only then creates the controller. The controller calls the internal show and
 * submit methods, while user choices from menus, sheets and confirmation dialogs return as store
 * Intents through onMviIntent. The outcome goes to the ResultListener if present, otherwise to
 * ConversationSettingsActivity.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemePickerData
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsResult
import ru.gardetra.sbis.communicator.common.util.conversationStringRes
import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryPlugin
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.ChatRecipientSelectionActivity
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.ChatSelectionType
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.ConversationSettingsAdapter
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsItem
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.AvatarMenuOption
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.ChatSettingsAdapter
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.allOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeFragment
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeFragment
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di.ConversationSettingsComponent
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di.DaggerConversationSettingsComponent
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.DialogSettingsAdapter
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.global_settings.ConversationGlobalSettingsFragment
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ChatAvatarChanged
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ChatTypeSelected
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.DefaultThemeChanged
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.DeleteDialogConfirmed
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.Intent
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.LeaveChannelConfirmed
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.OnlyEmployeesTypeChangeCancelled
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ParticipationTypeSelected
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.RemoveAdministratorClicked
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.SaveConfirmed
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ui.ConversationSettingsController
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.showDeletingConfirmationDialog
import ru.gardetra.sbis.crop.decl.models.CropParams
import ru.gardetra.sbis.crop.decl.models.params.CropMinSize
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionStyle
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionParams
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.list_utils.SbisListView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.BaseContentCreator
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs

/**
 * Экран настроек диалога или чата.
 *
 * Отображение и изменение настроек диалога или чата.
 */
class ConversationSettingsFragment : BaseFragment(), AdjustResizeHelper.KeyboardEventListener,
    ContentActionHandler,
    ConfirmationButtonHandler {
    /** File picker для изменения аватарки чата */
    private var filesPicker: SbisFilesPicker? = null

    /** Фабрика контроллера экрана */
    @Inject
    internal lateinit var conversationSettingsControllerFactory: ConversationSettingsController.Factory

    /** Controller для логики экрана */
    private var conversationSettingsController: ConversationSettingsController? = null

    /** Функция для обработки событий */
    internal var onMviIntent: ((Intent) -> Unit)? =
        null

    /** Тип настроек диалога/чата */
    internal val settingsMode: ConversationSettingsMode by lazy {
        // The mode is read once, on first access. It throws if the arguments lack it, so the
        // fragment must be created through newInstance.
        requireNotNull(arguments?.getParcelableUniversally(KEY_MODE, ConversationSettingsMode::class.java))
    }

    /** Компонент необходимый для работы экрана */
    private var chatComponent: ConversationSettingsComponent? = null

    /** View для отображения прогресса */
    private var progressDialogFragment: BaseProgressDialogFragment? = null

    /** Список настроек */
    private var recyclerView: SbisListView? = null

    /** Тулбар */
    private var topNavigationView: SbisTopNavigationView? = null

    /** Адаптер для списка результатов */
    private var settingsAdapter: ConversationSettingsAdapter? = null

    /** Слушатель результата, которым может быть родительский фрагмент */
    private var resultListener: ResultListener? = null

    /** Контейнер содержимого экрана */
    private var contentContainer: ViewGroup? = null

    /** Последний открытый Toast */
    private var lastToast: Toast? = null

    /**
     * Channel mode gets ChatSettingsAdapter. It opens a profile on participant click and turns
     * administrator removal into a RemoveAdministratorClicked event, with the removal button
     * hidden by the flag. Dialog mode gets DialogSettingsAdapter. initViews calls this, so
     * settingsMode must already be readable at that point.
     */
    private fun createAdapter(): ConversationSettingsAdapter {
        return when (settingsMode) {
            is ConversationSettingsMode.Channel -> ChatSettingsAdapter(
                onParticipantClicked = this::openProfile,
                removeAdministratorFromParticipant = { participant ->
                    submitEvent(RemoveAdministratorClicked(participant))
                },
                isShowRemoveAdministratorBtn = false
            )
            is ConversationSettingsMode.Dialog -> DialogSettingsAdapter()
        }
    }

    /** Создает компоненты, необходимые для работы экрана */
    private fun createComponent(): ConversationSettingsComponent {
        // The component combines the common communicator component, the themes registry
        // dependency, this fragment and the mode. onCreate calls inject on it, which fills
        // conversationSettingsControllerFactory.
        return DaggerConversationSettingsComponent.builder()
            .communicatorCommonComponent(CommunicatorCommonComponent.getInstance(requireContext()))
            .communicatorDialogChatDependency(ThemesRegistryFacade.themesRegistryDependency)
            .setFragment(this)
            .mode(settingsMode)
            .build()
    }

    /** Показывает меню для выбора источника аватара */
    internal fun showAvatarOptionMenu(
        anchor: View,
        onOptionSelected: (AvatarMenuOption) -> Unit
    ) {
        // The items come from getAvatarOptions, and each one calls onOptionSelected with its own
        // AvatarMenuOption. The menu is anchored below the given view by showMenu.
        showMenu(
            SbisMenu(getAvatarOptions(onOptionSelected)),
            anchor
        )
    }

    /** Показывает выобр типа группового чата */
    internal fun showChatTypePicker(
        options: List<ChatSettingsTypeOptions>,
        currentType: ChatSettingsTypeOptions
    ) {
        // On tablets the choice appears as a menu anchored to the footer view, and on phones as a
        // bottom sheet. Both paths end in ChatTypeSelected. The menu item handler submits it
        // directly, while the sheet result arrives through onContentAction under
        // REQUEST_CHAT_TYPE_KEY.
        if (isTablet()) {
            val anchor =
                recyclerView?.findViewById<SbisTextView>(R.id.themes_registry_chat_settings_footer_change_chat_type)
            // Each option becomes one menu item, checked only when it equals currentType. The list
            // stays in the order given by the caller.
            val menuItems = options.map {
                getOptionChatTypeMenuItem(
                    option = it,
                    isCurrent = currentType == it
                )
            }
            val sbisMenu = SbisMenu(
                items = menuItems,
                selectionType = MenuSelectionType.Single()
            )
            // If the footer view is not currently laid out in the list, findViewById returns null
            // and no menu is shown.
            anchor?.let { showMenu(sbisMenu, it) }
        } else {
            showTypeBottomOptions(
                contentCreator = ChatSettingsTypeFragment.Creator(currentType),
                tag = CHANGE_CHAT_TYPE_TAG
            )
        }
    }

    /** Показывает выбор типа участия в групповом чате */
    internal fun showParticipationTypePicker(
        options: List<ChatSettingsParticipationTypeOptions>,
        currentType: ChatSettingsParticipationTypeOptions
    ) {
        // This follows the same split as showChatTypePicker. Here the tablet menu uses checkbox
        // selection styling, and the result is ParticipationTypeSelected, delivered by the menu
        // handler or by onContentAction under REQUEST_PARTICIPATION_CHAT_TYPE_KEY.
        if (isTablet()) {
            val anchor =
                recyclerView?.findViewById<SbisTextView>(R.id.themes_registry_chat_settings_footer_change_participation_type)
            val menuItems = options.map {
                getOptionChatParticipationTypeMenuItem(
                    option = it,
                    isCurrent = currentType == it
                )
            }
            val sbisMenu = SbisMenu(
                items = menuItems,
                selectionType = MenuSelectionType.Single(
                    selectionStyle = MenuSelectionStyle.CHECKBOX
                )
            )
            anchor?.let { showMenu(sbisMenu, it) }
        } else {
            showTypeBottomOptions(
                contentCreator = ChatSettingsParticipationTypeFragment.Creator(currentType),
                tag = CHANGE_PARTICIPATION_TYPE_TAG
            )
        }
    }

    /** Показывает выбор пользователей для добавления в чат */
    internal fun showChoosingRecipients(chatUuid: UUID?, isForAdmins: Boolean) {
        // Admin selection needs an existing chat, so a null chatUuid throws
        // IllegalArgumentException here.
        if (isForAdmins) {
            val context = requireContext()
            val chatType = ChatSelectionType.AdminSelection(
                requireNotNull(chatUuid)
            )
            val intent = ChatRecipientSelectionActivity.newIntent(
                context,
                chatType
            )
            startActivity(intent)
        } else {
            // A known chat means adding participants to it. A null uuid selects the new-chat use
            // case instead.
            val recipientSelectionUseCase = if (chatUuid != null) {
                RecipientSelectionUseCase.AddChatParticipants(chatUuid)
            } else {
                RecipientSelectionUseCase.NewChat
            }
            // The intent comes from the themes registry dependency. Any selection result is not
            // read back here.
            startActivity(
                ThemesRegistryFacade.themesRegistryDependency.getRecipientSelectionIntent(
                    requireContext(),
                    RecipientSelectionConfig(useCase = recipientSelectionUseCase)
                )
            )
        }
    }

    /** Открыть настройки темы */
    internal fun onGlobalSettingsChange(data: ConversationThemePickerData) {
        // The result listener is registered on the child fragment manager, with this fragment as
        // lifecycle owner, before the dialog is shown. Registering again under the same key
        // replaces the previous listener, so repeated calls do not stack handlers.
        val dialog = ConversationGlobalSettingsFragment.newInstance(data)
        childFragmentManager.setFragmentResultListener(
            GLOBAL_SETTINGS_REQUEST_KEY,
            this
        ) { requestKey, bundle ->
            if (requestKey != GLOBAL_SETTINGS_REQUEST_KEY) return@setFragmentResultListener
            // The returned key is mapped back to a theme in data.themes. An absent key, or one not
            // found in the list, gives null, and DefaultThemeChanged(null) is still submitted.
            val themeKey = with(ConversationGlobalSettingsFragment) { bundle.getSelectedTheme() }
            val selectedTheme = themeKey?.let { key ->
                data.themes.firstOrNull { it.key == key }
            }
            submitEvent(DefaultThemeChanged(selectedTheme))
        }
        // The canonical class name serves as the dialog tag in the child fragment manager.
        dialog.show(childFragmentManager, dialog::class.java.canonicalName)
    }

    /** Открыть профиль пользователя */
    fun openProfile(profileUuid: UUID) {
        // The method returns quietly when the fragment is detached, instead of throwing as
        // requireContext would.
        val context = context ?: return
        val intent = ThemesRegistryFacade.themesRegistryDependency
            .createPersonCardIntent(context, profileUuid)
        context.startActivity(intent)
    }

    /** Отправлить событие */
    private fun submitEvent(intent: Intent) {
        // Events are dropped while onMviIntent is null, that is, until something assigns the
        // handler.
        onMviIntent?.invoke(intent)
    }

    /** Показывает выбор изображения для аватарки */
    fun showAvatarChangeDialog() {
        // The picker requests a cropped image at least AVATAR_MIN_SIZE square, which is 200 by
        // 200. The chosen file arrives through the events collected in setListeners. Nothing
        // happens if the picker was not created.
        filesPicker?.show(
            childFragmentManager,
            FilesPickerConfig(
                selectionParams = FilesPickerSelectionParams.Cropped(
                    cropParams = CropParams(
                        minSize = CropMinSize(AVATAR_MIN_SIZE, AVATAR_MIN_SIZE)
                    )
                )
            )
        )
    }

    /** Подписка на события выбора файла для аватарки */
    private fun setListeners() {
        // Collection is bound to the view lifecycle scope. It stops when the view is destroyed and
        // starts again with the next initViews, so only one collector runs per view.
        viewLifecycleOwner.lifecycleScope.launch {
            filesPicker?.events?.collect { event ->
                if (event is SbisFilesPickerEvent.OnItemsSelected) {
                    // Only the first selected item is used. A local file becomes ChatAvatarChanged
                    // with its uri, and any other item type is passed to safeThrow instead of
                    // producing an event.
                    event.selectedItems.firstOrNull()
                        .let { pickedItem ->
                            when (pickedItem) {
                                is SbisPickedItem.LocalFile -> {
                                    submitEvent(
                                        ChatAvatarChanged(pickedItem.uri)
                                    )
                                }
                                else -> safeThrow(IllegalStateException("Unexpected type - ${pickedItem!!.javaClass.simpleName}"))
                            }
                        }
                }
            }
        }
    }

    /**
     * Показать при открытии экрана существующей аватарки в полноэкранном просмотре
     * @param photoUrl существующая аватарка
     */
    fun showChatAvatar(photoUrl: String) {
        // The preview size is 60 display density units square. The density is truncated to an
        // integer before multiplying, so a density of 3.0 gives 180 by 180 pixels.
        val displayDensity = resources.displayMetrics.density
        val widthPx = displayDensity.toInt() * 60
        val shrunkPhotoUrl = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
            photoUrl,
            widthPx,
            widthPx,
            PreviewerUrlUtil.ScaleMode.RESIZE
        )
        // If the previewer url could not be rewritten, the original photoUrl is shown unchanged.
        val viewerSliderArgs = ViewerSliderArgs(
            ImageViewerArgs(ImageUri(shrunkPhotoUrl ?: photoUrl))
        )
        val viewerSliderIntent = ThemesRegistryFacade.themesRegistryDependency
            .createViewerSliderIntent(requireContext(), viewerSliderArgs)
        startActivity(viewerSliderIntent)
    }

    /**
     * This overrides the base toast method. The new toast is kept in lastToast so the next call,
     * or onDestroyView, can cancel it.
     */
    override fun showToast(message: String) {
        // Скрываем последний показанный Toast и показываем новый
        lastToast?.cancel()
        lastToast = SbisPopupNotification.pushToast(requireContext(), message)
    }

    /**
     * Отобразить сообщение в тосте
     *
     * @param stringRes ресурс строки, которую требуется показать
     */
    fun showToast(@StringRes stringRes: Int) {
        // Скрываем последний показанный Toast и показываем новый
        lastToast?.cancel()
        lastToast = SbisPopupNotification.pushToast(requireContext(), stringRes)
    }

    /** Показать индикатор загрузки. */
    fun showLoading() {
        // The method reuses showProgressDialog with the design library's please-wait text.
        showProgressDialog(ru.gardetra.sbis.design.R.string.design_please_wait)
    }

    /** Скрыть индикатор загрузки. */
    fun hideLoading() {
        // The reference is cleared only when the dialog was added and then dismissed. An instance
        // that was never added stays referenced, and showProgressDialog reuses it.
        progressDialogFragment?.let {
            if (it.isAdded) {
                // Allowing state loss lets the dismissal go through even after the fragment state
                // has been saved.
                it.dismissAllowingStateLoss()
                progressDialogFragment = null
            }
        }
    }

    /** Обновить тулбар */
    internal fun updateToolbarSubtitle(subtitle: PlatformSbisString?) {
        // The title is recomputed from settingsMode on every call, so only the subtitle actually
        // varies.
        topNavigationView?.content =
            SbisTopNavigationContent.SmallTitle(
                title = getTitle(settingsMode),
                subtitle = subtitle
            )
    }

    /** Обновить адаптер */
    internal fun submitSettingsItems(items: List<ConversationSettingsItem>) {
        // This is a no-op while the view is destroyed, because onDestroyView clears
        // settingsAdapter.
        settingsAdapter?.submitItems(items)
    }

    /** Показать описание и кнопки подтверждения удаления диалога */
    internal fun showDeleteDialogConfirmation() {
        showDeletingConfirmationDialog(
            ru.gardetra.sbis.communicator.design.R.string.communicator_delete_dialog_forever
        )
    }

    /** Показать описание и кнопки для подтверждения удаления диалога для всех. */
    internal fun showDeleteDialogForAllConfirmation() {
        // Three answers are mapped in onButtonClick. CANCEL submits nothing, OK (delete for me)
        // submits DeleteDialogConfirmed(true), and YES (delete for all, danger styled) submits
        // DeleteDialogConfirmed(false).
        val buttons = listOf(
            ButtonModel(
                id = ConfirmationButtonId.CANCEL,
                labelRes = ru.gardetra.sbis.communicator.design.R.string.communicator_delete_message_or_dialog_negative,
                viewId = ru.gardetra.sbis.communicator.design.R.string.communicator_delete_message_or_dialog_negative
            ),
            ButtonModel(
                id = ConfirmationButtonId.OK,
                labelRes = ru.gardetra.sbis.communicator.design.R.string.communicator_delete_message_or_dialog_for_me,
                viewId = ru.gardetra.sbis.communicator.design.R.string.communicator_delete_message_or_dialog_for_me
            ),
            ButtonModel(
                id = ConfirmationButtonId.YES,
                labelRes = ru.gardetra.sbis.communicator.design.R.string.communicator_delete_message_or_dialog_for_all,
                viewId = ru.gardetra.sbis.communicator.design.R.string.communicator_delete_message_or_dialog_for_all,
                style = dangerButtonStyle
            )
        )
        val dialogTitle = getString(ru.gardetra.sbis.communicator.design.R.string.communicator_delete_dialog_forever)
        val message = getString(ru.gardetra.sbis.communicator.design.R.string.communicator_delete_dialog_forever_message)

        // The tag is how onButtonClick recognises this dialog's answers, so it must match
        // DELETE_DIALOG_FOR_ALL_CONFIRMATION_TAG there.
        val confirmationDialog = ConfirmationDialog(
            title = dialogTitle,
            message = message,
            buttons = { buttons },
            style = ConfirmationDialogStyle.ERROR,
            tag = DELETE_DIALOG_FOR_ALL_CONFIRMATION_TAG
        )
        confirmationDialog.show(childFragmentManager)
    }


    /** Показать описание и кнопки для ошибки при создании нового диалога или чата */
    internal fun showCreationErrorConfirmation(status: CommandStatus) {
        // The focus request and the dialog are posted only if the view exists. The dialog appears
        // CREATION_ERROR_CONFIRMATION_SHOW_DELAY, 300 ms, later. If the view is gone, nothing is
        // shown.
        view?.requestFocus()
        view?.postDelayed(
            {
                // При отсутствии привязанного телефона предлагаем перейти к его привязке
                val buttons = {
                    when (status.errorCode) {
                        // Only a missing attached phone produces the two-button variant, whose YES
                        // leads to showPhoneVerification through onButtonClick. Every other error
                        // code shows a single OK.
                        ErrorCode.NO_ATTACHED_PHONE -> getPhoneVerificationDialogButtons()
                        else -> OK
                    }
                }
                // The backend error message becomes the title, and no separate message is shown.
                val confirmationDialog = ConfirmationDialog(
                    title = status.errorMessage,
                    message = null,
                    buttons = buttons,
                    style = ConfirmationDialogStyle.ERROR,
                    tag = CREATION_ERROR_CONFIRMATION_TAG
                )
                confirmationDialog.show(childFragmentManager)
            },
            CREATION_ERROR_CONFIRMATION_SHOW_DELAY
        )
    }

    /** Показать стандартный диалог для подтверждения выхода из канала */
    internal fun showLeaveChannelConfirmation() {
        // onButtonClick maps the buttons as follows. OK submits LeaveChannelConfirmed(false). YES,
        // labelled with the yes-and-remove text, submits LeaveChannelConfirmed(true). CANCEL
        // submits nothing.
        val buttons = listOf(
            ButtonModel(
                id = ConfirmationButtonId.OK,
                labelRes = ru.gardetra.sbis.communicator.design.R.string.communicator_chat_leave_confirmation_ok,
                viewId = ru.gardetra.sbis.communicator.design.R.string.communicator_chat_leave_confirmation_ok
            ),
            ButtonModel(
                id = ConfirmationButtonId.YES,
                labelRes = conversationStringRes(
                    ru.gardetra.sbis.communicator.design.R.string.communicator_channel_leave_confirmation_yes_and_remove
                ),
                viewId = ru.gardetra.sbis.communicator.design.R.string.communicator_channel_leave_confirmation_yes_and_remove
            ),
            ButtonModel(
                id = ConfirmationButtonId.CANCEL,
                labelRes = ru.gardetra.sbis.communicator.design.R.string.communicator_chat_leave_confirmation_no,
                viewId = ru.gardetra.sbis.communicator.design.R.string.communicator_chat_leave_confirmation_no
            )
        )
        // The title and subtitle pass through conversationStringRes, which picks the wording
        // variant for the resource.
        val confirmationDialog = ConfirmationDialog(
            title = getString(
                conversationStringRes(
                    ru.gardetra.sbis.communicator.design.R.string.communicator_channel_leave_confirmation_title
                )
            ),
            message = getString(
                conversationStringRes(
                    ru.gardetra.sbis.communicator.design.R.string.communicator_channel_leave_confirmation_subtitle
                )
            ),
            buttons = { buttons },
            tag = LEAVE_CHANNEL_CONFIRMATION_TAG
        )
        confirmationDialog.show(childFragmentManager)
    }

    /** Показать диалог для подтверждения изменения типа канала на /только сотрудники. */
    internal fun showOnlyEmployeesTypeConfirmation() {
        // In onButtonClick, YES submits SaveConfirmed and any other button submits
        // OnlyEmployeesTypeChangeCancelled. Every button answer therefore produces exactly one
        // event.
        val dialogModel = ConfirmationDialog.UseCase.YesNoDialog(
            getString(
                conversationStringRes(
                    ru.gardetra.sbis.communicator.design.R.string.communicator_only_employees_confirmation_text
                )
            ),
            null,
            tag = ONLY_EMPLOYEES_TYPE_CONFIRMATION_TAG
        )
        dialogModel.show(childFragmentManager)
    }

    /** Выбрано item */
    override fun onContentAction(actionId: String, data: Bundle?) {
        // This receives results from the bottom sheets opened by showTypeBottomOptions. A missing
        // bundle, or a value of the wrong type under the result key, is ignored without an event.
        when (actionId) {
            REQUEST_CHAT_TYPE_KEY -> {
                (data?.get(RESULT_CHAT_TYPE) as? ChatSettingsTypeOptions)?.let {
                    submitEvent(
                        ChatTypeSelected(it)
                    )
                }
            }
            REQUEST_PARTICIPATION_CHAT_TYPE_KEY -> {
                (data?.get(RESULT_PARTICIPATION_CHAT_TYPE) as? ChatSettingsParticipationTypeOptions)
                    ?.let {
                        submitEvent(
                            ParticipationTypeSelected(it)
                        )
                    }
            }
        }
    }

    /** Нажатие на кнопку диалога */
    override fun onButtonClick(tag: String?, id: String, container: SbisContainerImpl) {
        // Every known tag first closes its container and then maps the pressed id, compared
        // against the enum's string form, to an event. Unknown tags are ignored, and their
        // containers are not closed here.
        when (tag) {
            CREATION_ERROR_CONFIRMATION_TAG -> {
                container.viewModel.closeContainer()
                // Only the missing-phone variant built by getPhoneVerificationDialogButtons offers
                // a YES button.
                if (id == ConfirmationButtonId.YES.toString()) {
                    showPhoneVerification()
                }
            }
            DELETE_DIALOG_CONFIRMATION_TAG -> {
                container.viewModel.closeContainer()
                // In the single-choice delete dialog, YES means DeleteDialogConfirmed(true), the
                // same value as OK in the delete-for-all dialog.
                if (id == ConfirmationButtonId.YES.toString()) {
                    submitEvent(
                        DeleteDialogConfirmed(true)
                    )
                }
            }
            DELETE_DIALOG_FOR_ALL_CONFIRMATION_TAG -> {
                container.viewModel.closeContainer()
                when (id) {
                    ConfirmationButtonId.YES.toString() -> {
                        submitEvent(
                            DeleteDialogConfirmed(false)
                        )
                    }
                    ConfirmationButtonId.OK.toString() -> {
                        submitEvent(
                            DeleteDialogConfirmed(true)
                        )
                    }
                }
            }
            LEAVE_CHANNEL_CONFIRMATION_TAG -> {
                container.viewModel.closeContainer()
                if (id == ConfirmationButtonId.OK.toString()) {
                    submitEvent(LeaveChannelConfirmed(false))
                } else if (id == ConfirmationButtonId.YES.toString()) {
                    submitEvent(LeaveChannelConfirmed(true))
                }
            }
            ONLY_EMPLOYEES_TYPE_CONFIRMATION_TAG -> {
                container.viewModel.closeContainer()
                if (id == ConfirmationButtonId.YES.toString()) {
                    submitEvent(SaveConfirmed)
                } else {
                    submitEvent(OnlyEmployeesTypeChangeCancelled)
                }
            }
        }
    }

    /** Показать всплывающее уведомление в случае ошибки */
    fun showErrorPopup(text: PlatformSbisString) {
        // The platform string is resolved against the current context, so this requires an
        // attached fragment.
        SbisPopupNotification.push(
            style = SbisPopupNotificationStyle.ERROR,
            message = text.getString(requireContext()),
            icon = SabyIcon.Icon.info
        )
    }

    /**
     * The keyboard is hidden first. A parent ResultListener, when present, receives the
     * cancellation and handling stops there. Otherwise the activity is finished only when it is
     * ConversationSettingsActivity; in any other host nothing more happens.
     */
    fun cancel() {
        view?.let { KeyboardUtils.hideKeyboard(it) }
        resultListener?.let {
            it.onResultCancel()
            return
        }
        if (activity is ConversationSettingsActivity) {
            requireActivity().finish()
        }
    }

    /** Завершить работу экрана с сохранённым результатом */
    fun finish(conversationUuid: UUID, selectedTheme: ConversationThemingModel?) {
        // This uses the same routing as cancel. A parent listener receives the uuid and theme.
        // Otherwise ConversationSettingsActivity gets RESULT_OK with the saved result intent and
        // then finishes.
        view?.let { KeyboardUtils.hideKeyboard(it) }
        resultListener?.let {
            it.onResultOk(conversationUuid, selectedTheme)
            return
        }
        if (activity is ConversationSettingsActivity) {
            with(requireActivity()) {
                setResult(
                    Activity.RESULT_OK,
                    ConversationSettingsResult.createSavedResult(conversationUuid, selectedTheme)
                )
                finish()
            }
        }
    }

    /**
     * Отображение прогресса выполнения действия.
     */
    fun showProgressDialog(@StringRes textResId: Int) {
        // A single progress fragment instance is kept and reused. After recreation, onCreate
        // restores it from the child fragment manager by PROGRESS_DIALOG_FRAGMENT_TAG.
        if (progressDialogFragment == null) {
            progressDialogFragment = BaseProgressDialogFragment.newInstance(true)
        }

        progressDialogFragment?.init(null, getString(textResId))
        // showNow commits synchronously, so the dialog is already added when this method returns.
        progressDialogFragment?.showNow(
            childFragmentManager,
            PROGRESS_DIALOG_FRAGMENT_TAG
        )
    }

    /** Создание UI для экрана настроек */
    fun initViews(mainView: View, savedInstanceState: Bundle?) {
        contentContainer = mainView.findViewById(R.id.themes_registry_chat_settings_content_container)
        // A missing list view throws here, because the layout is expected to contain it.
        mainView.findViewById<SbisListView>(R.id.themes_registry_participant_list)!!.apply {
            // The fragment property is assigned explicitly below. Item animations are switched off.
            itemAnimator = null
            setLayoutManager(LinearLayoutManager(requireContext()))
            // The adapter is stored in the field before it is attached, so submitSettingsItems can
            // reach it.
            settingsAdapter = createAdapter()
            setAdapter(settingsAdapter)
            this@ConversationSettingsFragment.recyclerView = this
        }

        initTopNavigationView(mainView)
        setListeners()
        // The controller is created last and receives this fragment. The list, toolbar and picker
        // subscription already exist when it is constructed.
        conversationSettingsController = conversationSettingsControllerFactory.create(this)
    }

    /** Инициализировать верхнюю навигационную панель. */
    private fun initTopNavigationView(mainView: View) {
        // The toolbar lookup is nullable. Without that view, no title is set and no back listener
        // is attached.
        topNavigationView = mainView.findViewById<SbisTopNavigationView?>(
            R.id.themes_registry_chat_settings_toolbar
        )?.apply {
            content =
                SbisTopNavigationContent.SmallTitle(
                    title = getTitle(settingsMode)
                )
            setBackBtnClickListener()
        }
    }

    private fun SbisTopNavigationView.setBackBtnClickListener() {
        setBackClickListener {
            // The back arrow hides the keyboard, then goes through the activity's back press. In
            // ConversationSettingsActivity, the registered callback then sets RESULT_CANCELED,
            // just as for the system button.
            this@ConversationSettingsFragment.view?.let { KeyboardUtils.hideKeyboard(it) }
            requireActivity().onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A progress dialog can already exist among the child fragments only after recreation. It
        // is picked up here so that hideLoading can dismiss it.
        if (savedInstanceState != null) {
            progressDialogFragment =
                childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG) as BaseProgressDialogFragment?
        }
        // Injection happens here, before onCreateView, because initViews uses the injected
        // controller factory.
        chatComponent = createComponent().apply {
            inject(this@ConversationSettingsFragment)
        }
        // The picker is created once per fragment instance, with this fragment as its host, and is
        // shown later by showAvatarChangeDialog.
        filesPicker = ThemesRegistryPlugin.filesPickerFactoryProvider.get().createSbisFilesPicker(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment that implements ResultListener receives results. For a fragment
        // placed directly in an activity this is null, and cancel and finish fall back to the
        // activity.
        resultListener = parentFragment as? ResultListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initViews runs on the freshly inflated view before it is returned, so every view field
        // is set when onCreateView completes.
        return inflater.inflate(R.layout.themes_registry_fragment_chat_settings, container, false)
            .also { initViews(it, savedInstanceState) }
    }

    override fun onDestroyView() {
        // При смене конфигурации последний тост не закрываем
        if (!requireActivity().isChangingConfigurations) {
            lastToast?.cancel()
        }
        // View references are cleared so nothing holds on to the destroyed hierarchy. Methods that
        // use them become no-ops until the next onCreateView.
        topNavigationView = null
        contentContainer = null
        recyclerView = null
        settingsAdapter = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        val fm = childFragmentManager
        // With an empty child back stack the default handling runs. Otherwise the last child
        // fragment gets the press; if it does not consume it, the child back stack is popped.
        // Either way the press counts as handled. If the last child is not a FragmentBackPress,
        // the press is reported unhandled.
        if (fm.backStackEntryCount == 0) {
            return super.onBackPressed()
        } else {
            val fragment = fm.fragments.last()
            if (fragment is FragmentBackPress) {
                val isNestedBackPress = fragment.onBackPressed()
                if (!isNestedBackPress) fm.popBackStack()
                return true
            }
            return false
        }
    }

    /**
     * The keyboard height becomes the bottom padding of the content container. For example, a 700
     * px keyboard gives 700 px of padding, and the other sides stay as they were.
     */
    override fun onKeyboardOpenMeasure(h: Int): Boolean {
        contentContainer?.let {
            it.setPadding(
                it.paddingLeft,
                it.paddingTop,
                it.paddingRight,
                h
            )
        }
        return true
    }

    /**
     * The bottom padding goes back to zero, undoing onKeyboardOpenMeasure.
     */
    override fun onKeyboardCloseMeasure(h: Int): Boolean {
        contentContainer?.let {
            it.setPadding(
                it.paddingLeft,
                it.paddingTop,
                it.paddingRight,
                0
            )
        }
        return true
    }

    /**
     * Слушатель для обработки результата настроек
     */
    interface ResultListener {

        fun onResultCancel()

        /**
         * This receives the conversation uuid on success. Implementers that do not need the theme
         * override only this overload, since the two-argument one forwards here by default.
         */
        fun onResultOk(uuid: UUID)

        /**
         * Передать результат вместе с выбранной вручную темой.
         * По умолчанию тема не учитывается.
         *
         * @param uuid идентификатор диалога
         * @param selectedTheme выбранная вручную тема диалога
         */
        fun onResultOk(uuid: UUID, selectedTheme: ConversationThemingModel?) =
            onResultOk(uuid)
    }

    /**
     * The request and result keys are internal, and onContentAction matches actionId and bundle
     * keys against these exact strings. The tags identify child dialogs and sheets in
     * onButtonClick and showTypeBottomOptions.
     */
    companion object {
        /** Ключ аргумента с режимом настроек */
        private const val KEY_MODE = "conversation_settings_mode"

        /** Тег для определения, что запрос был отправлен от фрагмента выбора типа чата */
        internal const val REQUEST_CHAT_TYPE_KEY = "CURRENT_CHAT_TYPE_REQUEST_KEY"

        /** Тег для получения имени выбранного элемента из фрагмента с типом чата. */
        internal const val RESULT_CHAT_TYPE = "CURRENT_CHAT_TYPE_RESULT"

        /**
         * Тег для определения, что запрос был отправлен от фрагмента
         * с предложением по типу участия в групповом чате
         */
        internal const val REQUEST_PARTICIPATION_CHAT_TYPE_KEY =
            "CURRENT_PARTICIPATION_CHAT_TYPE_REQUEST_KEY"

        /**
         * Тег для получения имени выбранного элемента из фрагмента
         * с предложением по типу участия в групповом чате.
         */
        internal const val RESULT_PARTICIPATION_CHAT_TYPE = "CURRENT_PARTICIPATION_CHAT_TYPE_RESULT"

        /** Ключ результата экрана глобальных настроек */
        private const val GLOBAL_SETTINGS_REQUEST_KEY = "ConversationGlobalSettingsFragment_RequestKey"

        /** Тег шторки выбора типа чата */
        private const val CHANGE_CHAT_TYPE_TAG = "CHANGE_CHAT_TYPE_TAG"

        /** Тег шторки выбора типа участия */
        private const val CHANGE_PARTICIPATION_TYPE_TAG = "CHANGE_PARTICIPATION_TYPE_TAG"

        /** Тег диалога ошибки создания */
        private const val CREATION_ERROR_CONFIRMATION_TAG = "CREATION_ERROR_CONFIRMATION_TAG"

        /** Тег диалога выхода из канала */
        private const val LEAVE_CHANNEL_CONFIRMATION_TAG = "LEAVE_CHANNEL_CONFIRMATION_TAG"

        /** Тег диалога подтверждения типа "только сотрудники" */
        private const val ONLY_EMPLOYEES_TYPE_CONFIRMATION_TAG = "ONLY_EMPLOYEES_TYPE_CONFIRMATION_TAG"

        /** Тег диалога удаления диалога для всех */
        private const val DELETE_DIALOG_FOR_ALL_CONFIRMATION_TAG = "DELETE_DIALOG_FOR_ALL_CONFIRMATION_TAG"

        /** Тег диалога удаления диалога */
        private const val DELETE_DIALOG_CONFIRMATION_TAG = "DELETE_DIALOG_CONFIRMATION_TAG"

        /**
         * Создает новый экземпляр [ConversationSettingsFragment].
         *
         * @return новый объект [ConversationSettingsFragment].
         */
        fun newInstance(mode: ConversationSettingsMode): ConversationSettingsFragment {
            // The mode travels in the fragment arguments under KEY_MODE, which settingsMode reads
            // back, so it survives recreation.
            return ConversationSettingsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_MODE, mode)
                }
            }
        }
    }

    /**
     * Кнопки диалога с предложением привязать номер телефона
     *
     * @return список кнопок
     */
    private fun getPhoneVerificationDialogButtons(): List<ButtonModel<ConfirmationButtonId>> = listOf(
        ButtonModel(
            id = ConfirmationButtonId.OK,
            labelRes = ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_ok,
            viewId = ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_cancel
        ),
        ButtonModel(
            id = ConfirmationButtonId.YES,
            labelRes = ru.gardetra.sbis.communicator.design.R.string.communicator_alert_confirmation_number_yes,
            style = primaryButtonStyle,
            isDismissButton = true,
            viewId = ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_yes
        )
    )

    /** Показать экран привязки номера телефона */
    private fun showPhoneVerification() {
        // The verification fragment is added over the content container and placed on the child
        // back stack, so onBackPressed pops it. requireNotNull throws if the view has already been
        // destroyed.
        val dependency = ThemesRegistryFacade.themesRegistryDependency
        val verificationFragment = dependency.createVerificationFragment()
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Phones get slide animations for both entering and popping. On tablets the fragment
        // appears without custom animations.
        if (!isTablet()) {
            transaction.setCustomAnimations(
                ru.gardetra.sbis.design.R.anim.right_in,
                ru.gardetra.sbis.design.R.anim.left_out,
                ru.gardetra.sbis.design.R.anim.left_in,
                ru.gardetra.sbis.design.R.anim.right_out
            )
        }
        transaction.add(
            requireNotNull(contentContainer).id,
            verificationFragment,
            verificationFragment.javaClass.simpleName
        ).addToBackStack(null).commit()
    }

    /** Получить действия для аватарки, локализовав текст. */
    private fun getAvatarOptions(onOptionSelected: (AvatarMenuOption) -> Unit): List<MenuItem> =
        allOptions.map {
            // Destructive options get the danger icon and text colors. Other options pass null,
            // keeping the menu defaults.
            SbisMenuItem(
                title = requireContext().getString(it.textRes),
                icon = it.iconRes,
                settings = MenuItemSettings(
                    iconColor = if (it.destructive) SbisColor.Attr(ru.gardetra.sbis.design.R.attr.dangerIconColor) else null,
                    titleColor = if (it.destructive) SbisColor.Attr(ru.gardetra.sbis.design.R.attr.dangerTextColor) else null,
                    iconAlignment = HorizontalPosition.LEFT
                ),
                handler = { onOptionSelected(it) }
            )
        }

    /**
     * Channel titles come from two flags. With the chat-to-dialog feature active, a channel being
     * created gets the new-chat title and an existing one the chat-settings title. With it
     * inactive, the channel-specific texts pass through conversationStringRes. Dialog mode always
     * uses the dialog-settings title.
     */
    private fun getTitle(mode: ConversationSettingsMode): PlatformSbisString {
        return when (mode) {
            is ConversationSettingsMode.Channel -> {
                if (mode.isCreatingChannel && ThemesRegistryPlugin.isChatToDialogFeatureActive()) {
                    PlatformSbisString.Res(ru.gardetra.sbis.communicator.design.R.string.communicator_new_chat_title)
                } else if (!mode.isCreatingChannel && ThemesRegistryPlugin.isChatToDialogFeatureActive()) {
                    PlatformSbisString.Res(ru.gardetra.sbis.communicator.design.R.string.communicator_chat_settings_toolbar)
                } else if (mode.isCreatingChannel) {
                    PlatformSbisString.Res(
                        conversationStringRes(
                            ru.gardetra.sbis.communicator.design.R.string.communicator_new_channel_title
                        )
                    )
                } else {
                    PlatformSbisString.Res(
                        conversationStringRes(
                            ru.gardetra.sbis.communicator.design.R.string.communicator_channel_settings_toolbar
                        )
                    )
                }
            }
            is ConversationSettingsMode.Dialog -> PlatformSbisString.Res(
                ru.gardetra.sbis.communicator.design.R.string.communicator_dialog_settings_toolbar
            )
        }
    }

    /** Опция меню выбора вида группового чата. */
    private fun getOptionChatTypeMenuItem(
        option: ChatSettingsTypeOptions,
        isCurrent: Boolean
    ): SbisMenuItem = SbisMenuItem(
        title = requireContext().getString(option.titleRes),
        subTitle = requireContext().getString(option.discoverabilityTitleRes),
        settings = MenuItemSettings(
            selectionState = if (isCurrent) ItemSelectionState.CHECKED
            else ItemSelectionState.UNCHECKED
        ),
        handler = { submitEvent(ChatTypeSelected(option)) }
    )

    /** Опция меню выбора типа участия в групповом чате. */
    private fun getOptionChatParticipationTypeMenuItem(
        option: ChatSettingsParticipationTypeOptions,
        isCurrent: Boolean
    ): SbisMenuItem = SbisMenuItem(
        title = requireContext().getString(option.titleRes),
        settings = MenuItemSettings(
            selectionState = if (isCurrent) ItemSelectionState.CHECKED
            else ItemSelectionState.UNCHECKED
        ),
        handler = { submitEvent(ParticipationTypeSelected(option)) }
    )

    /** Показ выбора типа в нижней шторке, если она ещё не открыта. */
    private fun showTypeBottomOptions(contentCreator: BaseContentCreator, tag: String) {
        with(childFragmentManager) {
            // The sheet is added only when neither type sheet is present or pending. Repeated taps
            // therefore cannot stack sheets, even of the other type. commitAllowingStateLoss lets
            // the add proceed after the state has been saved.
            if (!hasFragmentOrPendingTransaction(CHANGE_CHAT_TYPE_TAG) &&
                !hasFragmentOrPendingTransaction(CHANGE_PARTICIPATION_TYPE_TAG)) {
                ContainerBottomSheet().setContentCreator(contentCreator).also { container ->
                    beginTransaction()
                        .add(container, tag)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    /** Отображение меню у переданного якоря. */
    private fun showMenu(menu: SbisMenu, anchor: View) {
        // The menu opens below the anchor with the theme's offset_l gap, aligned to the anchor's
        // left edge.
        menu.showMenu(
            childFragmentManager,
            AnchorVerticalLocator(
                alignment = VerticalAlignment.BOTTOM,
                offset = SbisDimen.Px(ThemeUtil.getThemeDimension(requireContext(), ru.gardetra.sbis.design.R.attr.offset_l).toInt()),
            ).apply { setAnchorView(anchor) },
            AnchorHorizontalLocator(
                alignment = HorizontalAlignment.LEFT
            ).apply { setAnchorView(anchor) }
        )
    }
}

private const val DELETE_DIALOG_FOR_ALL_CONFIRMATION_TAG = "DELETE_DIALOG_FOR_ALL_CONFIRMATION_TAG"
private const val LEAVE_CHANNEL_CONFIRMATION_TAG = "LEAVE_CHANNEL_CONFIRMATION_TAG"
private const val CHANGE_CHAT_TYPE_TAG = "CHANGE_CHAT_TYPE_TAG"
private const val CHANGE_CHAT_PARTICIPATION_TYPE_TAG = "CHANGE_PARTICIPATION_TYPE_TAG"
private const val ONLY_EMPLOYEES_TYPE_CONFIRMATION_TAG = "ONLY_EMPLOYEES_TYPE_CONFIRMATION_TAG"
private const val CREATION_ERROR_CONFIRMATION_TAG = "CREATION_ERROR_CONFIRMATION_TAG"
/**
 * This is the delay, in milliseconds, before the creation error dialog is posted.
 */
private const val CREATION_ERROR_CONFIRMATION_SHOW_DELAY = 300L

/**
 * This is the minimum crop side for the avatar, used for both width and height in
 * showAvatarChangeDialog.
 */
private const val AVATAR_MIN_SIZE = 200

/**
 * Тег прогрессбара.
 */
internal val PROGRESS_DIALOG_FRAGMENT_TAG =
    ConversationSettingsFragment::class.java.simpleName + ".progress_dialog_fragment"
