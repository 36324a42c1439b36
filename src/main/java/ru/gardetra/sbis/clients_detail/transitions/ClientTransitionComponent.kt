/*
 * Subclasses supply content and an open mode; the component wraps each content item into a
 * ClientTransitionModel with its type. observeTransition stores the client state and then returns
 * the model flow, so transitionClientStateFlow emits only after that call. createTransitionScreen
 * turns a state into an open mode, then into a screen.
 */
package ru.gardetra.sbis.clients_detail.transitions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionModel
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionScreenComponent
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionViewContent

/**
 * Компонент для получения перехода к другому контуру.
 *
 * Для работы перехода, необходимо:
 *   1. Создать собственную реализацию этого компонента
 *   2. Создать фабрику для внедрения компонента в контракты
 *   3. Связать фабрику с контрактом
 */
abstract class ClientTransitionComponent<OPEN_MODE>(val type: ClientTransitionType) {
    val tag = "CLIENT_TRANSITION"

    abstract val transitionContentFlow: Flow<TransitionViewContent>

    /**
     * Starts as null, which filterNotNull hides, so collectors wait for the first
     * observeTransition.
     */
    private val transitionState = MutableStateFlow<TransitionClientState?>(null)

    val transitionClientStateFlow = transitionState.filterNotNull()

    /**
     * Lazy, so the abstract flow is read after subclass construction and only one mapped flow
     * exists for all callers.
     */
    private val transitionModelFlow: Flow<ClientTransitionModel> by lazy {
        transitionContentFlow.map { ClientTransitionModel(type, it) }
    }

    internal fun createTransitionScreen(state: TransitionClientState): TransitionScreenComponent {
        return createTransitionScreen(createOpenMode(state))
    }

    internal fun observeTransition(state: TransitionClientState): Flow<ClientTransitionModel> {
        // Setting an equal state again emits nothing new, since StateFlow skips equal values.
        transitionState.value = state
        return transitionModelFlow
    }

    abstract fun createOpenMode(state: TransitionClientState): OPEN_MODE

    internal abstract fun createTransitionScreen(openMode: OPEN_MODE): TransitionScreenComponent
}
