/*
 * Holds a multiline text input and its validation status as observables for the cell's layout.
 * Cells count as the same item when their Configs are equal, and as having the same content when
 * the text and read-only flag match. mergeFrom copies those two values into this cell's existing
 * observables, leaving validation status as it was.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.annotation.AttrRes
import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Ячейка для ввода текстового поля в несколько строк
 */
data class MultilineTextCell(
    val text: ObservableField<String>,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    override val readOnly: ObservableField<Boolean>,
    override val config: Config = Config()
) : StatementBaseCell(R.layout.my_documents_statements_cell_multiline_text), ComparableItem<MultilineTextCell>, MergeableItem<MultilineTextCell> {

    override fun areTheSame(otherItem: MultilineTextCell): Boolean {
        return config == otherItem.config
    }

    override fun hasTheSameContent(otherItem: MultilineTextCell): Boolean {
        // Comparison uses equals, so two null texts count as equal.
        if (text.get() != otherItem.text.get()) return false
        if (readOnly.get() != otherItem.readOnly.get()) return false

        return true
    }

    override fun mergeFrom(otherItem: MultilineTextCell) {
        // Setting into the existing fields keeps bindings to them alive.
        text.set(otherItem.text.get())
        readOnly.set(otherItem.readOnly.get())
    }

    /**
     * Equality of all four fields decides areTheSame, so changing a title gives a different item
     * rather than changed content.
     */
    data class Config(
        val placeholder: String = "",
        val title: String = "",
        @AttrRes val textSize: Int = ru.gardetra.sbis.design.R.attr.fontSize_m_scaleOn,
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig {

        companion object {

            /**
             * An alternative attribute id that callers can pass as textSize.
             */
            val TEXT_SIZE_20 = ru.gardetra.sbis.design.R.attr.fontSize_2xl_scaleOn
        }
    }
}
