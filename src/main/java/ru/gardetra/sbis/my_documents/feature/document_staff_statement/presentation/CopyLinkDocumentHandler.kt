/*
 * Wraps the view model's copy-link action as a no-argument callback.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

internal class CopyLinkDocumentHandler(
    private val viewModel: StatementViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.copyLinkDocumentToClipboard()
    }
}
