/*
 * Intents the host store accepts. Neither one changes the state; each only republishes itself as a
 * label, so the real work runs where labels are handled with LabelArgs.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.store

import android.os.Bundle
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent
import ru.gardetra.sbis.motivation_common.mvi.executor.DefaultExecutor
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage

sealed interface Intent : BaseIntent<DefaultExecutor<BaseMessage<State, State>, Label>> {
    class HandleBackPressed() : Intent {
        override fun handle(executor: DefaultExecutor<BaseMessage<State, State>, Label>) {
            executor.publishLabel(label = Label.BackPressed())
        }
    }

    /**
     * The bundle is passed unchanged to the label and from there to the router.
     */
    class HandleFragmentResult(private val data: Bundle) : Intent {
        override fun handle(executor: DefaultExecutor<BaseMessage<State, State>, Label>) {
            executor.publishLabel(label = Label.HandleFragmentResult(data))
        }
    }
}
