/*
 * Holds the name, kinship and date values for a death-benefit form cell, along with their
 * validation statuses and click callbacks. Name and date clicks reach the stored actions only
 * while readOnly is false. Item identity comes from config, and content equality from the three
 * values plus readOnly. mergeFrom copies another cell's state into this cell's existing
 * observables.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка по вводу данных о Выплате материальной помощи при кончине близкого родственника
 */
internal data class MaterialDeathCell(
    val name: ObservableField<String?> = ObservableString(),
    val kinship: ObservableString = ObservableString(),
    val date: ObservableString = ObservableString(),

    val nameValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    val kinshipValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    val dateValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),

    private var nameClickAction: (() -> Unit)? = null,
    private var dateClickAction: (() -> Unit)? = null,

    override val readOnly: ObservableField<Boolean?>,
    override val config: Config = Config()
) : StatementBaseCell(R.layout.my_documents_statements_cell_material_death),
    ComparableItem<MaterialDeathCell>, MergeableItem<MaterialDeathCell> {

    /**
     * Only an explicit false in readOnly lets the click through; a null or true readOnly, or a
     * null nameClickAction, makes the click do nothing.
     */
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

    /**
     * Config is a data class compared by titles and paddings, so two cells with equal titles and
     * paddings count as the same item whatever values they hold.
     */
    override fun areTheSame(cell: MaterialDeathCell): Boolean {
        return config == cell.config
    }

    /**
     * Validation statuses and click actions are not compared, so a change in them alone is not
     * seen as a content change.
     */
    override fun hasTheSameContent(cell: MaterialDeathCell): Boolean {
        return name.get() == cell.name.get()
            && kinship.get() == cell.kinship.get()
            && date.get() == cell.date.get()
            && readOnly.get() == cell.readOnly.get()
    }

    /**
     * Writes through set on this cell's own observables instead of replacing them, so bindings
     * keep working; validation statuses are not copied.
     */
    override fun mergeFrom(cell: MaterialDeathCell) {
        name.set(cell.name.get())
        kinship.set(cell.kinship.get())
        date.set(cell.date.get())
        readOnly.set(cell.readOnly.get())
        nameClickAction = cell.nameClickAction
        dateClickAction = cell.dateClickAction
    }

    data class Config(
        val nameTitle: String = "",
        val kinshipTitle: String = "",
        val dateTitle: String = "",
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig()
}
