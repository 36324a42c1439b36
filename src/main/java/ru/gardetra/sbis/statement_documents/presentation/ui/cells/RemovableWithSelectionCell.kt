/*
 * A list cell that shows a title and a value. Tapping it runs a select action and tapping close
 * runs a clear action, but only while readOnly holds false. The list matches items by config and
 * compares content by text, closeAction and readOnly. mergeFrom copies text, both actions and
 * readOnly into this cell's existing observable fields.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

/** Ячейка с возможностью [выберите/очистить] значение. */
internal data class RemovableWithSelectionCell(
    val text: ObservableField<String>,
    val hasDash: ObservableField<Boolean>,
    val readOnlyViewMode: ObservableField<Boolean> = ObservableField(true),
    private var selectAction: () -> Unit,
    private var closeAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config
) : StatementBaseCell(R.layout.my_documents_statements_cell_removable_with_selection),
    ComparableItem<RemovableWithSelectionCell>,
    MergeableItem<RemovableWithSelectionCell> {

    /**
     * Comparing with false means a null readOnly value also blocks the close action.
     */
    val onCloseClick = {
        if (readOnly.get() == false) closeAction.invoke()
    }

    /**
     * The same guard applies here, so a cell that is read-only or has no readOnly value ignores
     * taps.
     */
    val onClickAction = {
        if (readOnly.get() == false) selectAction.invoke()
    }

    data class Config(
        val title: String,
        val placeholder: String = "",
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig

    /**
     * Identity depends only on title, placeholder and paddings.
     */
    override fun areTheSame(otherItem: RemovableWithSelectionCell): Boolean {
        return this.config == otherItem.config
    }

    /**
     * selectAction and hasDash are not compared here, so a change to only those counts as the same
     * content.
     */
    override fun hasTheSameContent(otherItem: RemovableWithSelectionCell): Boolean {
        if (this.text.get() != otherItem.text.get()) return false
        if (this.closeAction != otherItem.closeAction) return false
        if (this.readOnly.get() != otherItem.readOnly.get()) return false
        return true
    }

    /**
     * Also takes selectAction, which the content check leaves out, so the action is refreshed
     * whenever a merge happens.
     */
    override fun mergeFrom(otherItem: RemovableWithSelectionCell) {
        this.text.set(otherItem.text.get())
        this.closeAction = otherItem.closeAction
        this.selectAction = otherItem.selectAction
        this.readOnly.set(otherItem.readOnly.get())
    }
}
