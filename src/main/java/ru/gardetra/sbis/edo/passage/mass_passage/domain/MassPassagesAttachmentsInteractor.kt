/*
 * Answers every attachment request with an immediate, empty result, so mass passages can be handed
 * to code that expects an attachments interactor. Loading yields an empty list and the refresh
 * callback gets a no-op subscription. The three mutating calls return Completables that are
 * already complete, and add and delete first hand an IllegalStateException to safeThrow.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentDataSourceCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.edo.common.domain.EmptySubscription
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Заглушка: массовое согласование не поддерживает вложения, поэтому методы интерактора заглушены.
 */
class MassPassagesAttachmentsInteractor : MessagePanelAttachmentsInteractor {
    override fun setAttachmentListRefreshCallback(refreshCallback: DataRefreshedAttachmentDataSourceCallback): Observable<Subscription> {
        // The callback is never invoked: one EmptySubscription is emitted and the stream
        // completes.
        return Observable.just(EmptySubscription)
    }

    override fun loadAttachments(messageUuid: UUID): Single<List<FileInfo>> = Single.just(emptyList())

    override fun addAttachments(
        messageUuid: UUID,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>,
        compressImages: Boolean
    ): Completable {
        // The call is reported through safeThrow, yet the caller still gets a completed result.
        unexpectedCall()
        return Completable.complete()
    }

    override fun deleteAttachment(attachment: FileInfo): Completable {
        unexpectedCall()
        return Completable.complete()
    }

    /**
     * Unlike add and delete, nothing is reported here.
     */
    override fun restartUploadAttachment(attachment: FileInfo) = Completable.complete()

    private fun unexpectedCall() {
        safeThrow(IllegalStateException("Unexpected call. Mass passages do not support attachments"))
    }
}
