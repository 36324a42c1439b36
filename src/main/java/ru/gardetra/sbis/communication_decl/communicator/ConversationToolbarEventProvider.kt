package ru.gardetra.sbis.communication_decl.communicator

import io.reactivex.Observable
import ru.gardetra.sbis.communication_decl.communicator.event.ConversationToolbarEvent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик событий для тулбара переписки.
 */
interface ConversationToolbarEventProvider : Feature {

    /** Поток событий для тулбара переписки. */
    val conversationToolbarEventObservable: Observable<ConversationToolbarEvent>
}
