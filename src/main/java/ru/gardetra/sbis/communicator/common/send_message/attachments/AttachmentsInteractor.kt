package ru.gardetra.sbis.communicator.common.send_message.attachments

import android.net.Uri
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.communicator.generated.DraftMessage
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/** Интерфейс интерактора, обеспечивающего функционал работы со вложениями сообщения. */
interface AttachmentsInteractor {

    /**
     * Добавляет вложения к сообщению.
     * @param attachments список Uri вложений для добавления в сообщение
     * @param messageUuid  uuid сообщения, в который выполняется добавление вложений
     */
    suspend fun addAttachments(
        messageUuid: UUID,
        attachments: List<Uri>
    ): List<FileInfo>

    /** @SelfDocumented */
    suspend fun addDiskAttachments(
        messageUuid: UUID,
        attachments: List<DiskDocumentParams>
    ): List<FileInfo>

    /**
     * Отменяет добавление вложений.
     * @param draft черновик сообщения, для которого отменяется добавление вложений
     */
    suspend fun cancelAddAttachments(draft: DraftMessage)
}
