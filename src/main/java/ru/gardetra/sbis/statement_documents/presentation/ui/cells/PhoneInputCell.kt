package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.statement_documents.R

/**
 * Ячейка с полем ввода телефона.
 */
class PhoneInputCell(
    text: ObservableField<String>,
    readOnly: ObservableField<Boolean>
) : ContactInputCell(text, readOnly, R.layout.my_documents_statements_cell_phone)
