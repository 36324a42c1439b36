/*
 * Adds the combined tasks section to the main screen through a navigation item factory and the
 * shared entry object, and switches an already shown section to the requested tab. Access is
 * decided by a permissions delegate: physic users are always refused, and everyone else needs
 * access to at least one of the two tabs. Counters come from a delegate that is built lazily and
 * keyed to the incoming tab. selectSubScreen looks up the installed content and, if that content
 * accepts deeplinks, passes it a tab-opening action. The outcome is logged whether or not this
 * succeeds.
 */
package ru.gardetra.sbis.tasks.registry.section.combined

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenTabTaskDeeplinkAction
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons
import ru.gardetra.sbis.tasks.registry.section.TasksTabsPermissionsDelegate
import ru.gardetra.sbis.tasks.registry.section.combined.list.CombinedSectionTabId
import ru.gardetra.sbis.tasks.registry.section.navigation.TasksNavigationItemFactory
import ru.gardetra.sbis.tasks.registry.section.navigation.TasksRegistrySectionMainScreenAddon
import ru.gardetra.sbis.tasks.registry.variation.TasksCountersDelegate
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

import timber.log.Timber

/**
 * MainScreen адоном для раздела "Задачи", работающего с объединённым списком
 * задач "Мне" и "От меня" с помощью табов.
 */
internal class TasksRegistrySectionCombinedMainScreenAddon(
        isPhysic: Boolean
) : TasksRegistrySectionMainScreenAddon(
        navigationItemFactory = TasksNavigationItemFactory(
                ordinal = R.id.tasks_registry_section_combined_item_id,
                persistentUniqueIdentifier = "tasksCombined",
                counterName = "tasks",
                navxId = NavxId.TASKS,
                labelDefaultId = ru.gardetra.sbis.common.R.string.common_navigation_menu_item_tasks,
                iconDefault = SbisNavigationIcons.Icon.deeds,
                iconSelected = SbisNavigationIcons.Icon.deedsFill
        ),
        sectionMainScreenEntry = TasksRegistrySectionCombinedMainScreenEntry
) {

    override val permissionsDelegate: TasksTabsPermissionsDelegate = object : TasksTabsPermissionsDelegate() {
        override fun isAccessGranted(
                isOnMeAccessGranted: () -> Boolean,
                isFromMeAccessGranted: () -> Boolean
        ): Boolean {
            // For a physic user neither access lambda is invoked, so both tabs are denied without
            // any checks.
            if (isPhysic) return false
            // Thanks to the short-circuit `||`, the from-me check runs only when on-me access is
            // denied. Access to either tab alone is enough to show the section.
            return isOnMeAccessGranted() || isFromMeAccessGranted()
        }
    }

    /**
     * This is built on first access rather than when the addon is constructed. The counters are
     * bound to the incoming tab id.
     */
    override val taskCountersDelegate: TasksCountersDelegate by lazy {
        TasksCountersDelegate(CombinedSectionTabId.incoming)
    }

    override fun selectSubScreen(
            navxId: NavxIdDecl,
            entryPoint: ContentController.EntryPoint,
            mainScreen: MainScreen,
            content: ContentContainer
    ) {
        // Every navx id except TASKS_FROM_ME selects the on-me tab. For example, NavxId.TASKS and
        // NavxId.TASKS_ON_ME both give isOnMe = true.
        val isOnMe = navxId != NavxId.TASKS_FROM_ME

        // This only looks up a fragment that is already installed and never creates one. When
        // nothing is installed, the method just logs a failure.
        val fragment = fragmentInstallationStrategy.findContent(content)
        val isOnMeTxt = "isOnMe ($isOnMe)"
        val message = when (fragment) {
            null -> "TasksCombinedSection selectSubscreen - fail, $isOnMeTxt, content (null)."
            else -> {
                val contentTxt = "content (tag = ${fragment.tag}, class = ${fragment.javaClass.canonicalName})"
                when (fragment) {
                    is DeeplinkActionNode -> {
                        // The fragment does the tab switch itself when it handles this action.
                        // Content that is not a DeeplinkActionNode is left unchanged.
                        fragment.onNewDeeplinkAction(OpenTabTaskDeeplinkAction(isOnMe))
                        "TasksCombinedSection selectSubscreen - success, $isOnMeTxt, $contentTxt."
                    }
                    else -> {
                        "TasksCombinedSection selectSubscreen - fail, $isOnMeTxt, $contentTxt."
                    }
                }
            }
        }
        // The message is logged at warning level on success as well as on failure.
        Timber.w(message)
    }
}
