/*
 * Serves every read by taking the Attachment from the DependencyProvider at call time and calling
 * the matching lookup. A null result becomes an IllegalStateException through error(), with the
 * keys in the message. The Rx forms wrap the blocking call in Single.fromCallable subscribed on
 * Schedulers.io(). So the lookup runs only on subscription, runs again on each subscription, and
 * its exceptions reach the subscriber as onError.
 */
package ru.gardetra.sbis.attachments.base.data.interactor

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.requireDiskUuid
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Реализация usecase для чтения вложений.
 */
class ReadAttachmentUseCaseImpl @Inject constructor(
    private val attachment: DependencyProvider<Attachment>
) : ReadAttachmentUseCase {

    /**
     * The async flag only picks readByIdAsync over readById; both results pass through the same
     * null check.
     */
    override fun readAttachmentInfo(localId: Long, localRedactionId: Long?, async: Boolean): FileInfo {
        return (if (async) attachment.get().readByIdAsync(localId, localRedactionId)
        else attachment.get().readById(localId, localRedactionId))
            ?: error("Attachment by localId $localId and localRedactionId $localRedactionId not found in database")
    }

    override fun readAttachmentInfoFromCache(id: AttachmentId): FileInfo {
        // A localId of 0 counts as no local id, so the cached read by local ids is skipped and the
        // disk UUID is required instead. For example, an id with localId 0 is looked up with
        // readByUuid.
        return (if (id.localId != 0L) {
            attachment.get().readByIdFromCache(id.localId, id.localRedactionId)
        } else {
            attachment.get().readByUuid(id.requireDiskUuid(), id.diskRedactionUuid)
        })
            ?: error("Attachment by id $id not found in database")
    }

    override fun readAttachmentInfoFromCacheRx(id: AttachmentId): Single<FileInfo> {
        return Single.fromCallable { readAttachmentInfoFromCache(id) }
            .subscribeOn(Schedulers.io())
    }

    override fun readAttachmentInfoRx(localId: Long, localRedactionId: Long?, async: Boolean): Single<FileInfo> {
        return Single.fromCallable { readAttachmentInfo(localId, localRedactionId, async) }
            .subscribeOn(Schedulers.io())
    }

    override fun readAttachmentInfoRx(diskUuid: UUID, diskRedactionUuid: UUID?): Single<FileInfo> {
        return Single.fromCallable { readAttachmentInfo(diskUuid, diskRedactionUuid) }
            .subscribeOn(Schedulers.io())
    }

    override fun readAttachmentInfoRx(urlId: String): Single<FileInfo> {
        return Single.fromCallable { readAttachmentInfo(urlId) }
            .subscribeOn(Schedulers.io())
    }

    @Throws(SbisException::class)
    override fun readAttachmentInfo(diskUuid: UUID, diskRedactionUuid: UUID?): FileInfo {
        // The redaction UUID is passed as a string, and a null one stays null through the safe
        // call.
        return attachment.get().readByDiskUuidAsync(diskUuid, diskRedactionUuid?.toString())
            ?: error("Attachment by diskUuid $diskUuid and diskRedactionUuid $diskRedactionUuid not found in database")
    }

    @Throws(SbisException::class)
    override fun readAttachmentInfo(urlId: String): FileInfo {
        return attachment.get().readByUrlAsync(urlId)
            ?: error("Attachment by urlId $urlId not found in database")
    }
}
