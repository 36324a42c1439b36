/*
 * A selection cell that runs an action when tapped. areTheSame pairs cells by Config.
 * hasTheSameContent compares the text, the action and the read-only flag. mergeFrom copies those
 * three values into this cell's observable fields and its action.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Ячейка выбора с действием по нажатию.
 */
internal data class SelectionCell(
    val text: ObservableField<String>,
    private var clickAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config = Config()
) : StatementBaseCell(R.layout.my_documents_statements_cell_selection),
    ComparableItem<SelectionCell>,
    MergeableItem<SelectionCell> {

    data class Config(
        val title: String = "",
        val placeholder: String = "",
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig

    /** Выполняет действие по нажатию, только если ячейка доступна для редактирования. */
    val onClickAction: () -> Unit = {
        if (readOnly.get() == false) {
            // The action runs only when readOnly holds exactly false; a null flag blocks the tap
            // just as true does.
            clickAction()
        }
    }

    override fun areTheSame(otherItem: SelectionCell): Boolean {
        // Identity depends on Config alone, so cells with equal title, placeholder and paddings
        // count as the same item even when their text differs.
        return config == otherItem.config
    }

    override fun hasTheSameContent(otherItem: SelectionCell): Boolean {
        if (text.get() != otherItem.text.get()) return false
        if (clickAction != otherItem.clickAction) return false
        if (readOnly.get() != otherItem.readOnly.get()) return false
        return true
    }

    override fun mergeFrom(otherItem: SelectionCell) {
        text.set(otherItem.text.get())
        // onClickAction reads clickAction on every tap, so the merged action takes effect at once.
        clickAction = otherItem.clickAction
        readOnly.set(otherItem.readOnly.get())
    }
}
