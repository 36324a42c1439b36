/*
 * Builds an executeAction log line from the action's logDesc text, and only when invoked.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

import ru.gardetra.sbis.edo.common.logDesc

internal class ExecuteActionLog(private val action: DocTimelineStore.Action) : () -> String {
    override operator fun invoke() = "executeAction ${action.logDesc()}"
}
