/*
 * Adapts the MVIKotlin coroutine executor so that actions and intents handle themselves. Each one
 * receives an argument that the subclass builds from the current-state getter. The DefaultExecutor
 * methods give that handler access to dispatch, publish and the executor's coroutine scope.
 */
package ru.gardetra.sbis.motivation_common.mvi.executor

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope

abstract class BaseExecutor<IntentArg, ActionArg, State: Any, Message: Any, Label: Any> :
    CoroutineExecutor<BaseIntent<IntentArg>, BaseAction<ActionArg>, State, Message, Label>(),
    DefaultExecutor<Message, Label> {

    override fun dispatchMessage(message: Message) {
        dispatch(message)
    }

    override fun provideCoroutineScope(): CoroutineScope = scope

    override fun publishLabel(label: Label) {
        publish(label)
    }

    override fun executeAction(action: BaseAction<ActionArg>, getState: () -> State) {
        action.handle(getActionArg(getState))
    }

    override fun executeIntent(intent: BaseIntent<IntentArg>, getState: () -> State) {
        intent.handle(getIntentArg(getState))
    }

    /**
     * Called once for each action or intent executed; getState is passed on and is not invoked
     * here.
     */
    abstract fun getActionArg(getState: () -> State): ActionArg
    abstract fun getIntentArg(getState: () -> State): IntentArg
}
