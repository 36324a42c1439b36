/*
 * Binds an action to the executor, so invoking it later runs executeAction with that action.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

internal class OnEventAction(private val executor: DocTimelineExecutor, private val action: DocTimelineStore.Action) {
    suspend operator fun invoke() {
        executor.executeAction(action)
    }
}
