/*
 * Holds the state of one list cell for a titled date field. The text and its validation status
 * live in observable fields, and the click and close handlers run only while readOnly holds false.
 * Cells count as the same item by config, have the same content by text, handlers and readOnly,
 * and mergeFrom copies those values into this cell's own fields.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

data class PersonalInfoDateCell(
    val text: ObservableField<String>,
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default("")),
    private var clickAction: () -> Unit,
    private var closeAction: () -> Unit,
    override val readOnly: ObservableField<Boolean>,
    override val config: Config
) : StatementBaseCell(R.layout.my_documents_statements_cell_personal_info_date), ComparableItem<PersonalInfoDateCell>,
    MergeableItem<PersonalInfoDateCell> {

    /**
     * Reads clickAction at call time, so a handler swapped in by mergeFrom takes effect at once; a
     * null readOnly blocks the call just as true does.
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

    override fun areTheSame(otherItem: PersonalInfoDateCell): Boolean {
        return config == otherItem.config
    }

    override fun hasTheSameContent(otherItem: PersonalInfoDateCell): Boolean {
        if (text.get() != otherItem.text.get()) return false
        // Handlers are compared by equality of the function objects, not by what they do.
        if(clickAction != otherItem.clickAction) return false
        if(closeAction != otherItem.closeAction) return false
        if(readOnly.get() != otherItem.readOnly.get()) return false

        return true
    }

    /**
     * Sets values on the existing observable fields instead of replacing them;
     * textValidationStatus and config stay as they were.
     */
    override fun mergeFrom(otherItem: PersonalInfoDateCell) {
        text.set(otherItem.text.get())
        clickAction = otherItem.clickAction
        closeAction = otherItem.closeAction
        readOnly.set(otherItem.readOnly.get())
    }

    data class Config(
        val title: String,
        override val paddings: Paddings = Paddings.DEFAULT
    ) : BaseCellConfig
}
