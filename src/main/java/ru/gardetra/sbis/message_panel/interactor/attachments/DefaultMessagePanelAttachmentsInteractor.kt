/*
 * Implements the message panel's attachment operations for one catalog. The object name and
 * optional cloud id from params are fixed per instance, and the message UUID picks the catalog on
 * each call. Listing, refresh registration and upload restart are wrapped in fromCallable or
 * fromAction, so their work runs only on subscription and on the subscriber's thread. Adding and
 * deleting return whatever Completable the use cases build. deleteAttachmentByTransaction is not
 * overridden, so the interface default routes it to deleteAttachment.
 */
package ru.gardetra.sbis.message_panel.interactor.attachments

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentDataSourceCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.message_panel.interactor.attachments.model.AttachmentCatalogParams
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерактор вложений сообщения в каталоге [params]: вложения сообщения лежат в каталоге с его идентификатором.
 *
 * @param dataSourceProvider поставщик источника данных вложений.
 * @param controllerProvider поставщик контроллера вложений.
 * @param addAttachmentsUseCase добавление вложений.
 * @param deleteAttachmentsUseCase удаление вложений.
 * @param params параметры каталога вложений.
 */
class DefaultMessagePanelAttachmentsInteractor(
    private val dataSourceProvider: DependencyProvider<AttachmentDataSource>,
    private val controllerProvider: DependencyProvider<AttachmentController>,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val deleteAttachmentsUseCase: DeleteAttachmentsUseCase,
    private val params: AttachmentCatalogParams
) : MessagePanelAttachmentsInteractor {

    override fun setAttachmentListRefreshCallback(
        refreshCallback: DataRefreshedAttachmentDataSourceCallback
    ): Observable<Subscription> = Observable.fromCallable {
        // Each subscription to the returned Observable fetches the data source again and registers
        // the callback again. It then emits the resulting Subscription once and completes.
        dataSourceProvider.get().dataRefreshed().subscribe(refreshCallback)
    }

    override fun loadAttachments(messageUuid: UUID): Single<List<FileInfo>> =
        list(messageUuid, underTransaction = false)

    /**
     * Uses the same filter as loadAttachments with underTransaction set to true, and that flag is
     * the only difference between the two loaders.
     */
    override fun loadAttachmentsByTransaction(messageUuid: UUID): Single<List<FileInfo>> =
        list(messageUuid, underTransaction = true)

    /**
     * needUseUpload is forwarded as the use case's compressImages flag. A null cloudObjectId
     * becomes a null CloudObject, so no cloud object is passed.
     */
    override fun addAttachments(
        messageUuid: UUID,
        inputUris: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>,
        needUseUpload: Boolean
    ): Completable = addAttachmentsUseCase.addAttachments(
        DocumentParams(params.blObjectName, messageUuid, params.cloudObjectId?.let(::CloudObject)),
        inputUris,
        diskDocumentParamsList,
        compressImages = needUseUpload
    )

    /**
     * Deletes by the catalog's object name and a one-element list holding this attachment's id.
     */
    override fun deleteAttachment(attachment: FileInfo): Completable =
        deleteAttachmentsUseCase.delete(params.blObjectName, listOf(attachment.data.id))

    override fun restartUploadAttachment(attachment: FileInfo): Completable = Completable.fromAction {
        // The controller is fetched from its provider at each subscription, and an exception from
        // restartBind becomes the Completable's error.
        controllerProvider.get().restartBind(attachment.data.id)
    }

    /**
     * Shared by both loaders. The message UUID is the only catalog id, so only that message's
     * catalog is listed, narrowed further by the catalog's object name and cloud id.
     */
    private fun list(messageUuid: UUID, underTransaction: Boolean): Single<List<FileInfo>> = Single.fromCallable {
        val filter = AttachmentFilter(
            catalogIds = arrayListOf(messageUuid),
            objectName = params.blObjectName,
            cloudObjectId = params.cloudObjectId,
            underTransaction = underTransaction
        )
        // The data source is fetched and queried only when the Single is subscribed, and an
        // exception from either call is delivered as onError.
        dataSourceProvider.get().list(filter).result
    }
}
