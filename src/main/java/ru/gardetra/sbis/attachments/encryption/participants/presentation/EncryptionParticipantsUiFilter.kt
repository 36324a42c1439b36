/*
 * Supplies the query for the participants list. queryBuilder() returns a Builder whose build()
 * yields the injected AttachmentId unchanged, so the query is always the attachment the filter was
 * created with.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import javax.inject.Inject
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * UI фильтр списка участников шифрования: запрос строится по вложению [attachmentId].
 */
internal class EncryptionParticipantsUiFilter @Inject constructor(
    private val attachmentId: AttachmentId
) : ListFilter() {

    override fun queryBuilder(): ListFilter.Builder<EncryptionParticipantVM, AttachmentId> = Builder()

    /**
     * It is an inner class so that build() can read the outer attachmentId.
     */
    private inner class Builder : ListFilter.Builder<EncryptionParticipantVM, AttachmentId>() {

        override fun build(): AttachmentId = attachmentId
    }
}
