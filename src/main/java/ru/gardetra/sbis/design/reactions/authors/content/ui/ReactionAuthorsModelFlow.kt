/*
 * Wraps the store's state flow so that collecting it yields view models: each collect call
 * collects the source flow through a fresh ReactionAuthorsModelCollector around the given
 * collector.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStore

/**
 * Конвертирует стейты стора в модель вью.
 *
 * @param flow Поток состояний стора.
 */
internal class ReactionAuthorsModelFlow(
    private val flow: Flow<ReactionAuthorsContentStore.State>
) : Flow<ReactionAuthorsContentView.Model> {

    override suspend fun collect(collector: FlowCollector<ReactionAuthorsContentView.Model>) {
        flow.collect(ReactionAuthorsModelCollector(collector))
    }
}
