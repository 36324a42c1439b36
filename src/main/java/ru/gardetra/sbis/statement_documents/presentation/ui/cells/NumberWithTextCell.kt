/*
 * Describes a list cell with a number field and text, where the number and read-only flag are
 * observable and mutable but Config is fixed. Identity comes from Config and content from number
 * and readOnly. mergeFrom copies those two values into this cell's existing fields.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Ячейка с номером и текстовым полем.
 */
data class NumberWithTextCell(
    val number: ObservableField<CharSequence>,
    val validationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    override val readOnly: ObservableField<Boolean>,
    override val config: Config = Config()
) : StatementBaseCell(R.layout.my_documents_statements_cell_number_with_text),
    ComparableItem<NumberWithTextCell>,
    MergeableItem<NumberWithTextCell> {

    /**
     * Свойства текстового поля.
     */
    data class Config(
        val numberTitle: String = "",
        val numberPlaceholder: String = "",
        val text: CharSequence = "",
        val showPlaceholderAsTitle: Boolean = false,
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig

    /**
     * Identity ignores number, readOnly and validationStatus, so two cells with equal Config count
     * as the same item even when their entered numbers differ.
     */
    override fun areTheSame(otherItem: NumberWithTextCell) = config == otherItem.config
    override fun hasTheSameContent(otherItem: NumberWithTextCell) = when {
        // Compares the current field values, not the ObservableField objects themselves.
        number.get() != otherItem.number.get() -> false
        readOnly.get() != otherItem.readOnly.get() -> false
        else -> true
    }

    /**
     * Writes into this cell's own fields instead of replacing them, so anything bound to them sees
     * the new values; validationStatus is not copied.
     */
    override fun mergeFrom(otherItem: NumberWithTextCell) {
        number.set(otherItem.number.get())
        readOnly.set(otherItem.readOnly.get())
    }
}
