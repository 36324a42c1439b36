/*
 * Gives store logic a dependencies object, a coroutine scope and three sinks, so it can emit
 * intents, messages and labels and launch suspend work.
 */
package ru.gardetra.sbis.personal_documents_common.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class StoreCallbacks<Intent: Any, Message: Any, Label: Any, Dependencies>(
    val dependencies: Dependencies,
    val scope: CoroutineScope,
    private val intentCallback: (Intent) -> Unit,
    private val messageCallback: (Message) -> Unit,
    private val labelCallback: (Label) -> Unit
) {

    /**
     * The block is evaluated at call time, so any exception it throws surfaces before
     * intentCallback runs.
     */
    fun intent(block: () -> Intent) {
        intentCallback(block())
    }

    fun message(block: () -> Message) {
        messageCallback(block())
    }

    fun label(block: () -> Label) {
        labelCallback(block())
    }

    /**
     * The returned Job is a child of scope, so cancelling scope also cancels the task.
     */
    fun launch(task: suspend () -> Unit): Job =
        scope.launch { task() }

}
