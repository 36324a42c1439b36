/*
 * Base main-screen addon for the tasks section. Construction copies tab titles and counter flags
 * into the toolbar-tabs object from the DI component. For a non-physic account it also registers
 * the document card opener, at most once for the class. setup registers the addon as push,
 * navigation and deep-link resolver, and reset undoes this. The recognize methods decide which
 * incoming entries belong to tasks, while update and activeTabClicked pass them on to the fragment
 * in the container. Companion helpers merge visibility LiveData and pull typed deep-link actions
 * out of entry points.
 */
package ru.gardetra.sbis.tasks.impl.addon.main_screen

import android.annotation.SuppressLint

import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.DeeplinkActionNode.Companion.getDeeplinkAction
import ru.gardetra.sbis.deeplink.TaskDeeplinkAction
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.deepLinkHandleExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.navigationEventHandleExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.pushHandleExtension
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.notification.DigestContentCategory
import ru.gardetra.sbis.tasks.impl.TasksPlugin
import ru.gardetra.sbis.tasks.impl.addon.TasksPushContentCategory
import ru.gardetra.sbis.tasks.impl.host.HostFragment

/** Аддон главного экрана для раздела "Задачи". */
internal abstract class TasksMainScreenAddon(
    val bottomNavigationMenuItem: NavigationItem,
    tabsConfig: TasksTabsConfig,
    externalChecksArgs: TasksExternalChecksArgs
) : SimplifiedContentController(), MainScreenAddon,
    PushHandleMainScreenExtension.PushIntentResolver,
    NavigationEventHandleMainScreenExtension.NavTypeIntentResolver,
    DeepLinkHandleMainScreenExtension.DeepLinkIntentResolver {

    init {
        // Each branch sets only the title and counter flag of the tabs its config names. Fields
        // for a tab the config leaves out are not touched.
        with(TasksPlugin.diComponent.tasksListToolbarTabs) {
            when (tabsConfig) {
                is TasksTabsConfig.OnMeOnly -> {
                    titleOnMe = tabsConfig.title
                    hasOnMeCounters = tabsConfig.hasCounters
                }
                is TasksTabsConfig.FromMeOnly -> {
                    titleFromMe = tabsConfig.title
                    hasFromMeCounters = tabsConfig.hasCounters
                }
                is TasksTabsConfig.OnMeAndFromMe -> {
                    titleOnMe = tabsConfig.onMe.title
                    hasOnMeCounters = tabsConfig.onMe.hasCounters
                    titleFromMe = tabsConfig.fromMe.title
                    hasFromMeCounters = tabsConfig.fromMe.hasCounters
                }
            }
        }
    }

    /**
     * Empty external args count as not physic.
     */
    val isPhysic: Boolean = when (externalChecksArgs) {
        TasksExternalChecksArgs.Empty -> false
        is TasksExternalChecksArgs.NonEmpty -> externalChecksArgs.isPhysic
    }

    /**
     * Init blocks run in source order, so isPhysic is already set here. The flag sits in the
     * companion, so later instances skip the registration.
     */
    init {
        if (!isPhysic && !isCardRegisteredForDocOpener) {
            isCardRegisteredForDocOpener = true
            TasksPlugin.diComponent.documentCardDocOpenerRegistrator.register()
        }
    }

    final override fun activeTabClicked(selectedItem: NavigationItem, screen: ContentContainer) {
        // Only a repeat click on this addon's own item counts. It reaches the tasks screen only
        // when the container holds a HostFragment.
        if (selectedItem != bottomNavigationMenuItem) return
        val currentFragment = screen.fragmentManager.findFragmentById(screen.containerId)

        val tasksFragment = (currentFragment as? HostFragment) ?: return
        tasksFragment.dependenciesHolder.onActiveTabClicked()
    }

    final override fun update(
        newSelectedItem: NavigationItem,
        entryPoint: ContentController.EntryPoint,
        screen: MainScreen,
        containerData: ContentContainer
    ) {
        val manager = containerData.fragmentManager
        // Skips the call when the container is empty or the fragment has no view yet. Only a
        // TaskDeeplinkAction is passed on, and other entry points are ignored.
        val fragment = manager.findFragmentById(containerData.containerId) ?: return
        if (fragment.view == null) return
        val deeplinkAction = extractDeepLinkAction<TaskDeeplinkAction>(entryPoint)
        deeplinkAction ?: return
        if (fragment is DeeplinkActionNode) {
            fragment.onNewDeeplinkAction(deeplinkAction)
        }
    }

    @SuppressLint("CheckResult")
    final override fun deselect(
        info: ContentController.SelectionInfo,
        screen: MainScreen,
        containerData: ContentContainer,
        fragmentTransaction: FragmentTransaction
    ) {
        // Moving to another item for which isTasksItem is true keeps the content and its
        // synchronizations. Only leaving for a non-tasks item cancels controller synchronizations
        // and runs the default deselection. Errors from the cancel call are swallowed, and the
        // returned subscription is not kept.
        if (!isTasksItem(info.newSelectedItem)) {
            TasksPlugin.diComponent.tasksRepository
                .cancelControllerSynchronizations()
                .subscribe({}, { /* Nop */ })
            super.deselect(info, screen, containerData, fragmentTransaction)
        }
    }

    /**
     * The bottom bar is never made visible by this addon on resume.
     */
    final override fun shouldMakeVisibleBottomBarOnResume(
        selectedItem: NavigationItem,
        screen: MainScreen,
        containerData: ContentContainer
    ): Boolean = false

    final override fun recognizeDeepLink(deepLinkAction: DeeplinkAction): Boolean =
        deepLinkAction is TaskDeeplinkAction

    /**
     * A digest push counts as tasks only when its pushType is TASK. Any other category is
     * rejected.
     */
    final override fun recognizePushCategory(pushCategory: PushContentCategory): Boolean {
        val isTasksCategory = when (pushCategory) {
            is TasksPushContentCategory -> true
            is DigestContentCategory -> pushCategory.pushType == PushType.TASK
            else -> false
        }
        return isTasksCategory
    }

    @CallSuper
    override fun reset(screen: ConfigurableMainScreen) {
        // Undoes the registrations made in setup. requireNotNull throws IllegalArgumentException if
        // the screen lacks any of the three extensions.
        requireNotNull(pushHandleExtension(screen)).unregisterPushResolver(this)
        requireNotNull(navigationEventHandleExtension(screen)).unregisterNavResolver(this)
        requireNotNull(deepLinkHandleExtension(screen)).unregisterDeepLinkResolver(this)
    }

    @CallSuper
    override fun setup(screen: ConfigurableMainScreen) {
        // Pairs with reset, which unregisters the same three resolvers. A screen lacking any
        // extension makes requireNotNull throw IllegalArgumentException before the later
        // registrations run.
        requireNotNull(pushHandleExtension(screen)).registerPushResolver(this)
        requireNotNull(navigationEventHandleExtension(screen)).registerNavResolver(this)
        requireNotNull(deepLinkHandleExtension(screen)).registerDeepLinkResolver(this)
    }

    companion object {

        /** Признак подписки на регистрацию [DocOpener]. */
        private var isCardRegisteredForDocOpener = false

        /**
         * Объединить два источника видимости [first] и [second] через [combine].
         *
         * До первого значения источника в [combine] передаётся null; результат публикуется, только если [combine]
         * вернул не null.
         */
        fun combineVisibilitySources(
            first: LiveData<Boolean>,
            second: LiveData<Boolean>,
            combine: (first: Boolean?, second: Boolean?) -> Boolean?
        ): LiveData<Boolean> {
            // The two local variables hold the last value from each source, so each callback can
            // combine its own new value with the other's latest one. Example: with combine
            // returning null until both are known, else first or second, first emitting true gives
            // combine(true, null), and nothing is published. Second then emitting false gives
            // combine(true, false), and true is published.
            val reuseOuterSource = MediatorLiveData<Boolean>()

            var firstValue: Boolean? = null
            var secondValue: Boolean? = null

            reuseOuterSource.addSource(first) {
                firstValue = it
                // A null result skips setValue, so the mediator keeps its previous value instead
                // of taking null.
                combine(it, secondValue)?.let(reuseOuterSource::setValue)
            }
            reuseOuterSource.addSource(second) {
                secondValue = it
                combine(firstValue, it)?.let(reuseOuterSource::setValue)
            }

            return reuseOuterSource
        }

        /** Извлечь [DeeplinkAction] из [entryPoint]. */
        inline fun <reified ACTION : DeeplinkAction> extractDeepLinkAction(
            entryPoint: ContentController.EntryPoint
        ): ACTION? = when (entryPoint) {
            is PushHandleMainScreenExtension.PushNotification ->
                entryPoint.intent.getDeeplinkAction<ACTION>()
            is DeepLinkHandleMainScreenExtension.DeepLink ->
                entryPoint.action as? ACTION
            is NavigationEventHandleMainScreenExtension.NavEvent ->
                entryPoint.intent.getDeeplinkAction<ACTION>()
            else -> null
        }

        /** Обработать [action] в [containerData]. */
        fun handleEntryPoint(
            action: DeeplinkAction,
            containerData: ContentContainer
        ): Boolean {
            // Returns false when the container is empty or its fragment is not a
            // DeeplinkActionNode. The action is then left unhandled for the caller to decide.
            val manager: FragmentManager = containerData.fragmentManager
            val fragment = manager.findFragmentById(containerData.containerId)
            val handled = when (fragment) {
                is DeeplinkActionNode -> {
                    fragment.onNewDeeplinkAction(action)
                    true
                }
                else -> false
            }

            return handled
        }
    }
}
