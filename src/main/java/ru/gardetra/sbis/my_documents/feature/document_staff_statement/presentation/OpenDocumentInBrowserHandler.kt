/*
 * Wraps the view model's open-in-browser action as a no-argument callback.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

internal class OpenDocumentInBrowserHandler(
    private val viewModel: StatementViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.openDocumentInBrowser()
    }
}
