/*
 * Builds the instruction card store on MVIKotlin through AndroidStoreFactory, with ReducerImpl as
 * the reducer and an Executor built from the injected use cases. The initial state comes from the
 * StateKeeper when one was saved, and otherwise from the given parameters. With autoInit set, the
 * bootstrapper dispatches Action.LoadInstruction during creation, and the new store then registers
 * its current state for saving.
 */
package ru.gardetra.sbis.instruction_card.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.instruction_card.data.InstructionCardParameters
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.State
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * @see InstructionCardStore
 *
 * @param storeFactory фабрика MVIKotlin
 * @property useCases Кейсы для получения данных
 */
@ExcludeFromCoverageGenerated
class InstructionCardStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val useCases: UseCases
) {

    /** @SelfDocumented */
    fun create(
        stateKeeper: StateKeeper,
        instructionCardParameters: InstructionCardParameters,
    ): InstructionCardStore =
        object : InstructionCardStore,
            Store<InstructionCardStore.Intent, InstructionCardStore.State, InstructionCardStore.Label>
            by AndroidStoreFactory(storeFactory).create(
                name = STORE_NAME,
                autoInit = true,
                initialState = stateKeeper.consume(
                    State::class.toString(),
                    State::class
                ) ?: State(instructionCardParameters),
                bootstrapper = SimpleBootstrapper(Action.LoadInstruction),
                executorFactory = { Executor(useCases) },
                reducer = ReducerImpl
            ) {}.also {
                // The key must match the one used by consume above; if only one of them changes,
                // the saved state is never restored.
                stateKeeper.register(State::class.toString()) { it.state }
            }
}

const val STORE_NAME = "InstructionCardStore"
