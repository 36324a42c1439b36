/*
 * A tappable cell showing formatted text. Its config is a SimpleCellConfig, which holds only
 * paddings. areTheSame pairs cells by that config. hasTheSameContent compares the text, the action
 * and the read-only flag. mergeFrom copies all three into this cell.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Ячейка для отображения форматированного текста с действием по нажатию.
 */
internal data class SpannableTextWithClickCell(
    val text: ObservableField<CharSequence>,
    var clickAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
) : StatementBaseCell(R.layout.my_documents_statements_cell_spannable_text_with_click),
    ComparableItem<SpannableTextWithClickCell>,
    MergeableItem<SpannableTextWithClickCell> {

    /** Выполняет действие по нажатию, только если ячейка доступна для редактирования. */
    val onClickAction: () -> Unit = {
        if (readOnly.get() == false) {
            // A null readOnly value fails the == false check, so the action runs only when the
            // flag is exactly false.
            clickAction()
        }
    }

    override fun areTheSame(otherItem: SpannableTextWithClickCell): Boolean {
        // Under the default config, every cell of this type has an equal config, so any two of
        // them count as the same item.
        return config == otherItem.config
    }

    override fun hasTheSameContent(otherItem: SpannableTextWithClickCell): Boolean {
        if (text.get() != otherItem.text.get()) return false
        if (clickAction != otherItem.clickAction) return false
        if (readOnly.get() != otherItem.readOnly.get()) return false
        return true
    }

    override fun mergeFrom(otherItem: SpannableTextWithClickCell) {
        text.set(otherItem.text.get())
        clickAction = otherItem.clickAction
        readOnly.set(otherItem.readOnly.get())
    }
}
