/*
 * A list cell with three values (name, kinship, date), their validation states and a read-only
 * flag, all held in observable fields. Name and date taps run only while the cell is editable. For
 * list updates, identity is decided by config, content by the three values plus the read-only
 * flag. mergeFrom then writes a newer cell's values into this instance's fields.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

data class MaterialDeathCell(
    val name: ObservableField<String> = ObservableString(),
    val kinship: ObservableString = ObservableString(),
    val date: ObservableField<String> = ObservableString(),
    val nameValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    val kinshipValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    val dateValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private var nameClickAction: (() -> Unit)? = null,
    private var dateClickAction: (() -> Unit)? = null,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config = Config()
) : StatementBaseCell(
    R.layout.my_documents_statements_cell_material_death
), ComparableItem<MaterialDeathCell>, MergeableItem<MaterialDeathCell> {

    val onNameClick: () -> Unit = {
        if (readOnly.get() == false) {
            nameClickAction?.invoke()
        }
    }

    val onDateClick: () -> Unit = {
        if (readOnly.get() == false) {
            dateClickAction?.invoke()
        }
    }

    data class Config(
        val nameTitle: String = "",
        val kinshipTitle: String = "",
        val dateTitle: String = "",
        override val paddings: Paddings = Paddings.DEFAULT
    ): BaseCellConfig

    /**
     * Identity rests only on titles and paddings, so two cells with equal config are matched even
     * if their values differ.
     */
    override fun areTheSame(otherItem: MaterialDeathCell): Boolean {
        return config == otherItem.config
    }

    /**
     * Validation statuses and click actions are not compared, so a change in only those counts as
     * the same content.
     */
    override fun hasTheSameContent(otherItem: MaterialDeathCell): Boolean {
        if (name.get() != otherItem.name.get()) {
            return false
        }
        if (kinship.get() != otherItem.kinship.get()) {
            return false
        }
        if (date.get() != otherItem.date.get()) {
            return false
        }
        if (readOnly.get() != otherItem.readOnly.get()) {
            return false
        }
        return true
    }

    /**
     * Values are set into this cell's existing fields rather than replacing them, so anything
     * observing these fields receives the new values; validation statuses keep their current
     * state.
     */
    override fun mergeFrom(otherItem: MaterialDeathCell) {
        name.set(otherItem.name.get())
        kinship.set(otherItem.kinship.get())
        date.set(otherItem.date.get())
        readOnly.set(otherItem.readOnly.get())
        // From here on, date taps run the other cell's handler.
        dateClickAction = otherItem.dateClickAction
    }
}
