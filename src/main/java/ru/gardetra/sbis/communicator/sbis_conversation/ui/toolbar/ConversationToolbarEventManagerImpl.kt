/*
 * Holds a publish subject and hands it out only through a read-only stream of conversation toolbar
 * events, so other code cannot emit on it. Subscribers receive only the events emitted after they
 * subscribe.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.communication_decl.communicator.event.ConversationToolbarEvent
import ru.gardetra.sbis.communicator.common.conversation.ConversationToolbarEventManager

/**
 * Менеджер событий тулбара переписки: раздаёт события тулбара подписчикам.
 */
internal class ConversationToolbarEventManagerImpl : ConversationToolbarEventManager {

    /**
     * A PublishSubject replays nothing, so a late subscriber misses any earlier events.
     */
    private val subject = PublishSubject.create<ConversationToolbarEvent>()

    /** События тулбара переписки. */
    val events: Observable<ConversationToolbarEvent> = subject.hide()
}
