/*
 * Lets store labels be bound as a suspend function target, passing each label unchanged to the
 * controller's consume on the collecting coroutine.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui

import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStore

/**
 * Передаёт лейблы стора в контроллер.
 *
 * @param controller Контроллер компонента.
 */
internal class ReactionAuthorsLabelConsumer(
    private val controller: ReactionAuthorsContentController
) : suspend (ReactionAuthorsContentStore.Label) -> Unit {

    override suspend fun invoke(label: ReactionAuthorsContentStore.Label) {
        controller.consume(label)
    }
}
