package ru.gardetra.sbis.design.reactions.authors.content.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStore

/**
 * Проводит конвертацию события из вью в интент.
 *
 * @param collector Коллектор интентов.
 * @param controller Контроллер компонента.
 */
internal class ReactionAuthorsIntentCollector(
    private val collector: FlowCollector<ReactionAuthorsContentStore.Intent>,
    private val controller: ReactionAuthorsContentController
) : FlowCollector<ReactionAuthorsContentView.Event> {

    /**
     * Each view event yields exactly one intent. An exception from toIntent propagates to whoever
     * is collecting this flow.
     */
    override suspend fun emit(value: ReactionAuthorsContentView.Event) {
        collector.emit(controller.toIntent(value))
    }
}
