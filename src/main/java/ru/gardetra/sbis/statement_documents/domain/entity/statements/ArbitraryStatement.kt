package ru.gardetra.sbis.statement_documents.domain.entity.statements

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Произвольное заявление.
 */
@Parcelize
data class ArbitraryStatement(
        override val documentUUID: UUID,
        override val documentDate: Date,
        override val documentTitle: String,
        val text: String
) : AbstractStatement()
