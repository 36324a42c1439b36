/*
 * Adapts the message panel's attachment contract to two modes, reading the mode provider again on
 * every call. In message mode each operation delegates to the communicator interactor. In approval
 * mode, adding and deleting go through the attachment use cases, keyed by a fixed object name and
 * the catalog id. Loading and refresh callbacks still use the communicator interactor, with the
 * catalog id passed in place of the message id. Because the mode is read per call, files added
 * under one mode are found only by loads made in that same mode.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentDataSourceCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelMode
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelMode.SEND_APPROVAL
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelMode.SEND_MESSAGE
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Object name shared by the add and delete use cases in approval mode, so both address the same
 * kind of object.
 */
private const val BL_OBJECT_NAME_FOR_APPROVAL: String = "Событие"

class VSTimelineMessagePanelAttachmentsInteractor(
    private val communicatorMessageAttachmentsInteractor: MessagePanelAttachmentsInteractor,
    private val addAttachmentsUseCase: AddAttachmentsUseCase?,
    private val deleteAttachmentsUseCase: DeleteAttachmentsUseCase?,
    private val messagePanelModeProvider: () -> VSTimelineMessagePanelMode,
    private val catalogIdProvider: () -> UUID
) : MessagePanelAttachmentsInteractor {

    /**
     * Добавить вложения, как вложения к сообщению или вложения к согласованию.
     */
    override fun addAttachments(
        messageUuid: UUID,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>,
        compressImages: Boolean
    ): Completable =
        when (messagePanelModeProvider()) {
            SEND_MESSAGE -> {
                communicatorMessageAttachmentsInteractor.addAttachments(
                    messageUuid, uriList, diskDocumentParamsList, compressImages
                )
            }
            SEND_APPROVAL -> {
                // If the use case is missing, the add completes at once and nothing is uploaded.
                addAttachmentsUseCase
                    ?.addAttachments(
                        params = DocumentParams(BL_OBJECT_NAME_FOR_APPROVAL, catalogIdProvider(), null),
                        uriList = uriList,
                        compressImages = compressImages,
                        diskDocumentParamsList = diskDocumentParamsList
                    ) ?: Completable.complete()
            }
        }

    override fun loadAttachments(messageUuid: UUID): Single<List<FileInfo>> =
        communicatorMessageAttachmentsInteractor.loadAttachments(
            when (messagePanelModeProvider()) {
                SEND_MESSAGE -> messageUuid
                // Approval attachments are added under the catalog id, so loading uses it in place
                // of the message id.
                SEND_APPROVAL -> catalogIdProvider()
            }
        )

    /**
     * Удалить вложение, как вложения к сообщению или вложения к согласованию.
     */
    override fun deleteAttachment(attachment: FileInfo): Completable =
        when (messagePanelModeProvider()) {
            SEND_MESSAGE -> communicatorMessageAttachmentsInteractor.deleteAttachment(attachment)
            // Deletes by the file id inside the attachment data; with no use case, the deletion
            // completes without effect.
            SEND_APPROVAL -> deleteAttachmentsUseCase
                ?.delete(BL_OBJECT_NAME_FOR_APPROVAL, listOf(attachment.data.id))
                ?: Completable.complete()
        }

    /**
     * Retrying an upload is a no-op in both modes: the returned Completable completes immediately.
     */
    override fun restartUploadAttachment(attachment: FileInfo): Completable {
        return Completable.complete()
    }

    /**
     * The refresh subscription does not depend on the mode.
     */
    override fun setAttachmentListRefreshCallback(refreshCallback: DataRefreshedAttachmentDataSourceCallback): Observable<Subscription> =
        communicatorMessageAttachmentsInteractor.setAttachmentListRefreshCallback(refreshCallback)
}
