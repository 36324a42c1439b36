/*
 * Declares a plugin feature contract that, for a given UUID, emits ConversationResult values
 * through an RxJava Observable.
 */
package ru.gardetra.sbis.communicator.base.conversation.feature

import io.reactivex.Observable
import ru.gardetra.sbis.communicator.generated.ConversationResult
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

interface ConsultationConversationProvider : Feature {
    fun getConversationAndStatus(uuid: UUID): Observable<ConversationResult>
}
