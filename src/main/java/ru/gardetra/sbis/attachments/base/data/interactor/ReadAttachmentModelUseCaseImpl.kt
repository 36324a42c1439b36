/*
 * Picks one read path for an attachment from its id and the cache flag, maps the returned info
 * into an AttachmentModel and, on request, announces the update. Sources are tried in a fixed
 * priority: cache, then a non-zero local id, then a disk UUID, and finally the URL id. The mapper
 * and the event manager act only after a successful read.
 */
package ru.gardetra.sbis.attachments.base.data.interactor

import io.reactivex.Single

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.decl.AttachmentUpdatedEvent
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.requireUrlId

/**
 * Реализация [ReadAttachmentModelUseCase].
 *
 * @param readAttachmentUseCase сценарий чтения вложения.
 * @param attachmentModelMapper маппер для получения [AttachmentModel].
 * @param eventManager менеджер событий вложений.
 */
@Parcelize
class ReadAttachmentModelUseCaseImpl @Inject constructor(
    private val readAttachmentUseCase: @RawValue ReadAttachmentUseCase,
    private val attachmentModelMapper: AttachmentModelMapper,
    private val eventManager: @RawValue AttachmentEventManager
) : ReadAttachmentModelUseCase {

    override fun readAttachmentModel(
        id: AttachmentId,
        fromCache: Boolean,
        afterUpdate: Boolean,
        documentBlObjectName: String?
    ): Single<AttachmentModel> {
        val diskCloudUuid: UUID? = id.diskUuid
        val diskRedactionUuid: UUID? = id.diskRedactionUuid

        return when {
            fromCache -> readAttachmentUseCase.readAttachmentInfoFromCacheRx(id)
            // A local id of 0 skips this branch. The local read is always requested with async =
            // true.
            id.localId != 0L -> readAttachmentUseCase.readAttachmentInfoRx(
                localId = id.localId,
                localRedactionId = id.localRedactionId,
                async = true
            )
            // Reached only when fromCache is false and localId is 0. The redaction UUID may be
            // null and is passed on as is.
            diskCloudUuid != null -> readAttachmentUseCase.readAttachmentInfoRx(
                diskUuid = diskCloudUuid,
                diskRedactionUuid = diskRedactionUuid
            )
            else -> readAttachmentUseCase.readAttachmentInfoRx(id.requireUrlId())
        }.map { info -> attachmentModelMapper.map(info) }.doOnSuccess {
            // The event carries the id of the mapped model, not the requested id. Any error in the
            // read or in mapping skips it.
            if (afterUpdate) {
                eventManager.sendEvent(AttachmentUpdatedEvent(it.id))
            }
        }
    }
}
