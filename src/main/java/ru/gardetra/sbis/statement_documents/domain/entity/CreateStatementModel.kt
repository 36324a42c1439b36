package ru.gardetra.sbis.statement_documents.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.personal_documents_decl.my_documents.StatementTaxType
import ru.gardetra.sbis.personal_documents_decl.my_documents.StatementType
import java.util.UUID

/**
 *  Сущность для создания сведений
 */
@Parcelize
@ExcludeFromCoverageGenerated
data class CreateStatementModel(
        val regulationUuid: UUID,
        val docTypeId: Long,
        val docType: String,
        val name: String,
        val statementType: StatementType,
        val taxType: StatementTaxType?,
        val themeId: Long?,
        val themeText: String?,
        val defaultReceiveType: Long?
) : Parcelable
