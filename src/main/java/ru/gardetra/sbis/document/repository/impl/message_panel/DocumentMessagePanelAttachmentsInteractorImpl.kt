/*
 * Routes attachment operations for the document message panel by the mode read on each call. In
 * SEND_MESSAGE mode, loading, adding and deleting go to the communicator interactor, keyed by the
 * message id. In other modes attachments are keyed by catalogId, and adding or deleting goes
 * through the add and delete use cases, bound to the business-logic object named by the companion
 * constant. Loading and refresh-callback registration always go through the communicator
 * interactor; only the loading key changes. catalogId starts as a random UUID until a caller
 * assigns it.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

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
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessagePanelAttachmentsInteractor
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Имплементация [DocumentMessagePanelAttachmentsInteractor] с делегированием к [MessagePanelAttachmentsInteractor]
 * коммуникатора.
 *
 * @property communicatorMessageAttachmentsInteractor делегат для [MessagePanelAttachmentsInteractor] коммуникатора
 * @property addAttachmentsUseCase сценарий добавления вложений
 * @property deleteAttachmentsUseCase сценарий удаления вложений
 * @property provideMessagePanelMode поставщик [MessagePanelMode]
 */
class DocumentMessagePanelAttachmentsInteractorImpl(
    private val communicatorMessageAttachmentsInteractor: MessagePanelAttachmentsInteractor,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val deleteAttachmentsUseCase: DeleteAttachmentsUseCase,
    private val provideMessagePanelMode: () -> MessagePanelMode
) : DocumentMessagePanelAttachmentsInteractor {

    /**
     * Идентификатор каталога, к которому привязываются вложения вне режима отправки сообщения.
     */
    override var catalogId: UUID = UUID.randomUUID()

    override fun loadAttachments(messageUuid: UUID): Single<List<FileInfo>> {
        return communicatorMessageAttachmentsInteractor.loadAttachments(
            when (provideMessagePanelMode()) {
                // Outside SEND_MESSAGE the messageUuid argument is ignored and the catalog id is
                // used as the load key.
                MessagePanelMode.SEND_MESSAGE -> messageUuid
                else -> catalogId
            }
        )
    }

    override fun addAttachments(
        messageUuid: UUID,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>,
        compressImages: Boolean
    ): Completable {
        return when (provideMessagePanelMode()) {
            MessagePanelMode.SEND_MESSAGE -> {
                communicatorMessageAttachmentsInteractor.addAttachments(
                    messageUuid,
                    uriList,
                    diskDocumentParamsList,
                    compressImages
                )
            }
            else -> {
                // Builds DocumentParams from the companion object name and the current catalogId,
                // with no cloud data source; messageUuid is not used on this path.
                addAttachmentsUseCase.addAttachments(
                    params = DocumentParams(
                        blObjectName = BL_OBJECT_NAME_FOR_APPROVAL,
                        id = catalogId,
                        cloudDataSource = null
                    ),
                    uriList = uriList,
                    diskDocumentParamsList = diskDocumentParamsList,
                    compressImages = compressImages
                )
            }
        }
    }

    override fun deleteAttachment(attachment: FileInfo): Completable {
        return when (provideMessagePanelMode()) {
            MessagePanelMode.SEND_MESSAGE -> communicatorMessageAttachmentsInteractor.deleteAttachment(attachment)
            else -> {
                // Deletes by business-logic object name and the attachment's own id, wrapped in a
                // one-element list; unlike adding, this path does not use catalogId.
                deleteAttachmentsUseCase.delete(
                    BL_OBJECT_NAME_FOR_APPROVAL,
                    listOf(attachment.data.id)
                )
            }
        }
    }

    override fun restartUploadAttachment(attachment: FileInfo): Completable = Completable.complete()

    /**
     * Registration does not depend on the mode: in every mode the callback goes to the
     * communicator interactor and its Observable is returned unchanged.
     */
    override fun setAttachmentListRefreshCallback(refreshCallback: DataRefreshedAttachmentDataSourceCallback): Observable<Subscription> {
        return communicatorMessageAttachmentsInteractor.setAttachmentListRefreshCallback(refreshCallback)
    }

    /**
     * Holds the object name shared by the add and delete paths outside SEND_MESSAGE, so both paths
     * address attachments of the same business-logic object.
     */
    private companion object {
        /**
         * Имя объекта бизнес-логики, к которому привязываются вложения документа.
         */
        const val BL_OBJECT_NAME_FOR_APPROVAL = "Событие"
    }
}
