package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread

import java.util.UUID

import ru.gardetra.sbis.document.decl.repository.DocumentRepository

/**
 * Обертка над RxController для forwarding событий от документа.
 * Нужно, чтобы преобразовать события контроллера в действия над документами
 *
 * @param documentUuid UUID документа
 */
internal class DocumentActionsRxControllerWrapper(val documentUuid: UUID) :
    RxControllerWrapper<UUID, DocumentRepository.Action>() {

    /**
     * @inheritDoc
     */
    @WorkerThread
    override fun emit(withSync: Boolean) {
        // При синхронизации ничего не делаем.
        if (!withSync) {
            // Only a non-sync change to the tracked document closes the card, so the initial
            // emit(true) on subscribe emits nothing.
            emit { DocumentRepository.Action.CloseCard }
        }
    }

    /**
     * @inheritDoc
     */
    override fun shouldEmit(params: UUID) = params == documentUuid

}
