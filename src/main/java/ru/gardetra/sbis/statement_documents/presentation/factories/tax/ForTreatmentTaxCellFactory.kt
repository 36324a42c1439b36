/*
 * Builds the cells for the treatment-deduction tax statement, each bound to a field of
 * ForTreatmentTaxEditor. The cells cover a request date, the notification number, date and
 * address, an amount, a tappable spending-type line and a return-tax cell. The date cells and the
 * spending line do not edit values themselves. Their click actions pass a model to
 * StatementActionsHandler, which shows a date picker or a selection list. Those models come from
 * getters, so each click builds a fresh model from the editor's state at that moment, not from its
 * state when create ran.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories.tax

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason
import ru.gardetra.sbis.statement_documents.domain.entity.statements.selectedOrFirst
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForTreatmentTaxEditor
import ru.gardetra.sbis.statement_documents.presentation.factories.CellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.createDatePickModel
import ru.gardetra.sbis.statement_documents.presentation.factories.createSpannableObservableText
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings.Companion.PADDING_12
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings.Companion.PADDING_20
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings.Companion.PADDING_6
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.SimpleCellConfig
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.SpannableTextWithClickCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxAddressCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxAmountCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxNumberAndDateCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxReturnTaxCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextAndDateInputCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.createHeader
import ru.gardetra.sbis.statement_documents.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionModel

@ScreenScope
internal class ForTreatmentTaxCellFactory @Inject constructor(
    private val editor: ForTreatmentTaxEditor,
    private val actionsHandler: StatementActionsHandler
) : CellFactory {

    private val resourceProvider
        get() = editor.resourceProvider

    /**
     * The request date cell gets PADDING_20 while later cells use PADDING_12. The spending line
     * shows the type's reasonText, or an empty string while editor.type is null.
     */
    override fun create(): List<StatementBaseCell> = listOf(
        createHeader(editor),
        TextAndDateInputCell(
            editor.beginDateString,
            editor.beginDateValidationStatus,
            dateClickAction = {
                actionsHandler.showDatePicker(beginDatePickModel)
            },
            readOnly = editor.readOnly,
            config = TextAndDateInputCell.Config(resourceProvider.getString(R.string.my_documents_statements_tax_request),
                                        paddings = Paddings.getWithDefault(PADDING_20)
            )
        ),
        TextCell(resourceProvider.getString(R.string.my_documents_statements_tax_for_treatment_article)),
        taxNumberAndDateCell(),
        taxAddressCell(),
        TextCell(resourceProvider.getString(R.string.my_documents_statements_tax_for_treatment_deduction)),
        taxAmountCell(),
        SpannableTextWithClickCell(
            createSpannableObservableText(
                editor.type,
                editor.readOnly,
                resourceProvider.getString(R.string.my_documents_statements_tax_spent)
            ) { editor.type.get()?.reasonText ?: "" },
            clickAction = { actionsHandler.showSelection(selectionModel) },
            readOnly = editor.readOnly
        ),
        taxReturnTaxCell()
    )

    /**
     * Evaluated inside the click lambda, so the picker always starts from the current
     * editor.beginDate.
     */
    private val beginDatePickModel: DatePickModel
        get() = createDatePickModel(editor.beginDate)

    /**
     * Used by the notification date cell's click action; like beginDatePickModel it reads
     * editor.notificationDate at click time.
     */
    private val notificationDatePickModel: DatePickModel
        get() = createDatePickModel(editor.notificationDate)

    /**
     * selectionList is a fresh list copied from deductionReasons, and the preselected item falls
     * back to deductionReasons.selectedOrFirst() when editor.type is still null.
     */
    private val selectionModel: SelectionModel<TaxReason>
        get() = SelectionModel(
            title = R.string.my_documents_statements_tax_for_treatment_selection_title,
            selectionList = editor.deductionReasons.asSequence().toList(),
            selected = (editor.type.get() ?: editor.deductionReasons.selectedOrFirst()),
            getTextFromModel = { _: Context, item: TaxReason -> item.reasonText },
            updateSelected = {
                if (editor.type.get() != it) {
                    // The set is skipped when the chosen reason equals the current one, so
                    // observers of editor.type, such as the spending line, get no change for a
                    // repeated choice.
                    editor.type.set(it)
                }
            }
        )

    /**
     * The bottom padding is reduced to PADDING_6 while the other sides use PADDING_12 via
     * Paddings.getWithDefault; validation state comes from the editor's
     * notificationAddressValidationStatus.
     */
    private fun taxAddressCell(): TaxAddressCell =
        TaxAddressCell(
            editor.notificationAddress,
            editor.notificationAddressValidationStatus,
            editor.readOnly,
            config = SimpleCellConfig(
                paddings = Paddings.getWithDefault(PADDING_12, bottom = PADDING_6)
            )
        )

    /**
     * Takes the currency sign from the editor alongside the amount, with its own validation status
     * and the shared readOnly flag.
     */
    private fun taxAmountCell(): TaxAmountCell =
        TaxAmountCell(
            editor.amount,
            editor.currentCurrencySign,
            editor.amountValidationStatus,
            editor.readOnly
        )

    /**
     * Number and date carry separate validation statuses. The cell displays
     * notificationDateString, while the picker opened by its click works on notificationDate
     * through notificationDatePickModel.
     */
    private fun taxNumberAndDateCell(): TaxNumberAndDateCell =
        TaxNumberAndDateCell(
            editor.notificationNumber,
            editor.notificationDateString,
            editor.notificationNumberValidationStatus,
            editor.notificationDateValidationStatus,
            dateClickAction = { actionsHandler.showDatePicker(notificationDatePickModel) },
            readOnly = editor.readOnly,
            config = SimpleCellConfig(Paddings.getWithDefault(PADDING_12))
        )

    /**
     * Binds editor.returnTax with the same PADDING_12 config as the number and date cell.
     */
    private fun taxReturnTaxCell(): TaxReturnTaxCell =
        TaxReturnTaxCell(
            editor.returnTax,
            editor.readOnly,
            config = SimpleCellConfig(Paddings.getWithDefault(PADDING_12))
        )
}
