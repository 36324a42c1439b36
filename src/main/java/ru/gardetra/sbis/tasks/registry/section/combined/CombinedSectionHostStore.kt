/*
 * ViewModel for the combined task registry section, which has two tabs: incoming and outgoing. On
 * construction it creates a counters delegate for each tab, an action-buttons delegate and an
 * outgoing-tab permissions delegate, and its init block starts the counters and the permissions
 * delegate. Filter and folder controllers are picked by tab UUID, and each tab's folders data
 * source is built only on first access. onCleared stops every delegate, hibernates the shared
 * section state and deactivates both folder sources.
 */
package ru.gardetra.sbis.tasks.registry.section.combined

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersDataSource
import ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory
import ru.gardetra.sbis.tasks.registry.actions.ActionButtonsDelegate
import ru.gardetra.sbis.tasks.registry.section.TasksTabsPermissionsDelegate
import ru.gardetra.sbis.tasks.registry.section.combined.list.CombinedSectionFoldersProvider
import ru.gardetra.sbis.tasks.registry.section.combined.list.CombinedSectionState
import ru.gardetra.sbis.tasks.registry.section.combined.list.CombinedSectionState.incomingTabFilters
import ru.gardetra.sbis.tasks.registry.section.combined.list.CombinedSectionState.outgoingTabFilters
import ru.gardetra.sbis.tasks.registry.section.combined.list.CombinedSectionTabId.incoming
import ru.gardetra.sbis.tasks.registry.section.combined.list.CombinedSectionTabId.outgoing
import ru.gardetra.sbis.tasks.registry.section.list.TasksRegistrySectionSwipeMenuHelper
import ru.gardetra.sbis.tasks.registry.variation.TasksCountersDelegate
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionStubFactory

/**
 * Хранилище для совместного раздела реестра задач.
 */
internal class CombinedSectionHostStore : ViewModel() {

    /** Провайдер папок вкладок. */
    val foldersProvider: CombinedSectionFoldersProvider by lazy {
        // Gets getFoldersController as a function reference, so it resolves a tab's folders data
        // source by tab id whenever it needs one.
        CombinedSectionFoldersProvider(::getFoldersController)
    }

    /** Состояние видимости папок. */
    val registryFoldersVisibility: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /** Фабрика для создания заглушек для списков на совместной странице. */
    val registryStubFactory: TasksRegistryCollectionStubFactory by lazy {
        TasksRegistryCollectionStubFactory()
    }

    /** Делегат для действий над записью. */
    val actionButtonsDelegate = ActionButtonsDelegate(
        TasksRegistrySectionCombinedPlugin.sectionDependency.loginInterface
    )

    /** Делегат для счётчиков. */
    val incomingCountersDelegate = TasksCountersDelegate(incoming)
    /**
     * Each counters delegate is bound to its tab id and started with false in init.
     */
    val outgoingCountersDelegate = TasksCountersDelegate(outgoing)

    /** Помощник для свайп-меню.  */
    val swipeMenuHelper: TasksRegistrySectionSwipeMenuHelper = TasksRegistrySectionSwipeMenuHelper()

    /**
     * Exposes whether the outgoing tab is allowed through its isAccessGranted LiveData. It is
     * started in init and stopped in onCleared.
     */
    val outgoingTabPermissionsDelegate = OutgoingTabPermissionsDelegate()

    /**
     * Property initializers and init run in declaration order, so the delegates above already
     * exist here.
     */
    init {
        incomingCountersDelegate.start(false)
        outgoingCountersDelegate.start(false)
        outgoingTabPermissionsDelegate.start()
    }

    /**
     * Any UUID other than the two tab ids fails through error(), which throws
     * IllegalStateException.
     */
    fun getFiltersController(tabId: UUID): TasksFiltersCtrl {
        return when (tabId) {
            incoming -> incomingTabFilters
            outgoing -> outgoingTabFilters
            else -> error("tabId")
        }
    }

    /**
     * Any other id throws IllegalArgumentException. The first call for a tab triggers the lazy
     * creation of that tab's data source.
     */
    fun getFoldersController(tabId: UUID): FoldersDataSource {
        return when (tabId) {
            incoming -> incomingTabFolders
            outgoing -> outgoingTabFolders
            else -> throw IllegalArgumentException("tabId isn't CombinedSectionTabId.incoming or CombinedSectionTabId.outgoing")
        }
    }

    /**
     * Made public so tests can trigger cleanup directly.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public override fun onCleared() {
        foldersProvider.stop()
        actionButtonsDelegate.stop()
        incomingCountersDelegate.stop()
        outgoingCountersDelegate.stop()
        outgoingTabPermissionsDelegate.stop()
        CombinedSectionState.hibernateStorage()
        // Reading these lazy properties creates a data source if its tab was never requested, and
        // then deactivates it.
        incomingTabFolders.deactivate()
        outgoingTabFolders.deactivate()
        super.onCleared()
    }

    private val incomingTabFolders: FoldersDataSource by lazy {
        ViewFactory.instance().createFoldersDataSource(incoming)
    }

    private val outgoingTabFolders: FoldersDataSource by lazy {
        ViewFactory.instance().createFoldersDataSource(outgoing)
    }

    /**
     * Access depends only on the 'from me' right. The 'on me' lambda is never called.
     */
    @VisibleForTesting
    class OutgoingTabPermissionsDelegate : TasksTabsPermissionsDelegate() {
        override fun isAccessGranted(
            isOnMeAccessGranted: () -> Boolean,
            isFromMeAccessGranted: () -> Boolean
        ): Boolean = isFromMeAccessGranted()
    }
}
