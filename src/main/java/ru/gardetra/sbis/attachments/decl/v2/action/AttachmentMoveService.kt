package ru.gardetra.sbis.attachments.decl.v2.action

import android.os.Parcelable

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.generated.CommandErrorDetails

/**
 * Перемещение вложений
 */
interface AttachmentMoveService<PARAMS : AttachmentListParams> : Parcelable {

    /**
     * Перемещение вложений
     *
     * @param ids идентификаторы перемещаемых вложений
     * @param folderId идентификатор папки, куда необходимо переместить вложения
     */
    suspend fun move(blObjectName: String, ids: List<UUID>, folderId: UUID): List<CommandErrorDetails>

    /**
     * Typed by PARAMS, so each implementation gets its own params subtype. The returned factory is
     * Parcelable and can be kept with screen state.
     */
    fun createMoveScreenIntentFactory(params: PARAMS): AttachmentMoveScreenIntentFactory?
}
