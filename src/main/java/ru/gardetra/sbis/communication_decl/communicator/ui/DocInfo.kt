package ru.gardetra.sbis.communication_decl.communicator.ui

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.document.DocumentType
import java.util.UUID
import android.os.Parcelable

/**
 * Информация о документе.
 */
@Parcelize
data class DocInfo(
    /** Идентификатор документа. */
    val documentUuid: UUID,
    /** Тип документа. */
    val documentType: DocumentType?,
    /** Название документа. */
    val documentTitle: String,
) : Parcelable
