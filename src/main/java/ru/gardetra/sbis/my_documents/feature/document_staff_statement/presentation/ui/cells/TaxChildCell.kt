/*
 * Represents one child row in a tax statement list, with editable observable text fields,
 * validation statuses and optional click handlers. The list matches old and new cells by config
 * and compares their content by field values and handler references. When identity matches,
 * mergeFrom pushes the new values into the existing observable fields. Clicks reach the handlers
 * only while readOnly holds false, and comment visibility follows the comment text.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R as ruR

/**
 * Ячейка ребёнка для список детей
 */
internal data class TaxChildCell(
    val fio: ObservableField<String>,
    val date: ObservableField<String>,
    val position: ObservableField<String>,
    val comment: ObservableField<String>,
    val fioValidationStatus: ObservableField<ValidationStatus>  = ObservableField(ValidationStatus.Default("")),
    val dateValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    val positionValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private var nameClickAction: (() -> Unit)? = null,
    private var dateClickAction: (() -> Unit)? = null,
    private var selectionClickAction: (() -> Unit)? = null,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config
) : StatementBaseCell(ruR.layout.my_documents_statements_cell_tax_child), ComparableItem<TaxChildCell>, MergeableItem<TaxChildCell> {

    /**
     * Identity is the whole Config, so id, isTitlesVisible and paddings all count: the same id
     * with different title visibility is treated as a different item.
     */
    override fun areTheSame(cell: TaxChildCell) = config == cell.config
    /**
     * Validation statuses are not compared, so a change in status alone is not seen as new
     * content. Handlers are compared by reference, so a freshly created lambda for an otherwise
     * identical child makes the contents differ.
     */
    override fun hasTheSameContent(cell: TaxChildCell): Boolean {
        if (fio.get() != cell.fio.get()) return false
        if (date.get() != cell.date.get()) return false
        if (position.get() != cell.position.get()) return false
        if (comment.get() != cell.comment.get()) return false
        if (readOnly.get() != cell.readOnly.get()) return false
        if (nameClickAction != cell.nameClickAction) return false
        if (dateClickAction != cell.dateClickAction) return false
        if (selectionClickAction != cell.selectionClickAction) return false

        return true
    }
    /**
     * Values are copied into this cell's existing fields so bound views update in place. The
     * validation statuses keep their current values.
     */
    override fun mergeFrom(cell: TaxChildCell) {
        fio.set(cell.fio.get())
        date.set(cell.date.get())
        position.set(cell.position.get())
        comment.set(cell.comment.get())
        readOnly.set(cell.readOnly.get())
        nameClickAction = cell.nameClickAction
        dateClickAction = cell.dateClickAction
        selectionClickAction = cell.selectionClickAction
    }

    /**
     * The check is against false rather than a negation, so a null readOnly also blocks the click.
     */
    val onNameClick: () -> Unit = { if (readOnly.get() == false) nameClickAction?.invoke() }
    val onDateClick: () -> Unit = { if (readOnly.get() == false) dateClickAction?.invoke() }
    val onSelectClick: () -> Unit = { if (readOnly.get() == false) selectionClickAction?.invoke() }

    // Комментарий виден, пока он не пустой; значение следует за изменениями comment
    val isCommentVisible: ObservableField<Boolean> = ObservableField<Boolean>().also { ob ->
        comment.get()?.let { ob.set(!it.isBlank()) }
        // The callback is registered once, at construction, on this cell's own comment field;
        // after mergeFrom sets comment, visibility updates through it.
        comment.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // A null comment fails the String check, so visibility keeps its previous value;
                // if comment starts as null, isCommentVisible stays null until text arrives.
                val value = (sender as ObservableField<*>).get()
                if (value is String) ob.set(!value.isBlank())
            }
        })
    }

    /**
     * Конфиг ячейки ребёнка из списка
     */
    data class Config(
        val id: Int,
        val isTitlesVisible: Boolean,
        override val paddings: Paddings = Paddings.getWithDefault(top = Paddings.PADDING_12, bottom = Paddings.PADDING_6)
    ) : BaseCellConfig() {

        /**
         * When titles are hidden, each getter returns the empty-string resource instead of 0, so
         * callers always receive a real string id.
         */
        @StringRes
        fun getBirthdayTitle(): Int =
            if (isTitlesVisible) ruR.string.my_documents_statements_tax_for_children_was_born
            else ruR.string.my_documents_empty_string

        @StringRes
        fun getFioTitle(): Int =
            if (isTitlesVisible) ruR.string.my_documents_statements_tax_for_children_child
            else ruR.string.my_documents_empty_string


        @StringRes
        fun getPositionTitle(): Int =
            if (isTitlesVisible) ruR.string.my_documents_statements_tax_for_children_order
            else ruR.string.my_documents_empty_string
    }
}
