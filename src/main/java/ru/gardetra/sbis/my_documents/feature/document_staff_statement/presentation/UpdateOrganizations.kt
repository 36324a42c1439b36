package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.BaseDocumentHolder

/**
 * передает список организаций в холдер заявления
 * @param holder холдер заявления
 * @param value список организаций
 */
@Suppress("UNCHECKED_CAST")
internal fun updateOrganizations(holder: BaseDocumentHolder<*>, value: Any?) {
    // Checks only that value is a List, not its elements; a non-list throws.
    val organizations = value as List<Nothing>
    holder.setOrganizations(organizations)
}
