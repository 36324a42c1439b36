/*
 * Carries the filters panel API as a milestone selection dependency.
 */
package ru.gardetra.sbis.tasks.milestones.selection

import ru.gardetra.sbis.common.filters_panel.FiltersPanelApi

internal class MilestonesSelectionDependencies(
    val filtersPanelApi: FiltersPanelApi
)
