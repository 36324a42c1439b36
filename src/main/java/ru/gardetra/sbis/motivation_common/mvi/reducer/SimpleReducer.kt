package ru.gardetra.sbis.motivation_common.mvi.reducer

/**
 * Default reducer implementation. Passes the old [State] to the message.
 */
class SimpleReducer<State: Any, Message: BaseMessage<State, State>> : BaseReducer<State, Message, State>() {
    /**
     * The old state is passed unchanged; the message returns the state to keep.
     */
    override fun getReduceArg(oldState: State): State {
        return oldState
    }
}
