package ru.gardetra.sbis.client_details.ui.card.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.clients_detail.transitions.ClientTransitionComponent
import ru.gardetra.sbis.clients_detail.transitions.TransitionClientState
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionModel
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionViewContent

/**
 * Отвечает за запуск и отмену подписки на состояния переходов.
 */
internal class TransitionsSubscriptionManager(
    private val scope: CoroutineScope,
    private val dispatch: (Message) -> Unit
) {
    /**
     * Holds the one current subscription; each subscribe call cancels and replaces it, so only the
     * latest job is kept here.
     */
    private var subscriptionJob: Job? = null

    /**
     * Switches to the main dispatcher before calling dispatch; with immediate, the call runs in
     * place when already on the main thread.
     */
    private suspend fun dispatchOnMain(message: Message) {
        withContext(Dispatchers.Main.immediate) {
            dispatch(message)
        }
    }

    fun subscribe(state: TransitionClientState, transitionComponents: List<ClientTransitionComponent<*>>) {
        // Cancels the previous collection first, so updates for an older state stop overriding
        // those for the new one.
        subscriptionJob?.cancel()
        subscriptionJob = scope.launch {
            // Combining an empty list of flows would emit nothing, so an empty map is sent
            // directly and the job ends.
            if (transitionComponents.isEmpty()) {
                dispatchOnMain(Message.UpdateTransitions(emptyMap()))
                return@launch
            }
            val transitionFlows = transitionComponents.map { component ->
                component.observeTransition(state)
            }
            // Emits only after every component flow has emitted once, then again on each change;
            // distinctUntilChanged drops maps equal to the previous one.
            combine(transitionFlows) { models: Array<ClientTransitionModel> -> models.toTransitionsMap() }
                .distinctUntilChanged()
                .collect { transitions -> dispatchOnMain(Message.UpdateTransitions(transitions)) }
        }
    }

    /**
     * Stops collection; subscribe can be called again afterwards to restart it.
     */
    fun dispose() {
        subscriptionJob?.cancel()
        subscriptionJob = null
    }

    /**
     * Leaves out models without viewContent; if two models share a type, the later one wins, e.g.
     * types A, A with contents x, y give {A: y}.
     */
    private fun Array<ClientTransitionModel>.toTransitionsMap(): Map<ClientTransitionType, TransitionViewContent> =
        buildMap {
            this@toTransitionsMap.forEach { model ->
                val viewContent = model.viewContent
                if (viewContent != null) {
                    put(model.type, viewContent)
                }
            }
        }
}
