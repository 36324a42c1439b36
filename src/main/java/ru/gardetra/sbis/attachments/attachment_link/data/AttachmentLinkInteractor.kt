package ru.gardetra.sbis.attachments.attachment_link.data

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * API для создания ссылки на загруженное вложение
 */
interface AttachmentLinkInteractor {

    /**
     * Получить информацию об ссылке на документ
     * @param blObjectName название объекта бизнес-логики вложения
     * @param localId локальный идентификатор вложения
     * @return модель вью данных ссылки на документ
     */
    fun fetchAttachmentLinkInfo(
        blObjectName: String,
        localId: Long
    ): Single<AttachmentLinkVM>

    /**
     * Включить/выключить публичный доступ по ссылке
     * @param blObjectName      название объекта бизнес-логики вложения
     * @param attachmentId      идентификатор вложения
     * @param publiclyAvailable признак включить/выключить
     */
    fun changePubliclyAvailable(
        blObjectName: String,
        attachmentId: AttachmentId,
        publiclyAvailable: Boolean
    ): Completable
}
