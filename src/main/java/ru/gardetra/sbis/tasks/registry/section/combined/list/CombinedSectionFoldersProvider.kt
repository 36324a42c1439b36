package ru.gardetra.sbis.tasks.registry.section.combined.list

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersDataSource
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryFoldersProvider

/**
 * Провайдер списка тем реестра задач - на основе [FoldersDataSource].
 *
 * @param getFoldersController  лямбда, возвращающая контроллер
 * источника данных списка тем реестра задач
 *
 * @param createLifecycleScope  функция создания скоупа контроллера
 */
class CombinedSectionFoldersProvider(
    private val getFoldersController: (UUID) -> FoldersDataSource,
    createLifecycleScope: () -> CoroutineScope = { CoroutineScope(SupervisorJob()) }
) : TasksRegistryFoldersProvider(createLifecycleScope) {

    /** Идентификатор вкладки, за которую отвечает текущий экземпляр провайдера. */
    private var tabId: UUID = UUIDUtils.NIL_UUID

    // tabId is read on each call; before start() the lambda receives NIL_UUID.
    override val controller: FoldersDataSource get() = getFoldersController(tabId)

    /**
     * Проинициализировать и запустить необходимые внутренние методы.
     *
     * @param tabId идентификатор вкладки, за которую отвечает текущий экземпляр провайдера
     */
    internal fun start(tabId: UUID) {
        // Only the two combined tabs are accepted. Any other id throws IllegalArgumentException
        // before tabId is changed or the controller is started.
        require(tabId == CombinedSectionTabId.incoming || tabId == CombinedSectionTabId.outgoing) {
            "tabId isn't CombinedSectionTabId.incoming or CombinedSectionTabId.outgoing"
        }
        // Assigned before startController(), so any getController() call made while starting
        // resolves the new tab.
        this.tabId = tabId;
        startController()
    }

    /** Отписаться и завершить все активные задачи. */
    internal fun stop() {
        stopController()
    }
}
