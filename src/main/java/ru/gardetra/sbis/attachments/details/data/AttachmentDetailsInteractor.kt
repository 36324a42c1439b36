/*
 * Loads the attachment model, then, if the model's id has a diskRedactionUuid, loads the first
 * signatures for that redaction and pairs them with the model. Otherwise it pairs the model with
 * null signatures. The pair goes through AttachmentDetailsVMMapper into an AttachmentDetailsVM on
 * the base interactor's background schedulers. The same signature command also delivers refresh
 * events to a caller's callback.
 */
package ru.gardetra.sbis.attachments.details.data

import io.reactivex.Observable
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoCallback
import ru.gardetra.sbis.attachments.generated.Navigation
import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.UUID
import javax.inject.Inject

/**
 * Interactor для экрана деталей прикрепленного файла
 *
 */
internal class AttachmentDetailsInteractor @Inject constructor(
    private val readAttachmentModelUseCase: ReadAttachmentModelUseCase,
    private val signatureListCommand: BaseListObservableCommand<
            PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback>,
    private val detailsVMMapper: AttachmentDetailsVMMapper
) : BaseInteractor() {

    /**
     * Builds a filter for a single redaction and object name with a navigation limit of 3, so the
     * details receive at most one short page of signatures.
     */
    private fun readFirstSigns(
        redactionDiskUuid: UUID,
        blObjectName: String,
        fromCache: Boolean
    ): Observable<PagedListResult<SignatureVM>> {
        val filter = SignFilter().apply {
            redIds = arrayListOf(redactionDiskUuid)
            objectName = blObjectName
            nav = Navigation().apply {
                limit = 3
            }
        }
        // fromCache true goes to the command's refresh and false to its list, with the same filter
        // either way.
        return if (fromCache) {
            signatureListCommand.refresh(filter)
        } else {
            signatureListCommand.list(filter)
        }
    }

    /**
     * Получить данные для отображения на детальном экране вложения.
     */
    fun readAttachmentDetails(
        id: AttachmentId,
        blObjectName: String,
        fromCache: Boolean,
        forceUpdate: Boolean
    ): Observable<AttachmentDetailsVM> {
        // The single model read becomes a stream. Each signature emission is mapped to a new
        // AttachmentDetails, so the result emits once per emission. Without a diskRedactionUuid,
        // fromCallable emits exactly one details object with null signatures, which the mapper
        // renders without signature rows.
        return readAttachmentModelUseCase.readAttachmentModel(id, fromCache, forceUpdate, blObjectName)
            .flatMapObservable { attachmentModel ->
                val signaturesObservable = attachmentModel.id.diskRedactionUuid?.let { diskRedactionUuid ->
                    readFirstSigns(diskRedactionUuid, blObjectName, fromCache)
                        .map { AttachmentDetails(attachmentModel, it) }
                } ?: Observable.fromCallable {
                    AttachmentDetails(attachmentModel, null)
                }
                signaturesObservable
            }
            .map(detailsVMMapper)
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * The callback goes to the same signature command that readFirstSigns queries. The caller
     * keeps the returned Subscription for as long as it wants refresh events.
     */
    fun setSignatureListRefreshCallback(
        callback: DataRefreshedSignInfoCallback
    ): Observable<Subscription> {
        return signatureListCommand.subscribeDataRefreshedEvent(callback)
    }

}
