/*
 * Describes a text list cell laid out with the statement text layout, with font size, color and
 * paddings held in Config. List diffing treats two cells as the same item by config and text, then
 * compares content by the read-only flag alone.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.annotation.AttrRes
import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка текста
 * @property text - текст
 * @property config - конфигурационные параметры
 */
data class TextCell(
    val text: String,
    override val config: Config = Config(),
) : StatementBaseCell(R.layout.my_documents_statements_cell_text),
    ComparableItem<TextCell> {
    /**
     * Starts as true, so the cell begins with input blocked.
     */
    override val readOnly: ObservableField<Boolean> = ObservableField(true)

    /**
     * A change of text yields a different item, not a content update of the same one.
     */
    override fun areTheSame(item: TextCell) = config == item.config && text == item.text

    /**
     * Text is left out here because areTheSame already requires it to match.
     */
    override fun hasTheSameContent(item: TextCell): Boolean {
        return readOnly.get() == item.readOnly.get()
    }

    /**
     * Общие конфигурационные параметры ячеек заявления
     * @property textSize - размер шрифта
     * @property textColor - цвет шрифта
     * @property paddings отступы
     */
    data class Config(
        @AttrRes val textSize: Int = TEXT_SIZE_16,
        @AttrRes val textColor: Int = TEXT_COLOR,
        override val paddings: Paddings = Paddings.DEFAULT,
    ) : BaseCellConfig() {

        /**
         * Theme attribute ids; Config defaults use TEXT_SIZE_16 and TEXT_COLOR.
         */
        companion object {
            val TEXT_SIZE_16 = ru.gardetra.sbis.design.R.attr.fontSize_m_scaleOn
            val TEXT_SIZE_14 = ru.gardetra.sbis.design.R.attr.fontSize_xs_scaleOn
            val TEXT_COLOR_LABEL = ru.gardetra.sbis.design.R.attr.labelTextColor
            val TEXT_COLOR = ru.gardetra.sbis.design.R.attr.textColor
        }
    }
}
