/*
 * Gives the message panel an attachments interactor that does no work. Adding, deleting and
 * restarting uploads complete at once, and loading always yields an empty list, so callers
 * chaining on these results simply proceed.
 */
package ru.gardetra.sbis.edo.passage.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentDataSourceCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.edo.common.domain.EmptySubscription
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/** @SelfDocumented */
internal class SinglePassageAttachmentsInteractor : MessagePanelAttachmentsInteractor {

    /** @inheritDoc */
    override fun addAttachments(
        messageUuid: UUID,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>,
        compressImages: Boolean
    ): Completable {
        // Completes immediately and ignores the URIs, disk documents and compression flag, so
        // nothing is uploaded.
        return Completable.complete()
    }

    /** @inheritDoc */
    override fun deleteAttachment(attachment: FileInfo): Completable {
        return Completable.complete()
    }

    /** @inheritDoc */
    override fun loadAttachments(messageUuid: UUID): Single<List<FileInfo>> {
        // fromCallable builds the empty list when each subscriber subscribes, so every subscriber
        // gets its own empty result.
        return Single.fromCallable { emptyList() }
    }

    /** @inheritDoc */
    override fun restartUploadAttachment(attachment: FileInfo): Completable {
        return Completable.complete()
    }

    /** @inheritDoc */
    override fun setAttachmentListRefreshCallback(refreshCallback: DataRefreshedAttachmentDataSourceCallback): Observable<Subscription> {
        // Each subscription emits the empty subscription and completes; refreshCallback is never
        // called.
        return Observable.fromCallable { EmptySubscription }
    }
}
