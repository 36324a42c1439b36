/*
 * Hands the reading of a statement opened for viewing to processStatementReading.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewType

internal suspend fun StatementViewModel.readViewUpdate(view: ViewType.View) =
    processStatementReading(view)
