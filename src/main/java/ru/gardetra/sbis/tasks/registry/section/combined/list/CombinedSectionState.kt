/*
 * Keeps the combined section's shared state: it remembers the last active tab and lazily fetches
 * one filters controller per tab. After storage hibernation it clears that tab's search, stores
 * its folder id and applies its resulting filter to the storage.
 */
package ru.gardetra.sbis.tasks.registry.section.combined.list

import java.util.UUID
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.filters.generated.ViewFactory
import ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter
import ru.gardetra.sbis.tasks.registry.section.list.SectionState

/**
 * Состояние подсекции "Мои задачи".
 */
object CombinedSectionState : SectionState() {

    /** Последняя активная вкладка (из экранов "Входящие" и "Исходящие"). */
    var lastTabId: UUID = CombinedSectionTabId.incoming

    /** Контроллер фильтров вкладки "Входящие". */
    val incomingTabFilters: TasksFiltersCtrl by lazy {
        // Fetched on first access only; later reads reuse the same controller.
        ViewFactory.instance().getTasksFiltersCtrl(CombinedSectionTabId.incoming)
    }

    /** Контроллер фильтров вкладки "Исходящие". */
    val outgoingTabFilters: TasksFiltersCtrl by lazy {
        ViewFactory.instance().getTasksFiltersCtrl(CombinedSectionTabId.outgoing)
    }

    override fun doAfterHibernateStorage(storage: CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter) {
        val tabFilters: TasksFiltersCtrl
        // Matches by UUID equality against the current tab ids; any other lastTabId returns
        // without touching the storage.
        when (lastTabId) {
            CombinedSectionTabId.incoming -> tabFilters = incomingTabFilters
            CombinedSectionTabId.outgoing -> tabFilters = outgoingTabFilters
            else -> return
        }

        // Cleared before reading the result filter, so the filter applied below carries no search
        // text.
        tabFilters.filterByString = ""
        folderId = getRawFolderId(tabFilters)
        storage.changeFilter(tabFilters.resultFilter)
    }
}
