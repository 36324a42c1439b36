/*
 * An executor that hands each action and intent the executor itself as a DefaultExecutor, so
 * handlers dispatch, publish and launch work directly while the state getter is ignored.
 */
package ru.gardetra.sbis.motivation_common.mvi.executor

class SimpleExecutor<State: Any, Message : Any, Label: Any> :
    BaseExecutor<DefaultExecutor<Message, Label>, DefaultExecutor<Message, Label>, State, Message, Label>() {

    override fun getActionArg(getState: () -> State): DefaultExecutor<Message, Label> {
        return this
    }

    override fun getIntentArg(getState: () -> State): DefaultExecutor<Message, Label> {
        return this
    }
}
