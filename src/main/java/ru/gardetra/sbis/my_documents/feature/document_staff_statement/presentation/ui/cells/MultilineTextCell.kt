package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.annotation.AttrRes
import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка с многострочным текстовым полем
 * @property text - изменяемое наблюдаемое значение текста поля
 * @property textValidationStatus - статус валидации ячейки
 * @property readOnly - флаг отображения ячейки в режиме "только чтение"
 * @property config - конфиг внешнего вида ячейки
 */
data class MultilineTextCell(
    val text: ObservableField<String>,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    override val readOnly: ObservableField<Boolean>,
    override val config: Config = Config()
) : StatementBaseCell(R.layout.my_documents_statements_cell_multiline_text),
    ComparableItem<MultilineTextCell>, MergeableItem<MultilineTextCell> {

    /**
     * Identity in the list is the config alone, so two cells with equal placeholder, title, text
     * size and paddings count as the same item whatever their text.
     */
    override fun areTheSame(cell: MultilineTextCell): Boolean {
        return config == cell.config
    }

    /**
     * Validation status and config are not compared; only the text and the read-only flag decide
     * whether the content changed.
     */
    override fun hasTheSameContent(cell: MultilineTextCell): Boolean {
        if (text.get() != cell.text.get()) return false
        if (readOnly.get() != cell.readOnly.get()) return false
        return true
    }

    /**
     * Writes into this cell's own observable fields, so views bound to them update in place; the
     * validation status is left as it was.
     */
    override fun mergeFrom(cell: MultilineTextCell) {
        text.set(cell.text.get())
        readOnly.set(cell.readOnly.get())
    }

/**
 * Конфиг внешнего вида ячейки с многострочным текстовым полем
 * @property placeholder - стандартный плейсхолдер текстового поля
 * @property title - заголовок текстового поля <не обязательный>
 * @property textSize - атрибут размера текста
 */
    data class Config(
        val placeholder: String = "",
        val title: String = "",
        @AttrRes val textSize: Int = ru.gardetra.sbis.design.R.attr.fontSize_m_scaleOn,
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig() {
        companion object {
            @AttrRes
            val TEXT_SIZE_20 = ru.gardetra.sbis.design.R.attr.fontSize_2xl_scaleOn
        }
    }
}
