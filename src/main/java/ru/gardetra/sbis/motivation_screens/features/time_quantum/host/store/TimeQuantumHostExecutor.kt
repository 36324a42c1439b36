package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage

/**
 * Исполнитель хоста временного кванта: интенты и действия сами решают, что опубликовать или изменить.
 */
internal class TimeQuantumHostExecutor : BaseExecutor<IntentArgs, ActionArgs, State, BaseMessage<State, State>, Label>() {

    override fun getActionArg(getState: () -> State): ActionArgs = ActionArgs(publish = ::publishLabel)

    override fun getIntentArg(getState: () -> State): IntentArgs =
        IntentArgs(publish = ::publishLabel, dispatch = ::dispatchMessage, getState = getState)
}
