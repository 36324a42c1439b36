/*
 * Describes one list cell for a titled selection field and works the same way as the date cell.
 * Its text and validation status are observable, and the handlers fire only when readOnly is
 * false. Items are matched by config and compared by text, handlers and readOnly, and merging
 * updates them in place.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

data class PersonalInfoSelectionCell(
    val text: ObservableField<String>,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private var clickAction: () -> Unit,
    private var closeAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config
) : StatementBaseCell(R.layout.my_documents_statements_cell_personal_info_selection), ComparableItem<PersonalInfoSelectionCell>,
    MergeableItem<PersonalInfoSelectionCell> {
    /**
     * The check is against false, so a null or true readOnly both suppress the click; clickAction
     * is looked up on each call.
     */
    val onClickAction: () -> Unit = {
        if(readOnly.get() == false) {
            clickAction()
        }
    }

    val onCloseClick: () -> Unit = {
        if(readOnly.get() == false) {
            closeAction()
        }
    }

    /**
     * Identity rests on config alone, so two cells with an equal title and equal paddings count as
     * one item even when their text differs.
     */
    override fun areTheSame(otherItem: PersonalInfoSelectionCell): Boolean {
        return config == otherItem.config
    }

    /**
     * textValidationStatus is not compared, so a change in validation alone does not make the
     * content differ.
     */
    override fun hasTheSameContent(otherItem: PersonalInfoSelectionCell): Boolean {
        if (text.get() != otherItem.text.get()) return false
        if(clickAction != otherItem.clickAction) return false
        if(closeAction != otherItem.closeAction) return false
        if(readOnly.get() != otherItem.readOnly.get()) return false

        return true
    }

    /**
     * Copies content into the current instance, keeping its observable fields; the order of the
     * two handler assignments does not matter.
     */
    override fun mergeFrom(otherItem: PersonalInfoSelectionCell) {
        text.set(otherItem.text.get())
        closeAction = otherItem.closeAction
        clickAction = otherItem.clickAction
        readOnly.set(otherItem.readOnly.get())
    }

    data class Config(
        val title: String,
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig
}
