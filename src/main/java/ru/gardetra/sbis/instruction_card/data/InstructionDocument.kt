package ru.gardetra.sbis.instruction_card.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.instructions.generated.DocumentStateEnum

/**
 * Данные документа в UI.
 *
 * @property rpDocument - сгенерированный контроллером RpDocument
 * @property docUuid - UUID документа
 * @property docId - идентификатор документа на массиве
 * @property path - некая история перехода рабочего процесса
 * @property title - название документа
 * @property state - состояние документа
 * @property blObject - тип документа на бизнес-логике
 * @property cloudObjectId - id вложения инструкции
 * @property catalogId - UUID внутреннего файла
 * @property isPublished - признак входящей/исходящей инструкции
 */
@Parcelize
class InstructionDocument(
    val rpDocument: RpDocument?,
    val docUuid: UUID?,
    val docId: Long,
    val path: ArrayList<String>,
    val title: String,
    val state: DocumentStateEnum,
    val blObject: String,
    val cloudObjectId: String?,
    val catalogId: UUID?,
    val isPublished: Boolean
) : Parcelable {

    /**
     * Builds viewer parameters from the first file of rpDocument only; any other files are
     * ignored. When rpDocument is null or has no files, the attachment id falls back to
     * AttachmentId(0L), so callers always receive parameters and must not assume a real attachment
     * exists.
     */
    fun viewerParams(): RegularAttachmentParams = RegularAttachmentParams(
        blObjectName = blObject,
        attachmentId = rpDocument?.files?.firstOrNull()?.attachmentId ?: AttachmentId(0L)
    )
}
