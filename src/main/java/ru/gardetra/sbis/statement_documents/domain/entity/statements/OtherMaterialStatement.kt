/*
 * Parcelable material statement with a required comment and a nullable amount, plus the shared
 * document id, date and nullable title.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

@Parcelize
data class OtherMaterialStatement(
        override val documentUUID: UUID,
        override val documentDate: Date,
        override val documentTitle: String?,
        val comment: String,
        override val amount: Double?
) : MaterialStatement()
