package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Материальная помощь в связи с трудной жизненной ситуацией
 */
@Parcelize
data class DifficultSituationMaterialStatement(
    override val documentUUID: UUID,
    override val documentDate: Date,
    override val documentTitle: String?,
    val comment: String,
    override val amount: Double?
) : MaterialStatement()
