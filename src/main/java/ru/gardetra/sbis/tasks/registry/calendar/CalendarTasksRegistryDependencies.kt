/*
 * Groups the external interfaces the calendar tasks registry needs; the host store reads
 * loginInterface from CalendarTasksRegistryPlugin.dependencies for its action buttons.
 */
package ru.gardetra.sbis.tasks.registry.calendar

import ru.gardetra.sbis.common.filters_panel.FiltersPanelApi
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Only tasksCreateFeature is nullable, so code using it must handle its absence.
 */
internal class CalendarTasksRegistryDependencies(
        val loginInterface: LoginInterface,
        val massPassagesComponentFactory: PassageComponentFactory,
        val recipientSelectionProvider: RecipientSelectionProvider,
        val filtersPanelApi: FiltersPanelApi,
        val tasksCreateFeature: TasksCreateFeature?
)
