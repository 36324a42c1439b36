/*
 * Wraps the view model's attach-document action as a no-argument callback.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

internal class HolderAttachDocClickHandler(
    private val viewModel: StatementViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onAttachDocClick()
    }
}
