package ru.gardetra.sbis.attachments.base.data.interactor

import io.reactivex.Single

import kotlinx.parcelize.Parcelize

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
 */
@Parcelize
class ReadAttachmentModelUseCaseImpl @Inject constructor(
    private val readAttachmentUseCase: ReadAttachmentUseCase,
    private val attachmentModelMapper: AttachmentModelMapper
) : ReadAttachmentModelUseCase {

    override fun readAttachmentModel(
        id: AttachmentId,
        fromCache: Boolean,
        afterUpdate: Boolean,
        documentBlObjectName: String?
    ): Single<AttachmentModel> {
        val diskCloudUuid: UUID? = id.diskUuid
        val diskRedactionUuid: UUID? = id.diskRedactionUuid

        // Sources are tried in priority order and only the first match is used: cache when
        // fromCache is set, then a non-zero localId (0 means no local id), then the disk UUID,
        // otherwise the URL id.
        return when {
            fromCache -> readAttachmentUseCase.readAttachmentInfoFromCacheRx(id)
            id.localId != 0L -> readAttachmentUseCase.readAttachmentInfoRx(
                localFileId = id.localId,
                localFileRedactionId = id.localRedactionId,
                reloadAttachments = true
            )
            // diskRedactionUuid may be null here; it is passed through unchanged.
            diskCloudUuid != null -> readAttachmentUseCase.readAttachmentInfoRx(
                diskCloudUuid = diskCloudUuid,
                diskRedactionUuid = diskRedactionUuid
            )
            else -> readAttachmentUseCase.readAttachmentInfoRx(id.requireUrlId())
        }.map { info -> attachmentModelMapper.map(info, needActionsSort = false) }.doOnSuccess {
            // The event is sent only after the model has been mapped successfully, and it uses the
            // mapped model's id. Nothing is sent on error.
            if (afterUpdate) {
                AttachmentEventManager.sendEvent(AttachmentUpdatedEvent(it.id))
            }
        }
    }
}
