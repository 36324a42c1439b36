/*
 * A cell showing a title and a one-line text input. areTheSame pairs cells by Config.
 * hasTheSameContent compares the text and the read-only flag. mergeFrom writes the other cell's
 * values into this cell's existing observable fields.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Ячейка для отображения заголовка и однострочного поля ввода текста.
 */
internal data class SingleLineTextCell(
    val text: ObservableField<String>,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    override val readOnly: ObservableField<Boolean>,
    override val config: Config = Config()
) : StatementBaseCell(R.layout.my_documents_statements_cell_singleline_text),
    ComparableItem<SingleLineTextCell>,
    MergeableItem<SingleLineTextCell> {

    data class Config(
        val title: String = "",
        val placeholder: String = "",
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig

    override fun areTheSame(otherItem: SingleLineTextCell): Boolean {
        // Only Config decides identity, so cells that share title, placeholder and paddings are
        // matched even when their text differs.
        return config == otherItem.config
    }

    override fun hasTheSameContent(otherItem: SingleLineTextCell): Boolean {
        if (text.get() != otherItem.text.get()) return false
        if (readOnly.get() != otherItem.readOnly.get()) return false
        return true
    }

    override fun mergeFrom(otherItem: SingleLineTextCell) {
        // Setting values into the existing ObservableFields, instead of replacing the fields,
        // notifies whatever already observes them.
        text.set(otherItem.text.get())
        readOnly.set(otherItem.readOnly.get())
    }
}
