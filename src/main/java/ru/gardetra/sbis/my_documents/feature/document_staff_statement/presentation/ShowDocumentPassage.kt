/*
 * Starts the passage flow for the given statement document by delegating to showPassage.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument

internal suspend fun StatementViewModel.showDocumentPassage(document: StatementDocument) =
    showPassage(document)
