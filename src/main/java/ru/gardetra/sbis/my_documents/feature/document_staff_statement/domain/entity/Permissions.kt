package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity

/** Набор прав над документом. */
data class Permissions(
    val canAddAttachments: Boolean,
    val canEdit: Boolean,
    val canDelete: Boolean
)
