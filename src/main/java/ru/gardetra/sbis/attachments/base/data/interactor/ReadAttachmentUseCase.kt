/*
 * Declares reads of attachment metadata as FileInfo by four kinds of key: a local id with an
 * optional redaction id, a disk UUID with an optional redaction UUID, a URL id, and an
 * AttachmentId read from cache. Each read has a blocking form meant for a worker thread and a
 * Single form marked for the IO scheduler. The blocking forms declared with SbisException may
 * throw it.
 */
package ru.gardetra.sbis.attachments.base.data.interactor

import androidx.annotation.WorkerThread

import io.reactivex.Single
import io.reactivex.annotations.SchedulerSupport

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Usecase для чтения данных вложений.
 */
interface ReadAttachmentUseCase {

    /**
     * @see [ReadAttachmentUseCase.readAttachmentInfoRx]
     */
    @WorkerThread
    fun readAttachmentInfo(localId: Long, localRedactionId: Long?, async: Boolean): FileInfo

    /**
     * @see [ReadAttachmentUseCase.readAttachmentInfoRx]
     */
    @WorkerThread
    @Throws(SbisException::class)
    fun readAttachmentInfo(diskUuid: UUID, diskRedactionUuid: UUID?): FileInfo

    /**
     * @see [ReadAttachmentUseCase.readAttachmentInfoRx]
     */
    @WorkerThread
    @Throws(SbisException::class)
    fun readAttachmentInfo(urlId: String): FileInfo

    /**
     * @see [ReadAttachmentUseCase.readAttachmentInfoRx]
     */
    @WorkerThread
    fun readAttachmentInfoFromCache(id: AttachmentId): FileInfo

    /**
     * Прочитать метаданные вложения из базы по локальной связи.
     *
     * Метаданные вложения возвращаются в виде [FileInfo].
     */
    @SchedulerSupport(SchedulerSupport.IO)
    fun readAttachmentInfoRx(localId: Long, localRedactionId: Long?, async: Boolean): Single<FileInfo>

    /**
     * Single form of the blocking read by disk UUID; the redaction UUID may be null.
     */
    @SchedulerSupport(SchedulerSupport.IO)
    fun readAttachmentInfoRx(diskUuid: UUID, diskRedactionUuid: UUID?): Single<FileInfo>

    /**
     * Single form of the blocking read by URL id.
     */
    @SchedulerSupport(SchedulerSupport.IO)
    fun readAttachmentInfoRx(urlId: String): Single<FileInfo>

    /**
     * Single form of the blocking cache read by AttachmentId.
     */
    @SchedulerSupport(SchedulerSupport.IO)
    fun readAttachmentInfoFromCacheRx(id: AttachmentId): Single<FileInfo>
}
