/*
 * Maps every store state to the single ReactionAuthorsContentView.Model object, so the view gets
 * one emission per state and no state fields reach it.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStore

/**
 * Делает конвертацию стейта стора в модель вью.
 *
 * @param collector Первоначальный коллектор.
 */
internal class ReactionAuthorsModelCollector(
    private val collector: FlowCollector<ReactionAuthorsContentView.Model>
) : FlowCollector<ReactionAuthorsContentStore.State> {

    override suspend fun emit(value: ReactionAuthorsContentStore.State) {
        collector.emit(ReactionAuthorsContentView.Model)
    }
}
