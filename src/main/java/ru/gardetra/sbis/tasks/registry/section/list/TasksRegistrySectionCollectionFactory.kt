/*
 * Builds the controller filter and the collection for a folder section. `createResultFilter`
 * configures the shared filters controller from the UI filter and asks it for the final filter.
 * `createCollection` hands that filter to the section's state, which keeps a single storage per
 * section.
 */
package ru.gardetra.sbis.tasks.registry.section.list

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksSelectParamsFlags
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryCollectionFilter as CollectionFilter
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFactory
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFilter
import ru.gardetra.sbis.tasks.registry.variation.list.toControllerModel

/**
 * Создает фильтр и коллекцию для определенной секции.
 * Для каждой новой секции должна быть своя реализация.
 */
abstract class TasksRegistrySectionCollectionFactory<UI_FILTER : TasksRegistryCollectionFilter> :
    TasksRegistryCollectionFactory<CollectionFilter, UI_FILTER>() {

    /**
     * Стейт секции на которой применяется контроллер.
     */
    abstract val sectionState: SectionState

    /**
     * Создать результирующий фильтр с папкой для определенной секции.
     * @param controller контроллер.
     */
    fun createResultFilter(
        controller: TasksFiltersCtrl,
        newFilter: TasksRegistrySectionCollectionFilter
    ): CollectionFilter {
        // A fresh flag set is built on each call, so flags from an earlier call never carry over.
        // ONLY_ONE_FOLDER is added only when a side panel is present, while
        // CALCULATE_SWIPE_ACTIONS is always added.
        val flags = EnumFlags<TasksSelectParamsFlags>()
        if (newFilter.hasSidePanel) {
            flags.append(TasksSelectParamsFlags.ONLY_ONE_FOLDER)
        }
        flags.append(TasksSelectParamsFlags.CALCULATE_SWIPE_ACTIONS)
        // The controller is configured in place, with params, folder and search string all set
        // before the result filter is requested.
        controller.params = flags
        controller.filterByFolder = newFilter.currentFolder?.toControllerModel()
        // A null search query is sent to the controller as an empty string. A null folder sets
        // `filterByFolder` to null.
        controller.filterByString = newFilter.searchQuery ?: ""
        return controller.getResultFilter(Unit)
    }

    final override fun createCollection(
        filter: CollectionFilter,
        pageSize: Long
    ): HierarchyCollectionOfTasksRegistryModel {
        // Goes through `sectionState`, so repeated calls reuse one storage and `pageSize` matters
        // only the first time. Being final, this method cannot be overridden by a subclass to
        // create its own storage.
        return sectionState.changeFilter(filter, pageSize)
    }
}
