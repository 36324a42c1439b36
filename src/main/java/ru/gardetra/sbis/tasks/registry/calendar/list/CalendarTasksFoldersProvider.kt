/*
 * Supplies the folder list for one of the two calendar tabs. start validates the tab, stores it
 * and starts the base class's controller. The controller property is recomputed from the stored
 * tab on every read, so the base class works with the data source of the most recently started
 * tab. stop only delegates to the base class.
 */
package ru.gardetra.sbis.tasks.registry.calendar.list

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersDataSource
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryFoldersProvider

/**
 * @inheritDoc
 */
internal class CalendarTasksFoldersProvider(
        private val getFoldersController: (tabId: UUID) -> FoldersDataSource,
        createLifecycleScope: () -> CoroutineScope = { CoroutineScope(SupervisorJob()) }
) : TasksRegistryFoldersProvider(createLifecycleScope) {

    // Holds NIL_UUID until start is called. Reading controller before then passes NIL_UUID to
    // getFoldersController.
    private var tabId: UUID = UUIDUtils.NIL_UUID

    /**
     * @inheritDoc
     */
    override val controller: FoldersDataSource
        get() = getFoldersController(tabId)

    /**
     * Запустить получение списка папок для указанной вкладки.
     *
     * @param tabId Идентификатор вкладки.
     */
    internal fun start(tabId: UUID) {
        // Any other id, including the initial NIL_UUID, throws IllegalArgumentException before
        // tabId changes.
        require(tabId == CalendarTasksTabId.incoming || tabId == CalendarTasksTabId.outgoing) {
            "tabId isn't CalendarTasksTabId.incoming or CalendarTasksTabId.outgoing"
        }
        // Stored before startController, so a controller read during startup resolves to the new
        // tab.
        this.tabId = tabId
        startController()
    }

    /**
     * Остановить получение списка папок.
     */
    internal fun stop() {
        stopController()
    }

}
