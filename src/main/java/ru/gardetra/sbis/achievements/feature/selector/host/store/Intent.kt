/*
 * Defines the parent store's intents, and each intent handles itself by dispatching a message to
 * the executor passed in.
 */
package ru.gardetra.sbis.achievements.feature.selector.host.store

import ru.gardetra.sbis.achievements.feature.selector.common.store.Label
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent
import ru.gardetra.sbis.motivation_common.mvi.executor.DefaultExecutor

internal sealed interface Intent : BaseIntent<DefaultExecutor<Message, Label>> {
    class MakeSearchRequest(private val searchString: String) : Intent {
        override fun handle(arg: DefaultExecutor<Message, Label>) {
            // Forwards the search text unchanged as a message.
            arg.dispatchMessage(Message.MakeSearchRequest(searchString))
        }
    }
}
