package ru.gardetra.sbis.edo_decl.passage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import java.util.UUID

/** Модель данных, необходимых для реализации паспорта */
@Parcelize
data class PassageExecutionData(
    val docId: UUID,
    val docType: String,
    val activeEventId: UUID?,
    val activeEventCloudId: String?,
    val docExtId: String?,
    val docState: DocState,
    val phaseTitle: String?,
    val regulationId: UUID?,
    /** true, если документ отправляется на согласование с контрагентом */
    val isSendingToContractor: Boolean,
    /** Есть ли у пользователя права на реализацию */
    val canExecutePassage: Boolean
) : Parcelable {

    /**
     * needSendToContractor is true only when the document is sent to the contractor and the user may
     * execute the passage. The active event ids become activeEventId and activeEventCloudId.
     */
    fun toPassageDocumentIds(): PassageDocumentIds =
        PassageDocumentIds(
            id = docId,
            type = docType,
            activeEventId = activeEventId,
            activeEventCloudId = activeEventCloudId,
            docExtId = docExtId,
            needSendToContractor = isSendingToContractor && canExecutePassage
        )
}
