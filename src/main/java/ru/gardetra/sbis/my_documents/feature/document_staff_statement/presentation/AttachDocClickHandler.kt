package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

/**
 * Обработчик нажатия на кнопку "Добавить документ".
 */
private class AttachDocClickHandler(
    private val viewModel: StatementViewModel,
) : () -> Unit {
    /**
     * Keeps no state; every click is forwarded to onAttachDocClick unchanged.
     */
    override fun invoke() {
        viewModel.onAttachDocClick()
    }
}
