/*
 * Pulls a typed deeplink action out of the different main-screen entry points and routes it to a
 * fragment already shown in a content container. For push notifications and navigation events,
 * extractDeepLinkAction reads the "EXTRA_DEEPLINK_ACTION" intent extra. A DeepLink already carries
 * its action, and a NavxOpen for the tasks tabs is turned into an OpenTabTaskDeeplinkAction.
 * handleEntryPoint then passes an action to the container's current fragment when that fragment is
 * a DeeplinkActionNode.
 */
package ru.gardetra.sbis.tasks.registry.section.navigation

import android.os.Parcelable
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenTabTaskDeeplinkAction
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension

object DeeplinkActionHelper {

    /**
     * The function is inline with a reified type, so ACTION is known at runtime and each as? cast
     * yields null on a type mismatch. Extras are tried as Serializable first and then as
     * Parcelable. Intents without extras or without the key give null.
     */
    inline fun <reified ACTION : DeeplinkAction> ContentController.EntryPoint.extractDeepLinkAction(): ACTION? {
        return when (this) {
            is PushHandleMainScreenExtension.PushNotification ->
                intent.extras
                    ?.takeIf { it.containsKey("EXTRA_DEEPLINK_ACTION") }
                    ?.let { extras ->
                        extras.getSerializable("EXTRA_DEEPLINK_ACTION") as? ACTION
                            ?: extras.getParcelable<Parcelable>("EXTRA_DEEPLINK_ACTION") as? ACTION
                    }
            is DeepLinkHandleMainScreenExtension.DeepLink -> this.action as? ACTION
            is NavigationEventHandleMainScreenExtension.NavEvent ->
                intent.extras
                    ?.takeIf { it.containsKey("EXTRA_DEEPLINK_ACTION") }
                    ?.let { extras ->
                        extras.getSerializable("EXTRA_DEEPLINK_ACTION") as? ACTION
                            ?: extras.getParcelable<Parcelable>("EXTRA_DEEPLINK_ACTION") as? ACTION
                    }
            is ContentController.NavxOpen -> {
                // For example, TASKS_ON_ME gives OpenTabTaskDeeplinkAction(true), TASKS_FROM_ME
                // gives false, and any other id gives null.
                when (navxId) {
                    NavxId.TASKS_ON_ME -> {
                        return OpenTabTaskDeeplinkAction(true) as ACTION
                    }
                    NavxId.TASKS_FROM_ME -> {
                        return OpenTabTaskDeeplinkAction(false) as ACTION
                    }
                    else -> {
                        return null
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Если в контейнере уже есть фрагмент-обработчик диплинков, делегируем отработку ему.
     * */
    fun handleEntryPoint(deeplinkAction: DeeplinkAction, contentContainer: ContentContainer): Boolean {
        // Finds the fragment currently placed in the container's view id, which may be null.
        val recordListFragment =
            contentContainer.fragmentManager.findFragmentById(contentContainer.containerId)

        return when (recordListFragment) {
            is DeeplinkActionNode -> {
                // Returns true once the fragment has been handed the action. An empty container or
                // a fragment of another type gives false.
                recordListFragment.onNewDeeplinkAction(deeplinkAction)
                true
            }
            else -> false
        }
    }
}
