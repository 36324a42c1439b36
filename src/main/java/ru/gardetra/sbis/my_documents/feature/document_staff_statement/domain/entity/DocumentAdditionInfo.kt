package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity

/**
 * Данные об этапе документа - [phaseName] и правах - [permissions]
 */
data class DocumentAdditionInfo(
    val phaseName: String,
    val permissions: Permissions,
)
