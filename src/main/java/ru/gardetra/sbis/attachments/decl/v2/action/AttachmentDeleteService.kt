package ru.gardetra.sbis.attachments.decl.v2.action

import android.os.Parcelable

import java.util.UUID

import ru.gardetra.sbis.attachments.generated.CommandErrorDetails

/**
 * Удаление вложений
 */
interface AttachmentDeleteService : Parcelable {

    /**
     * Удаление вложений
     *
     * @param ids идентификаторы удаляемых вложений
     */
    suspend fun delete(blObjectName: String, ids: List<UUID>): List<CommandErrorDetails>
}
