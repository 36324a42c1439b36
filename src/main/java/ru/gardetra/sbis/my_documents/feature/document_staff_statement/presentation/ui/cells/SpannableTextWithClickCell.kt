package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Представление ячейки простого текста подзаголовка, по которому можно кликнуть.
 *
 * @param text Обязательный для заполнения текст.
 * @param clickAction Действие при клике.
 * @param readOnly Текущий режим
 *
 * @see StatementBaseCell.config
 */
internal data class SpannableTextWithClickCell(
    val text: ObservableField<CharSequence>,
    var clickAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
) : StatementBaseCell(R.layout.my_documents_statements_cell_spannable_text_with_click),
    ComparableItem<SpannableTextWithClickCell>,
    MergeableItem<SpannableTextWithClickCell> {

    /**
     * Обработчик клика.
     */
    val onClickAction = {
        if (readOnly.get() == false) {
            // A null readOnly value blocks the click.
            clickAction()
        }
    }

    /**
     * Функция сравнения ячеек между собой
     */
    override fun areTheSame(cell: SpannableTextWithClickCell): Boolean {
        // With SimpleCellConfig, identity means paddings only, so cells with equal paddings count
        // as the same item.
        return if (config != cell.config) {
            false
        } else {
            true
        }
    }

    /**
     * Функция сравнения ячеек по их содержимому
     */
    override fun hasTheSameContent(cell: SpannableTextWithClickCell): Boolean {
        return when {
            text.get() != cell.text.get() -> false
            // Lambdas compare by reference, so passing a new lambda marks the content as changed
            // even for identical text.
            clickAction != cell.clickAction -> false
            readOnly.get() != cell.readOnly.get() -> false
            else -> true
        }
    }

    /**
     * Функция изменения содержимого ячейки
     */
    override fun mergeFrom(cell: SpannableTextWithClickCell) {
        text.set(cell.text.get())
        // onClickAction reads this property on each call, so swapping it here makes later clicks
        // run the merged action.
        clickAction = cell.clickAction
        readOnly.set(cell.readOnly.get())
    }
}
