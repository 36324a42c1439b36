/*
 * Supplies the list of encryption participants of an attachment by reading its FileInfo through
 * ReadAttachmentUseCase and taking the recipients from it. Both list and refresh go through
 * getEncryptionParticipants, so a file without recipientsInfo yields an empty list, not null.
 */
package ru.gardetra.sbis.attachments.encryption.participants.data

import java.util.ArrayList

import javax.inject.Inject

import ru.gardetra.sbis.attachments.base.data.EmptySubscription
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.RecipientFace
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация [ListRepository] для списка участников шифрования
 *
 * @property readAttachmentUseCase Юзкейс для получения информации о вложении
 */
internal class EncryptionParticipantsRepository @Inject constructor(
    private val readAttachmentUseCase: ReadAttachmentUseCase
) : ListRepository<ArrayList<RecipientFace>, AttachmentId> {

    /**
     * Reads by the filter's localId and localRedactionId plus a fixed true flag. Any exception
     * from the use case reaches the caller unchanged.
     */
    override fun list(filter: AttachmentId): ArrayList<RecipientFace> =
        readAttachmentUseCase.readAttachmentInfo(
            filter.localId,
            filter.localRedactionId,
            true
        ).getEncryptionParticipants()

    /**
     * Unlike list, this reads through the cache variant and passes the whole AttachmentId.
     */
    override fun refresh(filter: AttachmentId): ArrayList<RecipientFace> =
        readAttachmentUseCase.readAttachmentInfoFromCache(filter).getEncryptionParticipants()

    // Уведомления об обновлении данных не поддерживаются
    override fun setDataRefreshCallback(callback: DataRefreshCallback): Subscription =
        EmptySubscription

    /**
     * The callback is never stored, so new data appears only when list or refresh is called again.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshCallback): Subscription =
        EmptySubscription

    /**
     * Получить список участников шифрования
     */
    private fun FileInfo.getEncryptionParticipants(): ArrayList<RecipientFace> =
        data.recipientsInfo?.recipients ?: ArrayList()
}
