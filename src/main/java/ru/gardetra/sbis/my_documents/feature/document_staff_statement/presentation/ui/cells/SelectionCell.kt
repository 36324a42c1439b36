package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Представление ячейки Название/Выбор.
 *
 * @param text Подзаголовок.
 * @param clickAction Действие при клике.
 * @param readOnly Текущий режим
 *
 * @see StatementBaseCell.config
 */
internal data class SelectionCell(
    val text: ObservableField<String>,
    private var clickAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config = Config()
) : StatementBaseCell(R.layout.my_documents_statements_cell_selection),
    ComparableItem<SelectionCell>,
    MergeableItem<SelectionCell> {

    /**
     * Обработчик клика по ячейке
     */
    val onClickAction = {
        if (readOnly.get() == false) {
            // A null readOnly value counts as read-only, so the click runs only once the mode is
            // explicitly false.
            clickAction()
        }
    }

    /**
     * Локальные настройки отображения ячейки
     */
    internal data class Config(
        val title: String = "",
        val placeholder: String = "",
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig()

    /**
     * Функция сравнения ячеек между собой
     */
    override fun areTheSame(cell: SelectionCell): Boolean {
        /**
         * Identity rests on config alone, so cells with equal title, placeholder and paddings are
         * treated as the same item.
         */
        return if (config != cell.config) {
            false
        } else {
            true
        }
    }

    /**
     * Функция сравнения ячеек по их содержимому
     */
    override fun hasTheSameContent(cell: SelectionCell): Boolean {
        return when {
            text.get() != cell.text.get() -> false
            // Lambdas compare by reference, so a freshly created action marks the content as
            // changed even when the text and mode match.
            clickAction != cell.clickAction -> false
            readOnly.get() != cell.readOnly.get() -> false
            else -> true
        }
    }

    /**
     * Функция изменения содержимого ячейки
     */
    override fun mergeFrom(cell: SelectionCell) {
        // Values are copied into this cell's existing observable fields, so observers of them see
        // the update. Config is kept because it defines identity.
        text.set(cell.text.get())
        clickAction = cell.clickAction
        readOnly.set(cell.readOnly.get())
    }

}
