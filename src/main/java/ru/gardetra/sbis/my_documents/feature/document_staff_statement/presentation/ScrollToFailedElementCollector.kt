/*
 * Collects automatic validation failures and, for each one, asks the view model to scroll to the
 * item that the failure points at.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AutoValidationFail

private class ScrollToFailedElementCollector(
    private val viewModel: StatementViewModel,
) : FlowCollector<AutoValidationFail> {
    override suspend fun emit(value: AutoValidationFail) {
        viewModel.scrollToElement(value.itemToScroll)
    }
}
