/*
 * A reducer that lets each message build the new state; the subclass turns the old state into the
 * argument the message receives.
 */
package ru.gardetra.sbis.motivation_common.mvi.reducer

import com.arkivanov.mvikotlin.core.store.Reducer

abstract class BaseReducer<State: Any, Message: BaseMessage<State, ReduceArg>, ReduceArg: Any> : Reducer<State, Message> {
    override fun State.reduce(msg: Message): State = msg.reduce(getReduceArg(this))

    abstract fun getReduceArg(oldState: State): ReduceArg
}
