/*
 * Holds a death-related material statement as a parcelable value: document identity, a full name,
 * a kinship description, an optional date and an optional amount.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.FullName

/**
 * Parcelize builds the parcel code from the constructor properties, so each field here, nullable
 * ones included, is written and restored.
 */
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
