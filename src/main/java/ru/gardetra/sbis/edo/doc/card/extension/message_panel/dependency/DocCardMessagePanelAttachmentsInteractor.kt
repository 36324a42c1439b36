/*
 * Routes attachment operations for the document card's message panel. In SEND_MESSAGE each call
 * goes to the communicator interactor unchanged. In SEND_APPROVAL, adding and deleting go through
 * the add and delete use cases, keyed by the catalog id from catalogIdProvider and a fixed object
 * name. The mode and catalog id are read on each call rather than at construction. Loading always
 * goes through the communicator interactor, only with a different UUID, and the refresh callback
 * is always registered there whatever the mode.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentDataSourceCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Passed as the object name to both the add and the delete use case in approval mode, so changing
 * it affects both operations at once.
 */
private const val BL_OBJECT_NAME_FOR_APPROVAL = "Событие"

/**
 * Загрузчик вложений для MessagePanelHelper.
 *
 * @property communicatorMessageAttachmentsInteractor дефолтная реализация для отправки сообщения в переписку.
 * @property addAttachmentsUseCase UseCase добавления вложений.
 * @property deleteAttachmentsUseCase UseCase удаления вложений.
 * @property messagePanelModeProvider провайдер режима MessagePanel.
 * @property catalogIdProvider провайдер идентификатора каталога, в который надо сохранять вложения для согласования.
 */
class DocCardMessagePanelAttachmentsInteractor(
    private val communicatorMessageAttachmentsInteractor: MessagePanelAttachmentsInteractor,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val deleteAttachmentsUseCase: DeleteAttachmentsUseCase,
    private val messagePanelModeProvider: () -> DocCardMessagePanelMode,
    private val catalogIdProvider: () -> UUID
) : MessagePanelAttachmentsInteractor {

    override fun addAttachments(
        messageUuid: UUID,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>,
        compressImages: Boolean
    ): Completable {
        return when (messagePanelModeProvider()) {
            DocCardMessagePanelMode.SEND_MESSAGE ->
                communicatorMessageAttachmentsInteractor.addAttachments(
                    messageUuid,
                    uriList,
                    diskDocumentParamsList,
                    compressImages
                )
            // Here messageUuid is ignored. The target is the catalog id read at call time, and the
            // third DocumentParams argument is left null.
            DocCardMessagePanelMode.SEND_APPROVAL ->
                addAttachmentsUseCase.addAttachments(
                    DocumentParams(BL_OBJECT_NAME_FOR_APPROVAL, catalogIdProvider(), null),
                    uriList,
                    diskDocumentParamsList,
                    compressImages = compressImages
                )
        }
    }

    override fun deleteAttachment(attachment: FileInfo): Completable {
        return when (messagePanelModeProvider()) {
            DocCardMessagePanelMode.SEND_MESSAGE ->
                communicatorMessageAttachmentsInteractor.deleteAttachment(attachment)
            // Only the attachment's id is sent, wrapped in a one-element list, together with the
            // approval object name. The catalog id is not passed here, unlike when adding.
            DocCardMessagePanelMode.SEND_APPROVAL ->
                deleteAttachmentsUseCase.delete(BL_OBJECT_NAME_FOR_APPROVAL, listOf(attachment.data.id))
        }
    }

    override fun loadAttachments(messageUuid: UUID): Single<List<FileInfo>> {
        // Для согласования у нас документ с фасетом Событие и идентификатором catalogIdProvider для загрузки вложений
        // Для переписки используется переданный UUID
        val documentUuid = when (messagePanelModeProvider()) {
            DocCardMessagePanelMode.SEND_MESSAGE -> messageUuid
            DocCardMessagePanelMode.SEND_APPROVAL -> catalogIdProvider()
        }
        // Even in approval mode the listing is done by the communicator interactor and not by a
        // use case, which differs from how adding and deleting work.
        return communicatorMessageAttachmentsInteractor.loadAttachments(documentUuid)
    }

    override fun restartUploadAttachment(attachment: FileInfo): Completable {
        return Completable.complete() // Повторная загрузка вложения не поддерживается
    }

    /**
     * Not switched by mode. In both modes the callback is registered with the communicator
     * interactor, and the returned Subscription stream comes from it.
     */
    override fun setAttachmentListRefreshCallback(refreshCallback: DataRefreshedAttachmentDataSourceCallback): Observable<Subscription> {
        return communicatorMessageAttachmentsInteractor.setAttachmentListRefreshCallback(refreshCallback)
    }

}
