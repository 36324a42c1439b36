/*
 * Describes a removable text row. The list identifies it by its Config and compares text, close
 * action and read-only state for content. On a match it merges the newer cell's values into the
 * existing one, and closing works only while the cell is editable.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Ячейка для отображения произвольного текста с возможностью удаления.
 *
 * @property text отображаемый текст
 * @property hasDash показ/скрытие разделительной линии
 * @property textValidationStatus валидация текста [text]
 * @property closeAction действие при удалении ячейки
 * @property config конфигурация ячейки
 */
internal data class RemovableTextCell(
    val text: ObservableString,
    val hasDash: ObservableField<Boolean>,
    val textValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(ValidationStatus.Default("")),
    val readOnlyViewMode: ObservableField<Boolean> = ObservableField(true),
    private var closeAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config
) : StatementBaseCell(R.layout.my_documents_statements_cell_removable_text),
    ComparableItem<RemovableTextCell>,
    MergeableItem<RemovableTextCell> {

    /**
     * A null readOnly blocks removal just like true.
     */
    val onCloseClick: () -> Unit = {
        if (readOnly.get() == false) {
            closeAction()
        }
    }

    /**
     * Two cells with equal placeholder and paddings count as the same item, whatever their text.
     */
    override fun areTheSame(otherItem: RemovableTextCell): Boolean = config == otherItem.config

    /**
     * hasDash, textValidationStatus and readOnlyViewMode are not compared, so a change in them
     * alone does not count as new content here.
     */
    override fun hasTheSameContent(otherItem: RemovableTextCell): Boolean {
        if (text.get() != otherItem.text.get()) return false
        if (closeAction != otherItem.closeAction) return false
        if (readOnly.get() != otherItem.readOnly.get()) return false
        return true
    }

    /**
     * Writes into this cell's existing fields instead of replacing them, so observers already
     * attached to text and readOnly get the new values. closeAction is a var so it can be swapped
     * here.
     */
    override fun mergeFrom(otherItem: RemovableTextCell) {
        text.set(otherItem.text.get())
        closeAction = otherItem.closeAction
        readOnly.set(otherItem.readOnly.get())
    }

    data class Config(val placeholder: String, override val paddings: Paddings = Paddings.DEFAULT) : BaseCellConfig
}
