/*
 * Holds a date field and its validation status as observables for the cell's layout, plus a click
 * action kept private. areTheSame matches cells by equal Config, hasTheSameContent compares the
 * date text and the read-only flag, and mergeFrom writes another cell's values into this cell's
 * existing observables. A date click runs the stored action only while readOnly is false.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

data class MaterialMarriageCell(
    val date: ObservableField<String> = ObservableString(),
    val dateValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private var dateClickAction: (() -> Unit)? = null,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config = Config()
) : StatementBaseCell(
    R.layout.my_documents_statements_cell_material_marriage
), ComparableItem<MaterialMarriageCell>, MergeableItem<MaterialMarriageCell> {

    // Нажатие на дату обрабатывается только в режиме редактирования
    val onDateClick = {
        if (readOnly.get() == false) {
            // A null readOnly value also blocks the click, and a null action does nothing.
            dateClickAction?.invoke()
        }
    }

    override fun areTheSame(otherItem: MaterialMarriageCell): Boolean {
        // Because Config is a data class, this is field-by-field equality of dateTitle and
        // paddings.
        return config == otherItem.config
    }

    override fun hasTheSameContent(otherItem: MaterialMarriageCell): Boolean {
        // Validation status and the click action are not part of the content comparison.
        if (date.get() != otherItem.date.get()) return false
        if (readOnly.get() != otherItem.readOnly.get()) return false

        return true
    }

    override fun mergeFrom(otherItem: MaterialMarriageCell) {
        // Values go into the existing observables rather than replacing them, so anything bound to
        // them is notified; validation status is not copied.
        date.set(otherItem.date.get())
        readOnly.set(otherItem.readOnly.get())
        dateClickAction = otherItem.dateClickAction
    }

    data class Config(
        val dateTitle: String = "",
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig
}
