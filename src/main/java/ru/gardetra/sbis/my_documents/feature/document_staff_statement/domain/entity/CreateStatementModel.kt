/*
 * Carries the parameters for creating a statement and is Parcelable, so it can be passed between
 * Android components. Tax type, theme id and theme text may be null; the other fields are
 * required.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.StatementTaxType
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.StatementType

@Parcelize
data class CreateStatementModel(
    val regulationUuid: UUID,
    val docTypeId: Long,
    val docType: String,
    val name: String,
    val statementType: StatementType,
    val taxType: StatementTaxType?,
    val themeId: Long?,
    val themeText: String?
) : Parcelable
