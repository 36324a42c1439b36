/*
 * Gives the task identifiers carried by a TaskReassignedEvent, for use as a mapping function.
 */
package ru.gardetra.sbis.document

import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.task_common.event.TaskReassignedEvent

private object ReassignedIdentifiers : (TaskReassignedEvent) -> TaskIdentifiers {
    override fun invoke(event: TaskReassignedEvent): TaskIdentifiers = event.identifiers
}
