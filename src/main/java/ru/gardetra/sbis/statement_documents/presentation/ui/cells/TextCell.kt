package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.annotation.AttrRes
import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Базовая реализация производной от [StatementBaseCell] для вывода обычной текстовой информации без какой-либо интерактивности
 *
 * @param text текст
 * @param config пользовательские настройки ячейки
 *
 */
internal data class TextCell(
    val text: String,
    override val config: Config = Config()
) : StatementBaseCell(layoutId = R.layout.my_documents_statements_cell_text), ComparableItem<TextCell> {

    override val readOnly: ObservableField<Boolean> = ObservableField(true)

    /**
     * Настройки представления ячеек списка
     *
     * @property textSize размер текста
     * @property textColor цвет текста
     */
    data class Config(
        @AttrRes val textSize: Int = TEXT_SIZE_16,
        @AttrRes val textColor: Int = TEXT_COLOR,
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig {
        companion object {
            val TEXT_SIZE_16 = ru.gardetra.sbis.design.R.attr.fontSize_m_scaleOn
            val TEXT_SIZE_14 = ru.gardetra.sbis.design.R.attr.fontSize_xs_scaleOn
            val TEXT_COLOR_LABEL = ru.gardetra.sbis.design.R.attr.labelTextColor
            val TEXT_COLOR = ru.gardetra.sbis.design.R.attr.textColor
        }
    }

    /**
     * Text is part of identity, so changed text gives a new item rather than a content update.
     */
    override fun areTheSame(otherItem: TextCell): Boolean = config == otherItem.config && text == otherItem.text

    /**
     * readOnly starts as true in every TextCell, so this check fails only if one of the fields is
     * set elsewhere.
     */
    override fun hasTheSameContent(otherItem: TextCell): Boolean {
        return readOnly.get() == otherItem.readOnly.get()
    }
}
