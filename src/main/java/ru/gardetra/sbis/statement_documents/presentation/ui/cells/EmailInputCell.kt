package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField

import ru.gardetra.sbis.statement_documents.R

/**
 * Ячейка по вводу email.
 *
 * @param text     текущее значение.
 * @param readOnly флаг, разрешающий ввод значения.
 */
class EmailInputCell(text: ObservableField<String>,
                     readOnly: ObservableField<Boolean>)
    : ContactInputCell(text, readOnly, R.layout.my_documents_statements_cell_email)
