/*
 * Builds the MVIKotlin store for the phase executor list screen and keeps its state across
 * recreation with a StateKeeper. A call to create builds a private wrapper that delegates every
 * Store call to a store made by the injected StoreFactory, passing the injected reducer and
 * executorFactory straight through. While that store is built, the initial state is taken from the
 * StateKeeper under the State class's toString() key, or built from config if nothing was saved.
 * Once built, the store is registered under the same key so its current state can be saved. The
 * bootstrapper dispatches Action.LoadPhase when the store starts.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import ru.gardetra.sbis.edo.timeline.phase_executor_list.PhaseExecutorListConfig
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.PhaseExecutorsParams
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.models.PassageId
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.models.PassageInfo
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListStore.Action
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListStore.Intent
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListStore.Label
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListStore.State

/**
 * Фабрика для [PhaseExecutorListStore]
 *
 */
internal class PhaseExecutorListStoreFactory(
    private val storeFactory: StoreFactory,
    private val reducer: PhaseExecutorListReducer,
    private val config: PhaseExecutorListConfig,
    private val executorFactory: () -> PhaseExecutorListExecutor
) {

    /**
     * Starting state when nothing was restored: no error, no loaded phaseInfo, and params taken
     * from config with an empty search filter.
     */
    private fun createInitState(config: PhaseExecutorListConfig) = State(
        config = config,
        isError = false,
        params = with(config) {
            // The passage filter pairs the configured passageName with an id made of eventCloudId
            // and passageId, all copied from config.
            PhaseExecutorsParams(
                docExtId = docExtId,
                passageFilter = PassageInfo(
                    name = passageName,
                    passageId = PassageId(
                        eventCloudId = eventCloudId,
                        passageId = passageId
                    )
                ),
                searchFilter = ""
            )
        },
        phaseInfo = null
    )

    /**
     * "Создание реализации стора"
     *
     * @param stateKeeper хранитель состояния
     */
    fun create(stateKeeper: StateKeeper): PhaseExecutorListStore =
        PhaseExecutorListStoreImpl(
            factory = this,
            stateKeeper = stateKeeper
        )

    /**
     * Класс-обёртка для [Store]
     *
     * @param factory   фабрика для создания стора [Store].
     * @param stateKeeper хранитель состояния.
     *
     */
    private class PhaseExecutorListStoreImpl internal constructor(
        factory: PhaseExecutorListStoreFactory,
        stateKeeper: StateKeeper
    ) : PhaseExecutorListStore, Store<Intent, State, Label> by
    factory.storeFactory.create(
        name = PhaseExecutorListStoreFactory::class.java.simpleName,
        bootstrapper = SimpleBootstrapper(Action.LoadPhase),
        executorFactory = factory.executorFactory,
        reducer = factory.reducer,
        initialState = stateKeeper
            .consume(PhaseExecutorListStore.State::class.toString(), PhaseExecutorListStore.State::class)
            ?: factory.createInitState(factory.config),
        autoInit = true
    ).also({
        // The key here must stay equal to the one passed to consume above, or saved state is never
        // found on restore. The lambda reads the store's state when the StateKeeper saves, so the
        // latest state is kept. Consuming happens first because initialState is evaluated before
        // this block runs.
        stateKeeper.register(PhaseExecutorListStore.State::class.toString()) { it.state }
    })
}
