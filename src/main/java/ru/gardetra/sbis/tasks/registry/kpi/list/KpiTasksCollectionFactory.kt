/*
 * Builds the paged hierarchical KPI task collection from KpiTasksRegistryProvider. It turns the
 * screen-level KpiTasksCollectionFilter into the generated registry filter by writing its values
 * into the shared filters controller and then reading back the controller's resultFilter.
 */
package ru.gardetra.sbis.tasks.registry.kpi.list

import ru.gardetra.sbis.mobile.tasks.filters.generated.KpiTasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.registry.generated.HierarchyCollectionOfTasksRegistryModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.KpiTasksRegistryCollectionFilter
import ru.gardetra.sbis.mobile.tasks.registry.generated.KpiTasksRegistryProvider
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionFactory

/**
 * Фабрика для создания иерархической коллекции задач по показателям.
 */
internal class KpiTasksCollectionFactory(private val filtersController: KpiTasksFiltersCtrl) :
    TasksRegistryCollectionFactory<KpiTasksRegistryCollectionFilter, KpiTasksCollectionFilter>() {

    override fun createCollection(filter: KpiTasksRegistryCollectionFilter, pageSize: Long): HierarchyCollectionOfTasksRegistryModel =
        KpiTasksRegistryProvider.instance().createKpiTasksHierarchyCollection(filter, pageSize)

    override fun createFilter(newFilter: KpiTasksCollectionFilter): KpiTasksRegistryCollectionFilter {
        filtersController.run {
            // The period is applied only when both dates are set; if either is null, the
            // controller keeps whatever period it already held, because nothing here clears it.
            if (newFilter.statisticsBegin != null && newFilter.statisticsEnd != null) {
                setFilterByPeriod(newFilter.statisticsBegin, newFilter.statisticsEnd)
            }
            // A null query becomes an empty string, so clearing the search also resets the
            // controller's string filter.
            filterByString = newFilter.searchQuery.orEmpty()
        }

        return filtersController.resultFilter
    }
}
