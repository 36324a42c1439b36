/*
 * Holds one difficult-situation statement: the inherited document identity fields, a required text
 * describing the situation and a nullable amount.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds parceling from the constructor properties, so any field added there is written
 * and read automatically if its type is supported.
 */
@Parcelize
data class DifficultSituationMaterialStatement(

    override val documentUUID: UUID,
    override val documentDate: Date,
    override val documentTitle: String?,

    /**
     * Описание ситуации
     */
    val comment: String,

    /**
     * Сумма
     */
    override val amount: Double?

) : MaterialStatement()
