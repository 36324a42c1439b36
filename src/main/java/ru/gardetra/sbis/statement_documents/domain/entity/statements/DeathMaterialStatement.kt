/*
 * Parcelable material-aid statement for a death: it overrides the document fields and amount from
 * MaterialStatement, and adds the person's full name, kinship and an optional date.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.FullName
import java.util.Date
import java.util.UUID

@Parcelize
data class DeathMaterialStatement(

    override val documentUUID: UUID,

    override val documentDate: Date,

    override val documentTitle: String?,

    val name: FullName,

    val relativeKinship: String,

    val date: Date?,

    override val amount: Double?
) : MaterialStatement()
