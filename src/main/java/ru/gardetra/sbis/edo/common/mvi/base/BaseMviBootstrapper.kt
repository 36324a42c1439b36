/*
 * Builds the store's starting point by pairing a state with the actions derived from it,
 * preferring a restored state over a fresh one.
 */
package ru.gardetra.sbis.edo.common.mvi.base

import ru.gardetra.sbis.edo.common.mvi.MviBootstrap
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper
import ru.gardetra.sbis.edo.common.mvi.StateRestorer

/**
 * [MviBootstrapper] с использованием [StateRestorer].
 *
 */
@Deprecated("Нужно использовать MviKotlin")
abstract class BaseMviBootstrapper<State : Any, Action : Any>(
        private val stateRestorer: StateRestorer<State>
) : MviBootstrapper<State, Action> {

    abstract fun initialState(): State

    /**
     * Gets whichever state bootstrap picked, restored or initial.
     */
    abstract fun actions(state: State): List<Action>

    override fun bootstrap(): MviBootstrap<State, Action> {
        // initialState is called only when restore returns null.
        val state = stateRestorer.restore() ?: initialState()
        return MviBootstrap(state, actions(state))
    }

}
