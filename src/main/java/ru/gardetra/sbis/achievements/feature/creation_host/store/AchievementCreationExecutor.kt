/*
 * Executor for the creation store. Actions receive the executor itself. Intents receive a fresh
 * state snapshot together with publish and dispatch, so handlers can emit labels and messages.
 */
package ru.gardetra.sbis.achievements.feature.creation_host.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage

internal class AchievementCreationExecutor :
    BaseExecutor<IntentArgs, AchievementCreationExecutor, State, BaseMessage<State, State>, Label>() {

    override fun getActionArg(getState: () -> State): AchievementCreationExecutor = this

    override fun getIntentArg(getState: () -> State): IntentArgs = IntentArgs(getState(), ::publish, ::dispatch)
}
