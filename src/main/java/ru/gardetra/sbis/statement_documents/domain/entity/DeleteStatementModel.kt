package ru.gardetra.sbis.statement_documents.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import java.util.UUID

/**
 *  Сущность для удаление заявки
 */
@Parcelize
@ExcludeFromCoverageGenerated
data class DeleteStatementModel(val uuid: UUID, val personUuid: UUID?) : Parcelable
