/*
 * Tracks whether the card has attachments. The UseCase turns the viewer's Rx state event stream
 * into a Flow and maps each status to a boolean with isNotEmpty. It posts that boolean to the
 * store as UpdateHasAttachments. Collection runs in the store's scope.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.isNotEmpty
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks

/**
 * Отслеживает наличие вложений.
 */
internal object InitAttachmentsViewer : Command {

    /**
     * Юзкейс для [InitAttachmentsViewer].
     */
    @VacationCardScope
    class UseCase @Inject constructor(
        viewer: AttachmentCardListViewer
    ) : CommandUseCase<InitAttachmentsViewer> {

        /**
         * Weak, so get() returns null after the viewer has been collected, and invoke then
         * launches nothing.
         */
        private val viewer = WeakReference(viewer)

        override fun invoke(command: InitAttachmentsViewer, scope: CoroutineScope, exceptionHandler: CoroutineExceptionHandler, callbacks: StoreCallbacks) {
            // asFlow subscribes to the Rx source only when the flow is collected and disposes of
            // that subscription when the collecting coroutine is cancelled. Cancelling the scope
            // therefore also ends the Rx subscription.
            viewer.get()?.attachmentListStateEvents()
                ?.asFlow()
                ?.onEach { status ->
                    callbacks.message {
                        // A message is posted for every status, even when the boolean matches the
                        // previous one.
                        Message.UpdateHasAttachments(status.isNotEmpty())
                    }
                }
                ?.launchIn(scope)
        }
    }
}
