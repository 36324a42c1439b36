package ru.gardetra.sbis.design.reactions.authors.content.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStore

/**
 * Преобразует события вью в интенты.
 *
 * @param flow Поток событий вью.
 * @param controller Контроллер компонента.
 */
internal class ReactionAuthorsIntentFlow(
    private val flow: Flow<ReactionAuthorsContentView.Event>,
    private val controller: ReactionAuthorsContentController
) : Flow<ReactionAuthorsContentStore.Intent> {

    /**
     * Each collect wraps the given collector anew. Events are converted one by one as they arrive,
     * with no buffering.
     */
    override suspend fun collect(collector: FlowCollector<ReactionAuthorsContentStore.Intent>) {
        flow.collect(ReactionAuthorsIntentCollector(collector, controller))
    }
}
