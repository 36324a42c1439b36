/*
 * Routes the video call host screen's navigation and popups. Each operation runs inside the base
 * router's execute block and works on the host fragment it receives: it places screens in that
 * fragment's child fragment manager under one content container, launches the conversation
 * activity, or shows anchored menus. Three nullable fields hold the open additional-actions,
 * audio-device and reject-message menus, so a repeated request closes the old menu first. Each
 * menu's close listener clears its field only if the field still points at that same menu. The
 * reject-message menu is drawn into an overlay inside the call window through a shared
 * InWindowCallMenu instead of through the fragment manager.
 */
package ru.gardetra.sbis.videocall.v2.ui.host

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.edo_decl.document.DocumentType
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.addFragmentWithBackStack
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.data.ScreenGuardUnlocker
import ru.gardetra.sbis.videocall.data.audio_output.AudioDevicesSelectionSettings
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.ui.views.InWindowCallMenu
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.OptionVM
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallDocumentInfo
import ru.gardetra.sbis.videocall.v2.ui.call.CallFragment
import ru.gardetra.sbis.videocall.virtual_background.VirtualBackgroundSelectionFragment
import ru.gardetra.sbis.videocall.virtual_background.VirtualBackgroundSelectionWindow
import ru.gardetra.sbis.videocall.virtual_background_host.CallPreviewSource
import timber.log.Timber

/**
 * Реализация [CallHostRouter].
 */
class CallHostRouterImpl @Inject constructor(
    private val videoCallDependency: VideoCallDependency
) : FragmentRouter(), CallHostRouter {

    /**
     * Additional-actions menu now shown, or null. It is replaced on each show and cleared by its
     * close listener or by closeAdditionalActionsMenu.
     */
    private var additionalActionsMenu: SbisMenu? = null
    /**
     * Audio-device menu now shown, or null; it is cleared only by its own close listener.
     */
    private var audioDevicesMenu: SbisMenu? = null
    /**
     * Reject-message menu now shown, or null; it is cleared only by its own close listener.
     */
    private var rejectMessageMenu: SbisMenu? = null

    /**
     * The one container in the host view that receives the call screen, extension screens and, on
     * phones, the virtual background fragment.
     */
    @IdRes
    private val hostContentContainerId: Int = R.id.videocall_call_content_container

    /**
     * A single instance is reused for every in-window menu, so closeInWindowMenu dismisses
     * whichever menu showMenuInCallWindow showed last.
     */
    private val inWindowCallMenu = InWindowCallMenu()

    override fun openCallScreen() {
        // A new CallFragment is built on every call, even when it ends up unused, because its
        // simple class name is the tag.
        execute { hostFragment ->
            val callFragment = CallFragment.newInstance()
            val tag = callFragment.javaClass.simpleName
            // A fragment already present under the tag makes this a no-op, so repeated calls keep
            // the current call screen instead of recreating it.
            if (hostFragment.childFragmentManager.findFragmentByTag(tag) == null) {
                hostFragment.replaceChildFragment(
                    fragment = callFragment,
                    rootCt = hostContentContainerId,
                    tag = tag
                )
            }
        }
    }

    override fun openConversation(
        dialogUuid: UUID?,
        participantIds: List<UUID>,
        document: CallDocumentInfo?
    ) {
        execute { hostFragment ->
            val conversationProvider = videoCallDependency.conversationProvider
            // Without a provider nothing is opened, and the warning is the only trace.
            if (conversationProvider == null) {
                Timber.tag(LOG_TAG).w("conversationProvider is null")
                return@execute
            }
            // Builds a Document from the call document info. The uuid and title come from it, the
            // id is fixed at -1, and the type and subtype mark it as a meeting document.
            val documentDto = document?.let { info ->
                Document().apply {
                    id = -1
                    uuid = info.id.toString()
                    title = info.name
                    isAccessible = true
                    type = DocumentType.DOCUMENT
                    setSubtype("meeting")
                }
            }
            // Participants are preselected before the conversation opens. This step is skipped
            // silently when the provider or its result manager is null.
            videoCallDependency.recipientsSelectionProvider?.recipientSelectionResultManager
                ?.preselect(participantIds)
            Timber.tag(LOG_TAG).i(
                "open conversation dialog=%s participants=%s document=%s",
                dialogUuid,
                participantIds,
                documentDto?.uuid
            )
            try {
                // When a document is present, the dialog uuid is passed as null, so the
                // conversation is tied to the document only. Group mode is set when more than one
                // participant is given: two ids give true, and one or none give false.
                val intent = conversationProvider.getConversationActivityIntent(
                    if (documentDto != null) null else dialogUuid,
                    participantsUuids = ArrayList(participantIds),
                    document = documentDto,
                    linkedEntity = ConversationLinkedEntity.VIDEO_CALL,
                    isGroupConversation = participantIds.size > 1
                ).apply {
                    putExtra("need_to_show_keyboard", false)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // requireContext throws if the host fragment is not attached. The intent is
                // launched after passing through ScreenGuardUnlocker.prepareIntent.
                hostFragment.requireContext().startActivity(
                    ScreenGuardUnlocker.prepareIntent(intent)
                )
            } catch (notImplemented: NotImplementedError) {
                // Only NotImplementedError is caught and logged here; other throwables from the
                // provider or startActivity propagate.
                Timber.tag(LOG_TAG).w(notImplemented, "open conversation is not implemented")
            }
        }
    }

    override fun openExtensionHostScreen(
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean
    ) {
        // An existing fragment under the tag makes this a no-op, so duplicates are never stacked.
        // With addToBackStack the fragment is added with a back stack entry; otherwise it replaces
        // the container's content.
        execute { hostFragment ->
            if (hostFragment.childFragmentManager.findFragmentByTag(tag) != null) return@execute
            if (addToBackStack) {
                hostFragment.childFragmentManager.addFragmentWithBackStack(
                    fragment = fragment,
                    containerId = hostContentContainerId,
                    tag = tag
                )
            } else {
                hostFragment.replaceChildFragment(
                    fragment = fragment,
                    rootCt = hostContentContainerId,
                    tag = tag
                )
            }
        }
    }

    override fun openVirtualBackgroundSelectionScreen(cameraType: CameraType) {
        execute { hostFragment ->
            val manager = hostFragment.childFragmentManager
            // Returns early when the phone-layout fragment, added below under this same literal
            // tag, is present.
            if (manager.findFragmentByTag("VirtualBackgroundSelectionFragment") != null) return@execute
            // Only FRONT counts as the front camera; every other camera type gives false.
            val isFrontCamera = cameraType == CameraType.FRONT
            val previewSource = CallPreviewSource.hostArguments()
            // Tablets get a floating window placed by screen locators. Phones get a fragment in
            // the content container with a back stack entry.
            if (DeviceConfigurationUtils.isTablet(hostFragment.requireContext())) {
                VirtualBackgroundSelectionWindow.newInstance(isFrontCamera, previewSource)
                    .show(
                        fragmentManager = manager,
                        horizontalLocator = ScreenHorizontalLocator(),
                        verticalLocator = ScreenVerticalLocator()
                    )
            } else {
                manager.addFragmentWithBackStack(
                    fragment = VirtualBackgroundSelectionFragment.newInstance(
                        isFrontCamera,
                        previewSource
                    ),
                    containerId = hostContentContainerId,
                    tag = "VirtualBackgroundSelectionFragment"
                )
            }
        }
    }

    override fun setExtensionFragmentResultListener(
        requestKey: String,
        listener: (String, Bundle) -> Unit
    ) {
        // The listener is registered on the child manager with the host fragment as lifecycle
        // owner, so results that child fragments set under requestKey reach it. Registering the
        // same key again replaces the earlier listener.
        execute { hostFragment ->
            hostFragment.childFragmentManager.setFragmentResultListener(
                requestKey,
                hostFragment
            ) { key, bundle -> listener(key, bundle) }
        }
    }

    override fun showAdditionalActionsMenu(
        options: List<OptionVM>,
        onOptionSelected: (OptionVM) -> Unit
    ) {
        // Empty options show nothing and leave any open menu in place, because the return comes
        // before closeMenu.
        execute { hostFragment ->
            if (options.isEmpty()) return@execute
            additionalActionsMenu?.closeMenu()
            // Item ids are list positions as strings, so the third option gets "2". An empty
            // nameOrDescription falls back to the option's titleField string resource.
            val menuItems = options.mapIndexed { index, option ->
                val title = option.nameOrDescription.ifEmpty {
                    hostFragment.requireContext().getString(option.titleField)
                }
                SbisMenuItem(
                    title = title,
                    icon = option.iconVM?.icon,
                    id = index.toString(),
                    handler = { onOptionSelected(option) }
                )
            }
            val menu = SbisMenu(menuItems)
            // Without the host view or the anchor nothing is shown, although the previous menu was
            // already closed above.
            val anchor = hostFragment.view
                ?.findViewById<View>(R.id.videocall_more_options_button_anchor)
                ?: return@execute
            additionalActionsMenu = menu
            // The identity check keeps a late close of an older menu from clearing a field that
            // already points at its replacement.
            menu.addCloseListener {
                if (additionalActionsMenu === menu) additionalActionsMenu = null
            }
            // Both locators use the same anchor, with BOTTOM vertical and LEFT horizontal
            // alignment relative to it.
            menu.showMenu(
                fragmentManager = hostFragment.childFragmentManager,
                verticalLocator = AnchorVerticalLocator(
                    alignment = VerticalAlignment.BOTTOM,
                    force = false,
                    innerPosition = false
                ).apply { setAnchorView(anchor) },
                horizontalLocator = AnchorHorizontalLocator(
                    alignment = HorizontalAlignment.LEFT,
                    force = false,
                    innerPosition = false
                ).apply { setAnchorView(anchor) }
            )
        }
    }

    /**
     * The caller builds and shows its own menu. It receives the context, the child manager and the
     * id of the member-name view to anchor to, not the view itself.
     */
    override fun showAnchoredMenu(block: (Context, FragmentManager, Int) -> Unit) {
        execute { hostFragment ->
            block(
                hostFragment.requireContext(),
                hostFragment.childFragmentManager,
                CALL_NAME_ANCHOR_VIEW_ID
            )
        }
    }

    override fun showAudioDeviceSelection(
        devices: AudioDevicesSelectionSettings,
        onDeviceSelected: (deviceId: String?) -> Unit
    ) {
        execute { hostFragment ->
            if (devices.items.isEmpty()) return@execute
            // Unlike the additional-actions menu, the anchor is looked up before the old menu is
            // closed, so a missing anchor leaves the open menu untouched.
            val anchor = hostFragment.view
                ?.findViewById<View>(R.id.videocall_audio_output_button_anchor)
                ?: return@execute
            audioDevicesMenu?.closeMenu()
            val menuItems = devices.items.map { option ->
                val id = option.id ?: option.deviceType.toString()
                SbisMenuItem(
                    title = option.nameOrDescription.ifEmpty {
                        hostFragment.requireContext().getString(option.typeName)
                    },
                    icon = option.icon,
                    id = id,
                    handler = { onDeviceSelected(id) }
                )
            }
            val menu = SbisMenu(
                items = menuItems,
                title = hostFragment.requireContext()
                    .getString(R.string.video_call_audio_devices_selection_title)
            )
            audioDevicesMenu = menu
            menu.addCloseListener {
                if (audioDevicesMenu === menu) audioDevicesMenu = null
            }
            menu.showMenu(
                fragmentManager = hostFragment.childFragmentManager,
                verticalLocator = AnchorVerticalLocator(
                    alignment = VerticalAlignment.BOTTOM,
                    force = false,
                    innerPosition = false
                ).apply { setAnchorView(anchor) },
                horizontalLocator = AnchorHorizontalLocator(
                    alignment = HorizontalAlignment.LEFT,
                    force = false,
                    innerPosition = false
                ).apply { setAnchorView(anchor) }
            )
        }
    }

    override fun showRejectMessageMenu(
        phrases: List<String>,
        onPhraseSelected: (String) -> Unit
    ) {
        execute { hostFragment ->
            if (phrases.isEmpty()) return@execute
            // Here the old menu is closed before the anchor lookup, so a missing anchor still
            // closes it.
            rejectMessageMenu?.closeMenu()
            val anchor = hostFragment.view
                ?.findViewById<View>(R.id.videocall_reject_message_button_anchor)
                ?: return@execute
            // Ids are positions, but the handler passes the phrase text itself.
            val menuItems = phrases.mapIndexed { index, phrase ->
                SbisMenuItem(
                    title = phrase,
                    id = index.toString(),
                    handler = { onPhraseSelected(phrase) }
                )
            }
            val menu = SbisMenu(menuItems)
            rejectMessageMenu = menu
            menu.addCloseListener {
                if (rejectMessageMenu === menu) rejectMessageMenu = null
            }
            // Unlike the other menus, this one goes into the call window's overlay and not through
            // the fragment manager.
            showMenuInCallWindow(menu, anchor)
        }
    }

    override fun closeAdditionalActionsMenu() {
        // Runs directly rather than inside execute, and clears the field without waiting for the
        // close listener.
        additionalActionsMenu?.closeMenu()
        additionalActionsMenu = null
    }

    override fun closeInWindowMenu() {
        // Only the in-window menu is dismissed. rejectMessageMenu is not reset here; only its
        // close listener clears it.
        inWindowCallMenu.dismiss()
    }

    override fun withHostFragmentManager(block: (FragmentManager) -> Unit) {
        // Hands the caller the host's child manager, not the activity's.
        execute { hostFragment -> block(hostFragment.childFragmentManager) }
    }

    /**
     * A nested execute call. If the overlay layout is missing it returns before
     * viewLifecycleOwner, which would throw without a host view.
     */
    private fun showMenuInCallWindow(menu: SbisMenu, anchor: View) {
        execute { hostFragment ->
            val parent = hostFragment.view
                ?.findViewById<FrameLayout>(R.id.videocall_in_window_menu_overlay)
                ?: return@execute
            inWindowCallMenu.show(
                parent = parent,
                anchorView = anchor,
                menu = menu,
                backPressedDispatcher = hostFragment.requireActivity().onBackPressedDispatcher,
                lifecycleOwner = hostFragment.viewLifecycleOwner
            )
        }
    }

    private companion object {
        /**
         * Tag shared by every log line of this router.
         */
        private const val LOG_TAG = "Videocall.Host"

        /**
         * View id handed to showAnchoredMenu callers as their anchor.
         */
        @IdRes
        private val CALL_NAME_ANCHOR_VIEW_ID = R.id.videocall_member_name_below_avatar
    }
}
