/*
 * Reports a successful save of changes to the cloud by sending SUCCESS_EDIT_DOCUMENT_REACTION into
 * the shared channel, but only for events about the current document's APPLY_CHANGES_ON_CLOUD
 * method.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.edit

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.piv_card.generated.MethodName
import ru.gardetra.sbis.piv_card.generated.UpdateCompleteCallback

/**
 * Колбэк, срабатывающий когда изменения успешно сохранены на бекенде
 */
class ApplyChangesCompleteCallback(
    private val scope: CoroutineScope,
    private val channel: Channel<FailureReaction.Notification?>,
    private val docUUIDProvider: () -> UUID
) : UpdateCompleteCallback() {

    override fun onEvent(docUuid: UUID, method: MethodName) {
        // The provider is called on each event, so the UUID is the one current at that moment.
        if (docUuid == docUUIDProvider() && method == MethodName.APPLY_CHANGES_ON_CLOUD) {
            // Channel.send can suspend, so it runs in a coroutine in the given scope and onEvent
            // does not block.
            scope.launch {
                channel.send(SUCCESS_EDIT_DOCUMENT_REACTION)
            }
        }
    }
}
