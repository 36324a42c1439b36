package ru.gardetra.sbis.edo.passage.base.state

import ru.gardetra.sbis.edo.passage.base.Action

/**
 * Вычисляет новое состояние [S] по текущему и действию [A].
 */
interface StateReducer<S : State, A : Action> {

    /** Новое состояние после применения [action] к [state]. */
    fun reduce(state: S, action: A): S
}
