package ru.gardetra.sbis.tasks.registry.passages.mass.list

import java.util.UUID

import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFilter

/**
 * Фильтр для отображения списка задач в режиме массового прохождения.
 *
 * @param regulationsWithPhases фильтр множества УД с фазами из вложенного РМПД.
 *
 * @see [TasksForMassOpsFiltersCtrl]
 */
internal class MassPassagesTasksCollectionFilter(
    val regulationsWithPhases: List<Pair<UUID, UUID>>?
) : TasksRegistryCollectionFilter(null, null) {

    class Factory : TasksRegistryCollectionFilter.Factory<MassPassagesTasksCollectionFilter>() {

        override fun createFilter(
            currentFilter: MassPassagesTasksCollectionFilter?,
            currentFolder: Folder?,
            searchQuery: String?
        ): MassPassagesTasksCollectionFilter {
            // Folder and search query are ignored, so only the phase pairs carry over. With no
            // current filter the new one holds null, which createFilter turns into an empty list.
            return MassPassagesTasksCollectionFilter(currentFilter?.regulationsWithPhases)
        }
    }
}
