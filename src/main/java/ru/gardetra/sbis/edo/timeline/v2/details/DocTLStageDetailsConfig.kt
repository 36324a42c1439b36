package ru.gardetra.sbis.edo.timeline.v2.details

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId

/**
 * Информация для отображения фрагмента с данными по фазам согласования.
 *
 * @property documentId       идентификатор документа.
 * @property eventUuid        идентификатор события.
 * @property stateUUID        идентификатор этапа.
 */
@Parcelize
internal data class DocTLStageDetailsConfig(
    val documentId: DocumentId,
    val eventUuid: UUID,
    val stateUUID: UUID?
) : Parcelable
