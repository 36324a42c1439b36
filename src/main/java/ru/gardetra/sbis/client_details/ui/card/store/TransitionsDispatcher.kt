/*
 * Adapts ExecutorImpl into a (Message) -> Unit callback that forwards each message to dispatch.
 */
package ru.gardetra.sbis.client_details.ui.card.store

internal class TransitionsDispatcher(private val executor: ExecutorImpl) : (Message) -> Unit {
    override fun invoke(message: Message) {
        executor.dispatch(message)
    }
}
