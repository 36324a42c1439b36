/*
 * Builds an MVIKotlin store for the business card host that holds no changing state and only emits
 * navigation labels. The create method restores saved state, builds the store, registers state
 * saving and wraps the result. When the store starts, the executor subscribes to the card count
 * flow. A count of ONE starts a first-card subscription that publishes ToBusinessCard once, LIST
 * publishes ToBusinessCardList, and EMPTY only resets. The executor keeps both subscription jobs
 * and a navigation flag, and dispose cancels both jobs.
 */
package ru.gardetra.sbis.business_card_host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.business_card_decl.model.BusinessCardCountType
import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostInteractor
import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostStore
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import java.util.UUID
import javax.inject.Inject

/**
 * Фабрика Store контейнера визиток.
 */
internal class BusinessCardHostStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val businessCardInteractor: BusinessCardHostInteractor,
    private val personUUID: UUID
) {

    /**
     * Создание стора с сохранением состояния через [StateKeeper].
     */
    fun create(stateKeeper: StateKeeper): BusinessCardHostStore {
        // Состояние восстанавливается и сохраняется по ключу, построенному из класса состояния.
        val stateKey = BusinessCardHostStore.State::class.toString()
        // consume returns null when nothing was saved under the key, and the store then starts
        // from the State object.
        val savedState: BusinessCardHostStore.State? =
            stateKeeper.consume(stateKey, BusinessCardHostStore.State::class)
        // With autoInit true the bootstrapper runs as soon as the store is created and dispatches
        // Init. The reducer ignores its Unit messages and returns the state unchanged.
        val store = AndroidStoreFactory(storeFactory).create(
            name = "BusinessCardHostStoreFactory",
            autoInit = true,
            initialState = savedState ?: BusinessCardHostStore.State,
            bootstrapper = SimpleBootstrapper(ExecutorImpl.Action.Init),
            executorFactory = { ExecutorImpl(businessCardInteractor, personUUID) },
            reducer = Reducer<BusinessCardHostStore.State, Unit> { this }
        )
        // Registered after the store exists, so each save reads the live store's current state.
        stateKeeper.register(stateKey) { store.state }
        // The anonymous object delegates every Store member to store so that it satisfies the
        // BusinessCardHostStore interface.
        return object :
            BusinessCardHostStore,
            Store<BusinessCardHostStore.Intent, BusinessCardHostStore.State, BusinessCardHostStore.Label> by store {}
    }

    /**
     * Обработчик внешних событий.
     */
    class ExecutorImpl(
        private val businessCardInteractor: BusinessCardHostInteractor,
        private val personUUID: UUID
    ) : CoroutineExecutor<BusinessCardHostStore.Intent, ExecutorImpl.Action, BusinessCardHostStore.State, Unit, BusinessCardHostStore.Label>() {

        private var countSubscriptionJob: Job? = null
        private var firstCardSubscriptionJob: Job? = null
        /**
         * Ensures the first-card label is published at most once until a LIST or EMPTY count
         * resets it.
         */
        private var hasNavigatedToCard: Boolean = false

        /**
         * Example: the counts ONE, ONE restart the first-card subscription twice, but the flag
         * stays true, so only one ToBusinessCard label is published.
         */
        internal fun handleCountUpdate(countType: BusinessCardCountType) {
            when (countType) {
                BusinessCardCountType.ONE -> subscribeToFirstCardUpdates()
                BusinessCardCountType.LIST -> {
                    // Stops the first-card collection and clears the flag so that a later ONE can
                    // navigate again.
                    firstCardSubscriptionJob?.cancel()
                    hasNavigatedToCard = false
                    publish(BusinessCardHostStore.Label.ToBusinessCardList(personUUID = personUUID))
                }
                BusinessCardCountType.EMPTY -> {
                    firstCardSubscriptionJob?.cancel()
                    hasNavigatedToCard = false
                }
            }
        }

        private fun subscribeToCountUpdates() {
            // Cancels any earlier collector so that only one subscription to the count flow runs.
            countSubscriptionJob?.cancel()
            countSubscriptionJob = scope.launch {
                businessCardInteractor.getBusinessCardCountFlow().collect(::handleCountUpdate)
            }
        }

        private fun subscribeToFirstCardUpdates() {
            firstCardSubscriptionJob?.cancel()
            firstCardSubscriptionJob = scope.launch {
                businessCardInteractor.getFirstBusinessCardModel().collect { firstCard ->
                    if (firstCard != null && !hasNavigatedToCard) {
                        hasNavigatedToCard = true
                        publish(BusinessCardHostStore.Label.ToBusinessCard(params = firstCard))
                    }
                }
            }
        }

        /**
         * Cancels both subscription jobs after the base disposal runs.
         */
        override fun dispose() {
            super.dispose()
            countSubscriptionJob?.cancel()
            firstCardSubscriptionJob?.cancel()
        }

        /**
         * Init is the only action, and it starts the count subscription.
         */
        override fun executeAction(action: Action, getState: () -> BusinessCardHostStore.State) {
            when (action) {
                Action.Init -> subscribeToCountUpdates()
            }
        }

        /**
         * Возможные действия.
         */
        sealed interface Action {

            /** Инициализация. */
            object Init : Action
        }
    }
}
