/*
 * Lets statement deletion be started from the menu by delegating to processStatementDeletion.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

internal suspend fun StatementViewModel.deleteStatementFromMenu() = processStatementDeletion()
