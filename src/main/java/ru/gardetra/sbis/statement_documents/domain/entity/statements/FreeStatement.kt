/*
 * Parcelable statement with no tax or amount data that holds a required title and body text beside
 * the document id, date and nullable documentTitle.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

@Parcelize
data class FreeStatement(
        override val documentUUID: UUID,
        override val documentDate: Date,
        override val documentTitle: String?,
        val title: String,
        val text: String
) : AbstractStatement()
