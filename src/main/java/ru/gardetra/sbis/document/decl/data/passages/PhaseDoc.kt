package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Связи с документами из фазы.
 *
 * @property uuid        идентификатор
 * @property ruleDocUuid идентификатор документа описания документов
 */
@Parcelize
data class PhaseDoc(
    val uuid: UUID,
    val ruleDocUuid: UUID?
) : Parcelable
