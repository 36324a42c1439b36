/*
 * Holds the date value for a marriage-benefit form cell, along with its validation status and
 * click callback. Identity comes from config, and content from date and readOnly. mergeFrom writes
 * another cell's state into this cell's observables.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка по вводу данных о Выплате материальной помощи при заключении брака
 */
internal data class MaterialMarriageCell(
    val date: ObservableString = ObservableString(),

    val dateValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),

    private var dateClickAction: (() -> Unit)? = null,

    override val readOnly: ObservableField<Boolean?>,

    override val config: Config = Config()
) : StatementBaseCell(R.layout.my_documents_statements_cell_material_marriage),
    ComparableItem<MaterialMarriageCell>, MergeableItem<MaterialMarriageCell> {

    /**
     * Runs dateClickAction only when readOnly holds exactly false; null counts as not editable.
     */
    val onDateClick: () -> Unit = {
        if (readOnly.get() == false) {
            dateClickAction?.invoke()
        }
    }

    override fun areTheSame(cell: MaterialMarriageCell): Boolean {
        return config == cell.config
    }

    /**
     * dateValidationStatus and dateClickAction are not compared.
     */
    override fun hasTheSameContent(cell: MaterialMarriageCell): Boolean {
        return date.get() == cell.date.get()
            && readOnly.get() == cell.readOnly.get()
    }

    /**
     * The validation status stays as it is; only the date, readOnly and the click action are taken
     * from the other cell.
     */
    override fun mergeFrom(cell: MaterialMarriageCell) {
        date.set(cell.date.get())
        readOnly.set(cell.readOnly.get())
        dateClickAction = cell.dateClickAction
    }

    data class Config(
        val dateTitle: String = "",
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig()
}
