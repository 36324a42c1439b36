/*
 * Builds the cell list for one tax statement screen from a single ForMeTaxEditor: a header, fixed
 * text, a radio group of deduction reasons and a multiline comment field. The radio group keeps a
 * string key in sync with the editor's relationType in both directions. Editor changes push the
 * reason id into the key, and user picks look the reason up in the editor's list and set it back
 * on the editor. Each call to create builds new cells and adds one more callback to relationType.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories.tax

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupContent
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupItem
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForMeTaxEditor
import ru.gardetra.sbis.statement_documents.presentation.factories.CellFactory
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MultilineTextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.RadioGroupCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.createHeader

@ScreenScope
internal class ForMeTaxCellFactory @Inject constructor(
    private val editor: ForMeTaxEditor
) : CellFactory {

    private val resourceProvider
        get() = editor.resourceProvider

    /**
     * The comment cell edits editor.comment directly, uses the comment string as its placeholder
     * and follows the same readOnly flag as the radio group.
     */
    override fun create(): List<StatementBaseCell> = listOf(
        createHeader(editor),
        TextCell(resourceProvider.getString(R.string.my_documents_statements_tax_for_me_text)),
        createTaxReasonCell(),
        MultilineTextCell(
            editor.comment,
            readOnly = editor.readOnly,
            config = MultilineTextCell.Config(placeholder = resourceProvider.getString(
                R.string.my_documents_statements_tax_comment))
        )
    )

    private fun createTaxReasonCell(): RadioGroupCell {
        // Each item id is the reason's reasonId turned into a string, and the same toString is
        // used for the selected key and the lookup below, so ids are matched as strings; reasonId
        // 3 becomes key "3".
        val reasonItems = editor.getDeductionReasons().map { reason ->
            SbisRadioGroupItem(
                id = reason.reasonId.toString(),
                content = SbisRadioGroupContent.Default(reason.reasonText)
            )
        }
        val relationType = editor.relationType
        // Starts empty, so no item is selected while the editor holds no reason.
        val selectedReasonId = ObservableField<String>()
        // Seeds the key from the editor's current value before the callback exists, because the
        // callback only reacts to later changes.
        relationType.get()?.let { selectedReasonId.set(it.reasonId.toString()) }
        relationType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (sender as ObservableField<*>).get()?.let {
                    // The cast to ObservableField<*> drops the type, so the value is checked
                    // before use; a null or non-TaxReason value leaves the previous key unchanged.
                    if (it is TaxReason) {
                        selectedReasonId.set(it.reasonId.toString())
                    }
                }
            }
        })
        return RadioGroupCell(
            items = reasonItems,
            selectedKey = selectedReasonId,
            readOnly = editor.readOnly,
            onSelectedKeyChanged = { selectedId ->
                editor.getDeductionReasons().firstOrNull { it.reasonId.toString() == selectedId }?.let {
                    // This set fires the callback above, which writes the same id back into
                    // selectedReasonId; an id that matches no current reason changes nothing.
                    editor.relationType.set(it)
                }
            }
        )
    }
}
