/*
 * Implements the call screen's navigation on top of a fragment router. Most methods run inside
 * execute with the current fragment as receiver, look up views or optional features, and return
 * quietly when one is missing. Selection screens open through the host router under fixed tags and
 * request keys, the conversation opens as a new-task activity, and alerts go to the popup
 * notification. The three menus are built as SbisMenu lists, each kept in its own field until
 * closed, and all are shown through one shared InWindowCallMenu overlay.
 */
package ru.gardetra.sbis.videocall.ui.router

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.communication_decl.call_abonents.AbonentsSelectionConfig
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.data.audio_output.AudioDevicesSelectionSettings
import ru.gardetra.sbis.videocall.data.commands.models.AlertData
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.ConversationModel
import ru.gardetra.sbis.videocall.host.ui.VideocallHostRouter
import ru.gardetra.sbis.videocall.ui.views.InWindowCallMenu
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.OptionVM
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.view.CallControlsPanelView
import ru.gardetra.sbis.videocall.ui.views.menu_assistant.data.MenuAssistantItem
import timber.log.Timber

private const val RECIPIENT_SELECTION_SCREEN_TAG = "VideoCallRecipientSelectionScreen"

private const val CALL_TRANSFER_SELECTION_SCREEN_TAG = "VideoCallTransferSelectionScreen"

@SuppressLint("SbisResources")
internal class VideoCallScreenRouter @AssistedInject constructor(
    private val hostRouter: VideocallHostRouter,
    private val dependency: VideoCallDependency
) : FragmentRouter(), CallScreenRouter {

    /**
     * Each field holds the currently open menu of its kind, or null. A show method closes the old
     * menu before replacing it, and the close listener clears the field only if it still points at
     * that menu.
     */
    private var additionalActionsMenu: SbisMenu? = null
    private var audioDevicesMenu: SbisMenu? = null
    private var menuAssistantMenu: SbisMenu? = null
    /**
     * One overlay host serves all three menus. Closing the actions or audio menu calls dismiss on
     * it, while closeAssistantMenu only closes the menu itself.
     */
    private val inWindowCallMenu = InWindowCallMenu()

    override fun closeAdditionalActionsMenu() {
        additionalActionsMenu?.closeMenu()
        additionalActionsMenu = null
        inWindowCallMenu.dismiss()
    }

    override fun closeAlert() {
        SbisPopupNotification.hide()
    }

    /**
     * Each close method accepts a null field, so this can run when no menu or only some menus are
     * open.
     */
    override fun closeAllMenus() {
        closeAdditionalActionsMenu()
        closeAudioDeviceSelection()
        closeAssistantMenu()
    }

    override fun closeAssistantMenu() {
        menuAssistantMenu?.closeMenu()
        menuAssistantMenu = null
    }

    override fun closeAudioDeviceSelection() {
        audioDevicesMenu?.closeMenu()
        audioDevicesMenu = null
        inWindowCallMenu.dismiss()
    }

    override fun openCallTransferSelectionScreen() {
        execute { with(it) {
            // If the optional selection feature is absent, the block returns and no screen is
            // opened.
            val abonentsSelectionFeature = dependency.abonentsSelectionFeature ?: return@execute
            val fragment = abonentsSelectionFeature.createAbonentsSelectionFragment(
                AbonentsSelectionConfig(CALL_TRANSFER_TARGET_SELECTION_REQUEST_KEY_KEY)
            )
            // The fragment goes to the host router's extension screen under a fixed tag, which is
            // exposed in the companion for tests.
            hostRouter.openExtensionHostScreen(
                fragment = fragment,
                tag = CALL_TRANSFER_SELECTION_VIDEOCALL_SCREEN_TAG
            )
        } }
    }

    override fun openConversationScreen(model: ConversationModel) {
        execute { with(it) {
            val uiProvider = dependency.conversationProvider ?: return@execute
            try {
                // The conversation counts as a group when it has more than one participant id. Two
                // ids give true, and a single id gives false.
                val intent = uiProvider.getConversationActivityIntent(
                    dialogUuid = model.dialogUuid,
                    participantsUuids = ArrayList(model.participantIds),
                    document = model.document,
                    linkedEntity = ConversationLinkedEntity.VIDEO_CALL,
                    isGroupConversation = model.participantIds.size > 1
                ).apply {
                    putExtra("need_to_show_keyboard", false)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                requireContext().startActivity(intent)
            } catch (e: NotImplementedError) {
                Timber.w(e)
            }
        } }
    }

    override fun openRecipientSelectionScreen(excludeList: List<RecipientId>) {
        execute { with(it) {
            val feature = dependency.recipientsSelectionProvider ?: return@execute

            val fragment = feature.getRecipientSelectionFragment(
                config = RecipientSelectionConfig(
                    useCase = RecipientSelectionUseCase.VideoCallParticipants,
                    excludeRecipientIds = excludeList.map { it.uuid },
                    requestKey = RECIPIENTS_SELECTION_REQUEST_KEY
                ),
            )

            hostRouter.openExtensionHostScreen(
                fragment = fragment,
                tag = RECIPIENT_SELECTION_VIDEOCALL_SCREEN_TAG
            )
        } }
    }

    override fun openVirtualBackgroundSelectionScreen(cameraType: CameraType) {
        // Unlike the other open methods, this one calls the host router directly without execute.
        hostRouter.openVirtualBackgroundSelectionScreen(cameraType)
    }

    override fun showAdditionalActionsMenu(
        options: List<OptionVM>,
        onOptionSelected: (OptionVM) -> Unit
    ) {
        execute { with(it) {
            // An empty option list shows nothing and leaves any open actions menu as it is.
            if (options.isEmpty()) return@execute
            val bottomPanel = view?.findViewById<CallControlsPanelView>(R.id.videocall_controls_panel) ?: return@execute
            // The previous menu is closed before the anchor lookup below. If the anchor is
            // missing, the old menu is gone and no new one is shown.
            additionalActionsMenu?.closeMenu()
            // The title comes from nameOrDescription, then from the titleField string resource
            // when it is non-zero, and otherwise is an empty string. For example, an empty name
            // with titleField 0 gives an empty title. Item ids are the list indexes.
            val action = options.mapIndexed { index, option ->
                val text = option.nameOrDescription.ifEmpty { option.titleField.takeIf { it != 0 }?.let { requireContext().getString(it) } ?: "" }
                SbisMenuItem(
                    title = text,
                    icon = option.iconVM?.icon,
                    id = index.toString(),
                    settings = if (option.isEnabled) {
                        MenuItemSettings()
                    } else {
                        // Disabled options stay visible in read-only colours but get a null
                        // handler, so selecting one calls nothing.
                        MenuItemSettings(titleColor = TextColor.READ_ONLY, iconColor = TextColor.READ_ONLY)
                    },
                    handler = if (option.isEnabled) {
                        { onOptionSelected(option) }
                    } else {
                        null
                    }
                )
            }
            val menu = SbisMenu(action)
            val anchor = view?.findViewById<View>(R.id.videocall_more_options_button_anchor) ?: return@execute
            additionalActionsMenu = menu
            menu.addCloseListener {
                // The identity check keeps a newer menu's reference when an older, replaced menu
                // closes. The panel button is collapsed in both cases.
                if (additionalActionsMenu == menu) {
                    additionalActionsMenu = null
                }
                bottomPanel.setMenuExpanded(R.id.videocall_more_options_button_anchor, false)
            }
            // The more-options button is marked expanded before the menu is shown, and the close
            // listener resets it.
            bottomPanel.setMenuExpanded(R.id.videocall_more_options_button_anchor, true)
            showMenuInCallWindow(menu, anchor)
        } }
    }

    override fun showAlert(data: AlertData) {
        execute { with(it) {
            val style = when (data.level) {
                AlertData.AlertLevel.INFO -> SbisPopupNotificationStyle.INFORMATION
                AlertData.AlertLevel.WARNING -> SbisPopupNotificationStyle.WARNING
                AlertData.AlertLevel.ERROR -> SbisPopupNotificationStyle.ERROR
                AlertData.AlertLevel.NOTIFICATION -> SbisPopupNotificationStyle.NOTIFICATION
            }
            // Title and description are formatted into one string resource. A null description
            // becomes an empty string.
            SbisPopupNotification.push(
                SbisInfoNotificationFactory(
                    style,
                    requireContext().getString(
                        R.string.videocall_alert_info_text,
                        data.title,
                        data.description ?: ""
                    ),
                    null
                )
            )
        } }
    }

    override fun showAssistantMenu(
        options: List<MenuAssistantItem>,
        onOptionSelected: (MenuAssistantItem) -> Unit
    ) {
        execute { with(it) {
            if (options.isEmpty()) return@execute
            // This menu has no disabled state, icons or expanded button. Ids are indexes, and
            // every item has a handler.
            menuAssistantMenu?.closeMenu()
            val anchor = view?.findViewById<View?>(R.id.videocall_menu_anchor) ?: return@execute
            val actions = options.mapIndexed { index, item ->
                SbisMenuItem(
                    title = item.title,
                    id = index.toString(),
                    handler = { onOptionSelected(item) }
                )
            }
            val menu = SbisMenu(actions).also { menuAssistantMenu = it }
            menu.addCloseListener {
                if (menuAssistantMenu == menu) {
                    menuAssistantMenu = null
                }
            }
            showMenuInCallWindow(menu, anchor)
        } }
    }

    override fun showAudioDeviceSelection(
        devicesConfig: AudioDevicesSelectionSettings,
        onDeviceSelected: (String) -> Unit
    ) {
        execute { with(it) {
            val anchor = view?.findViewById<View>(R.id.videocall_audio_output_button_anchor) ?: return@execute
            audioDevicesMenu?.closeMenu()
            val menuItems = devicesConfig.items.map { option ->
                val id = option.id ?: option.deviceType.toString()
                SbisMenuItem(
                    // Without a description the device type name is shown
                    title = option.nameOrDescription.ifEmpty {
                        requireContext().getString(option.typeName)
                    },
                    icon = option.icon,
                    id = id,
                    handler = {
                        onDeviceSelected(id)
                    }
                )
            }
            val title = requireContext().getString(R.string.video_call_audio_devices_selection_title)
            val menu = SbisMenu(menuItems, title).apply {
                addCloseListener {
                    // Inside apply, this is the menu itself, so the field is cleared only if it
                    // still holds this menu.
                    if (audioDevicesMenu == this) {
                        audioDevicesMenu = null
                    }
                }
            }
            showMenuInCallWindow(menu, anchor)
            // The field is set after showMenuInCallWindow, whereas the other two menus are stored
            // before being shown.
            audioDevicesMenu = menu
        } }
    }

    private fun showMenuInCallWindow(menu: SbisMenu, anchor: View) {
        execute { with(it) {
            // This helper runs its own execute even when it is called from inside another execute
            // block. If the overlay container is missing, nothing is shown.
            val inWindowMenuView = view?.findViewById<FrameLayout>(R.id.videocall_in_window_menu_overlay) ?: return@execute
            inWindowCallMenu.show(
                parent = inWindowMenuView,
                anchorView = anchor,
                menu = menu,
                backPressedDispatcher = requireActivity().onBackPressedDispatcher,
                lifecycleOwner = viewLifecycleOwner
            )
        } }
    }

    companion object {
        /**
         * These request keys are placed into the selection configs. Code that collects the
         * selection results has to use the same strings.
         */
        private const val CALL_TRANSFER_TARGET_SELECTION_REQUEST_KEY_KEY = "VIDEO_CALL_TRANSFER_ABONENT_SELECTION_REQUEST_KEY"
        private const val RECIPIENTS_SELECTION_REQUEST_KEY = "VIDEO_CALL_PARTICIPANTS_SELECTION_REQUEST_KEY"

        /**
         * The tags are internal and marked for tests, so tests can match the tag passed to
         * openExtensionHostScreen.
         */
        @VisibleForTesting
        internal const val CALL_TRANSFER_SELECTION_VIDEOCALL_SCREEN_TAG = "VideoCallTransferSelectionScreen"

        @VisibleForTesting
        internal const val RECIPIENT_SELECTION_VIDEOCALL_SCREEN_TAG = "VideoCallRecipientSelectionScreen"
    }

}
