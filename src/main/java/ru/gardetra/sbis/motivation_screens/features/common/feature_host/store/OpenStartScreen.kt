/*
 * Bootstrap action run when the store initializes. It only publishes the OpenStartScreen label,
 * which has the router open the start fragment.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction
import ru.gardetra.sbis.motivation_common.mvi.executor.DefaultExecutor
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage

internal class OpenStartScreen() : BaseAction<DefaultExecutor<BaseMessage<State, State>, Label>> {
    override fun handle(executor: DefaultExecutor<BaseMessage<State, State>, Label>) {
        executor.publishLabel(label = Label.OpenStartScreen())
    }
}
