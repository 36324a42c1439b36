/*
 * Builds and subscribes the transition components of a client card. init picks the factories
 * allowed for a legal or a person client and checks their availability in parallel on the IO
 * dispatcher. It then creates the components and subscribes them through the subscription manager.
 * onStateChanged stores the latest state and excluded types and resubscribes only when one of them
 * changed. Because resubscribe waits for a state, init and onStateChanged may arrive in either
 * order; dispose cancels pending init and clears everything.
 */
package ru.gardetra.sbis.client_details.ui.card.store

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.client_details.transitions.TransitionsManager
import ru.gardetra.sbis.clients_detail.transitions.ClientTransitionComponent
import ru.gardetra.sbis.clients_detail.transitions.ClientTransitionComponentFactory
import ru.gardetra.sbis.clients_detail.transitions.TransitionClientState
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionsModel

import timber.log.Timber

/**
 * Координатор логики взаимодействия с переходами карточки клиента
 */
internal class TransitionsCoordinator(
    private val scope: CoroutineScope,
    private val dispatch: (Message) -> Unit,
    componentFactories: Set<@JvmSuppressWildcards ClientTransitionComponentFactory>
) : TransitionsManager {

    /**
     * Holds the running init coroutine so a later init or dispose can cancel it.
     */
    private var initJob: Job? = null
    /**
     * Stays null until the first onStateChanged, and resubscribe does nothing while it is null.
     */
    private var lastTransitionState: TransitionClientState? = null
    private var lastExcludedTransitionTypes: Set<ClientTransitionType> = emptySet()

    private val subscriptionManager = TransitionsSubscriptionManager(scope, dispatch)
    /**
     * associateBy keeps the last factory when two share a type.
     */
    private val componentFactories: Map<ClientTransitionType, ClientTransitionComponentFactory> =
        componentFactories.associateBy(ClientTransitionComponentFactory::type)

    private var transitions: List<ClientTransitionComponent<*>> = emptyList()

    private suspend fun getAvailableFactories(
        factories: List<ClientTransitionComponentFactory>
    ): List<ClientTransitionComponentFactory> =
        coroutineScope {
            // Every factory is checked concurrently, and awaitAll returns results in input order,
            // so the model's order is kept.
            factories.map { factory ->
                async(Dispatchers.IO) {
                    try {
                        if (factory.isAvailable()) factory else null
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Throwable) {
                        Timber.e(error)
                        null
                    }
                }
            }.awaitAll().filterNotNull()
        }

    private fun resubscribe() {
        val resultState = lastTransitionState ?: return
        // Exclusions apply only when subscribing, so changing them does not recreate components.
        val filteredComponents = transitions.filterNot { it.type in lastExcludedTransitionTypes }
        subscriptionManager.subscribe(resultState, filteredComponents)
    }

    /**
     * Метод для отписки от всех подписок на переходы и сброса состояния
     */
    fun dispose() {
        initJob?.let {
            it.cancel()
            initJob = null
        }
        lastTransitionState = null
        lastExcludedTransitionTypes = emptySet()
        transitions = emptyList()
        subscriptionManager.dispose()
    }

    override fun getTransitionComponent(type: ClientTransitionType): ClientTransitionComponent<*>? =
        transitions.firstOrNull { it.type == type }

    /**
     * Метод для инициализации
     */
    fun init(transitionsModel: TransitionsModel, isLegal: Boolean) {
        val availabilityTransitions = if (isLegal) {
            transitionsModel.availableTransitionForLegalClient
        } else {
            transitionsModel.availableTransitionForPersonClient
        }

        // Types with no registered factory are skipped.
        val transitionsToUse = availabilityTransitions.mapNotNull { componentFactories[it] }

        // The previous init is cancelled before the new one starts.
        initJob?.cancel()
        initJob = scope.launch {
            val factories = getAvailableFactories(transitionsToUse)
            // A factory whose create fails is logged and left out, the same as in the availability
            // check.
            transitions = factories.mapNotNull {
                try {
                    it.create()
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Throwable) {
                    Timber.e(error)
                    null
                }
            }

            // Subscribes only if a state already arrived; otherwise the first onStateChanged does
            // it.
            resubscribe()
        }
    }

    /**
     * Метод, вызывающийся при изменении состояния клиента для переходов
     *
     * @param newTransitionState новое состояние клиента для переходов
     * @param excludeTransitionTypes типы переходов, которые нужно исключить
     */
    fun onStateChanged(
        newTransitionState: TransitionClientState,
        excludeTransitionTypes: Set<ClientTransitionType>
    ) {
        val stateIsEqual = lastTransitionState == newTransitionState
        val typesIsEqual = lastExcludedTransitionTypes == excludeTransitionTypes
        // A repeated identical state with identical exclusions is ignored, but the same state with
        // new exclusions still resubscribes.
        if (stateIsEqual && typesIsEqual) return

        lastTransitionState = newTransitionState
        lastExcludedTransitionTypes = excludeTransitionTypes

        resubscribe()
    }
}
