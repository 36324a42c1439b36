/*
 * Creates the combined tasks host fragment for the main screen, picking an optional task deeplink
 * action from whatever opened the section. A deeplink entry carries the action directly, while
 * push notifications and navigation events carry it in intent extras. A navx open maps the on-me
 * and from-me ids to tab actions. Any other entry point, or an action of some other type, gives
 * the fragment a null action.
 */
package ru.gardetra.sbis.tasks.registry.section.combined

import android.os.Bundle
import android.os.Parcelable

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.deeplink.OpenTabTaskDeeplinkAction
import ru.gardetra.sbis.deeplink.TaskDeeplinkAction
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SelectionPayload
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.tasks.registry.section.navigation.TasksRegistrySectionMainScreenEntry

/**
 * Entry-поинт для MainScreenEntry-api раздела "Задачи".
 */
internal object TasksRegistrySectionCombinedMainScreenEntry : TasksRegistrySectionMainScreenEntry() {

    override fun createScreen(
            entryPoint: ContentController.EntryPoint,
            mainScreen: MainScreen,
            initPayload: SelectionPayload
    ): SimplifiedContentController.ContentInfo {

        // Each branch uses safe casts, so a mismatched action type becomes null instead of
        // throwing.
        val deeplinkAction = when (entryPoint) {
            is DeepLinkHandleMainScreenExtension.DeepLink -> entryPoint.action as? TaskDeeplinkAction
            is PushHandleMainScreenExtension.PushNotification -> readDeeplinkAction(entryPoint.intent.extras)
            is NavigationEventHandleMainScreenExtension.NavEvent -> readDeeplinkAction(entryPoint.intent.extras)
            is ContentController.NavxOpen -> when (val navxId = entryPoint.navxId) {
                // Here true selects the on-me tab and false selects the from-me tab, the same
                // meaning isOnMe has in the addon's selectSubScreen. Plain NavxId.TASKS falls
                // through to null.
                NavxId.TASKS_ON_ME -> OpenTabTaskDeeplinkAction(true)
                NavxId.TASKS_FROM_ME -> OpenTabTaskDeeplinkAction(false)
                else -> null
            }
            else -> null
        }
        // The action may be null. The host fragment receives it at creation, while later tab
        // switches arrive through onNewDeeplinkAction.
        val fragment = CombinedSectionHostFragment.newInstance(deeplinkAction)
        return SimplifiedContentController.ContentInfo(fragment)
    }

    /** Действие из extras intent'а: сначала как Serializable, затем как Parcelable. */
    private fun readDeeplinkAction(extras: Bundle?): TaskDeeplinkAction? {
        // This returns null when the extras are missing or lack the key, so neither getter is
        // called.
        val bundle = extras?.takeIf { it.containsKey("EXTRA_DEEPLINK_ACTION") } ?: return null
        // The result is null when neither read yields a TaskDeeplinkAction.
        return bundle.getSerializable("EXTRA_DEEPLINK_ACTION") as? TaskDeeplinkAction
                ?: bundle.getParcelable<Parcelable>("EXTRA_DEEPLINK_ACTION") as? TaskDeeplinkAction
    }
}
