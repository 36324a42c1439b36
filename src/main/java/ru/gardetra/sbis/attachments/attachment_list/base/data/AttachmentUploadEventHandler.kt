/*
 * Applies upload status events to the load state of an attachment's view model. The caller passes
 * a lookup from the event id to a view model, and the handler writes progress, description text
 * and an error flag into that model's state. Only in-progress and failure events change anything.
 * Cancellation and completion events leave the model as it is, and an event whose id finds no
 * model is dropped without effect.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.attachments.loading.decl.state.UploadCancel
import ru.gardetra.sbis.attachments.loading.decl.state.UploadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.UploadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.UploadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadStateVM

/**
 * Обработчик событий статуса загрузки файла.
 *
 * @property uploadStateDescFactory фабрика состояний для вью моделей вложени.
 */
class AttachmentUploadEventHandler @Inject constructor(
    private val uploadStateDescFactory: AttachmentLoadStateDescFactory
) {
    /**
     * Обработать событие статуса загрузки вложения.
     *
     * @param event данные события статуса загрузки вложения
     * @param findViewModel метод поиска модели-представления, соответствующей идентификатору события.
     */
    fun processEvent(event: UploadState, findViewModel: (UUID) -> AttachmentLoadStateVM?) {
        when (event) {
            is UploadInProcessing -> {
                val vm = findViewModel(event.id) ?: return
                // The description text comes from the factory for the same progress value, and the
                // error flag is cleared, so a retried upload stops showing as failed.
                vm.state.progress.set(event.progress)
                vm.state.desc.set(uploadStateDescFactory.loadInProcessingDesc(event.progress))
                vm.state.isError.set(false)
            }
            is UploadFailure -> {
                val vm = findViewModel(event.id) ?: return
                // A failure resets progress to zero and uses the event's own error message as the
                // description text.
                vm.state.progress.set(0)
                vm.state.desc.set(event.errorMessage)
                vm.state.isError.set(true)
            }
            is UploadCancel -> {
            }
            is UploadCompleted -> {
            }
            else -> false
        }
    }
}
