package ru.gardetra.sbis.message_panel.interactor.attachments

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentDataSourceCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерактор вложений панели сообщений.
 */
interface MessagePanelAttachmentsInteractor {

    /**
     * Подписаться на обновление списка вложений.
     */
    fun setAttachmentListRefreshCallback(refreshCallback: DataRefreshedAttachmentDataSourceCallback): Observable<Subscription>

    /**
     * Загрузить вложения сообщения [messageUuid].
     */
    fun loadAttachments(messageUuid: UUID): Single<List<FileInfo>>

    /**
     * Загрузить вложения под транзакцией приложения; по умолчанию как [loadAttachments].
     */
    fun loadAttachmentsByTransaction(messageUuid: UUID): Single<List<FileInfo>> = loadAttachments(messageUuid)

    /**
     * Прикрепить файлы [inputUris] и документы диска [diskDocumentParamsList] к сообщению [messageUuid].
     */
    fun addAttachments(
        messageUuid: UUID,
        inputUris: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams> = emptyList(),
        needUseUpload: Boolean = false
    ): Completable

    /**
     * Удалить вложение.
     */
    fun deleteAttachment(attachment: FileInfo): Completable

    /**
     * Удалить вложение под транзакцией приложения; по умолчанию как [deleteAttachment].
     */
    fun deleteAttachmentByTransaction(attachment: FileInfo): Completable = deleteAttachment(attachment)

    /**
     * Перезапустить загрузку вложения.
     */
    fun restartUploadAttachment(attachment: FileInfo): Completable
}
