/*
 * Runs the attachment viewer's add-attachment flow when this command is executed. The command is a
 * data-less singleton, and its use case ignores the scope, exception handler and callbacks.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks

/**
 * Команда запуска процесса добавления вложения
 */
internal object StartAddAttachmentProcess : Command {

    @VacationCardScope
    class UseCase @Inject constructor(
        attachmentsViewer: AttachmentCardListViewer
    ) : CommandUseCase<StartAddAttachmentProcess> {

        /**
         * The viewer is held weakly so this use case does not keep it alive; once it has been
         * collected, invoke silently does nothing.
         */
        private val attachmentsViewer = WeakReference(attachmentsViewer)

        override fun invoke(
            command: StartAddAttachmentProcess,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            attachmentsViewer.get()?.startAddAttachmentProcess()
        }
    }
}
