/*
 * Builds the task registry's side-panel hierarchy collection through the generated view factory,
 * passing a freshly created filter and a new empty set.
 */
package ru.gardetra.sbis.tasks.registry.section.tablet

import ru.gardetra.sbis.mobile.tasks.folders.generated.HierarchyCollectionOfSidePanelItemModel
import ru.gardetra.sbis.mobile.tasks.folders.generated.SidePanelCollectionFilter
import ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory

/**
 * Создает HierarchyCollection левой панели реестра задач
 */
internal fun createSidePanelCollection(): HierarchyCollectionOfSidePanelItemModel {
    return ViewFactory.instance()
        .createSidePanelHierarchyCollection(createFilter(), HashSet())
}

/**
 * Returns a new filter on each call, so no filter instance is shared between collections.
 */
internal fun createFilter(): SidePanelCollectionFilter {
    return SidePanelCollectionFilter()
}
