/*
 * Builds the messages content fragment for a main-screen entry, picking the registry from the
 * entry's id and an optional deeplink action from how the screen was opened. createScreen wraps
 * createFragment. createFragment takes the action either straight from a deep link or from intent
 * extras through extractDeeplinkAction. For entries whose id is not CHATS it also calls
 * extractDialogType, which reads the dialog type from the intent and removes it. The fragment
 * comes from the factory provider held by MessagesMainScreenAddonPlugin.
 */
package ru.gardetra.sbis.messages_main_screen_addon

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import java.io.Serializable

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.communicator.declaration.model.DialogType
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.SwitchThemeTabDeeplinkAction
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.main_screen_decl.content.SelectionPayload
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Main screen entry for the dialogs and chats registries.
 */
class MessagesMainScreenEntry(override val id: NavxIdDecl) : MainScreenEntry {

    override fun createScreen(
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        selectionPayload: SelectionPayload
    ): SimplifiedContentController.ContentInfo {
        return SimplifiedContentController.ContentInfo(createFragment(entryPoint))
    }

    private fun createFragment(entryPoint: ContentController.EntryPoint): Fragment {
        // Navigation events and pushes carry the action inside their intent extras, while deep
        // links carry it directly. A NavxOpen maps DIALOGS to SwitchThemeTabDeeplinkAction(false)
        // and CHATS to SwitchThemeTabDeeplinkAction(true). Any other entry point, or NavxOpen id,
        // gives no action.
        val action: DeeplinkAction? = when (entryPoint) {
            is NavigationEventHandleMainScreenExtension.NavEvent -> extractDeeplinkAction(entryPoint.intent)
            is DeepLinkHandleMainScreenExtension.DeepLink -> entryPoint.action
            is PushHandleMainScreenExtension.PushNotification -> extractDeeplinkAction(entryPoint.intent)
            is ContentController.NavxOpen -> when (entryPoint.navxId) {
                NavxId.DIALOGS -> SwitchThemeTabDeeplinkAction(false)
                NavxId.CHATS -> SwitchThemeTabDeeplinkAction(true)
                else -> null
            }

            else -> null
        }

        // Only the dialogs branch calls extractDialogType, so the dialog-type extra is read and
        // removed only for entries whose id is not CHATS.
        val registryType = when (id) {
            NavxId.CHATS -> CommunicatorRegistryType.ChatsRegistry()
            else -> CommunicatorRegistryType.DialogsRegistry(extractDialogType(entryPoint))
        }
        return MessagesMainScreenAddonPlugin.themesRegistryHostFragmentFactoryProvider.get()
            .createThemeHostFragment(registryType, action)
    }

    /**
     * Reads the deeplink action from the intent extras, stored either as [Serializable] or as [Parcelable].
     */
    private fun extractDeeplinkAction(intent: Intent): DeeplinkAction? {
        // Returns null when the intent has no extras or the extras lack the action key.
        val extras: Bundle = intent.extras?.takeIf { it.containsKey(EXTRA_DEEPLINK_ACTION) } ?: return null
        // The Serializable form is tried first. A stored value that is not a DeeplinkAction falls
        // through to the Parcelable read, and the safe cast there turns any other type into null.
        val serializable: Serializable? = extras.getSerializable(EXTRA_DEEPLINK_ACTION)
        if (serializable is DeeplinkAction) {
            return serializable
        }
        val parcelable: Parcelable? = extras.getParcelable(EXTRA_DEEPLINK_ACTION)
        return parcelable as? DeeplinkAction
    }

    /**
     * Takes the dialog type out of the intent extras, removing it from the bundle once read.
     */
    private fun extractDialogType(entryPoint: ContentController.EntryPoint): DialogType? {
        val intentExtrasBundle: Bundle? = when (entryPoint) {
            is NavigationEventHandleMainScreenExtension.NavEvent -> entryPoint.intent.extras
            is PushHandleMainScreenExtension.PushNotification -> entryPoint.intent.extras
            else -> null
        }

        var dialogType: DialogType? = null
        intentExtrasBundle?.let {
            if (it.containsKey(DIALOG_TYPE)) {
                // A stored null yields null, while a non-null value of another type makes this
                // cast throw. The key is then removed, so a later call with the same intent finds
                // no dialog type and passes null.
                dialogType = it.getSerializable(DIALOG_TYPE) as DialogType?
                it.remove(DIALOG_TYPE)
            }
        }
        return dialogType
    }

    companion object {
        private const val DIALOG_TYPE = "conversation_linked_entity"
        private const val EXTRA_DEEPLINK_ACTION = "EXTRA_DEEPLINK_ACTION"

        /**
         * Gives one entry for DIALOGS and one for CHATS, so each id builds its own registry
         * fragment.
         */
        fun createDefault() = arrayOf(
            MessagesMainScreenEntry(NavxId.DIALOGS),
            MessagesMainScreenEntry(NavxId.CHATS)
        )
    }
}
