package ru.gardetra.sbis.tasks.registry.kpi.list

import org.joda.time.LocalDate
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFilter

/**
 * Фильтр для списка задач по показателям.
 *
 * @property statisticsBegin Дата начала периода показателей.
 * @property statisticsEnd Дата конца периода показателей.
 * @property searchQuery Строка поиска.
 */
internal class KpiTasksCollectionFilter(
    val statisticsBegin: LocalDate?,
    val statisticsEnd: LocalDate?,
    searchQuery: String?
) : TasksRegistryCollectionFilter(currentFolder = null, searchQuery = searchQuery) {

    /**
     * Фабрика для создания фильтра списка задач по показателям.
     */
    class Factory : TasksRegistryCollectionFilter.Factory<KpiTasksCollectionFilter>() {
        override fun createFilter(
            currentFilter: KpiTasksCollectionFilter?,
            currentFolder: Folder?,
            searchQuery: String?
        ): KpiTasksCollectionFilter {
            // Keeps the period from the current filter and replaces only the query; the folder is
            // ignored, and with no current filter both dates are null.
            return KpiTasksCollectionFilter(
                statisticsBegin = currentFilter?.statisticsBegin,
                statisticsEnd = currentFilter?.statisticsEnd,
                searchQuery = searchQuery
            )
        }
    }
}
