/*
 * Builds the list of form cells for a home-purchase tax deduction request. Every field, validation
 * status and the read-only flag come from the injected BuyingHomeTaxEditor. Each private helper
 * wraps one group of editor fields in a cell, and create() joins these with a header and static
 * text cells into one list. The date cells and the reason link do not act on their own: their
 * click lambdas pass a date-pick or selection model, built at click time, to
 * StatementActionsHandler.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories.tax

import javax.inject.Inject
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason
import ru.gardetra.sbis.statement_documents.domain.entity.statements.selectedOrFirst
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.BuyingHomeTaxEditor
import ru.gardetra.sbis.statement_documents.presentation.factories.CellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.createDatePickModel
import ru.gardetra.sbis.statement_documents.presentation.factories.createSpannableObservableText
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings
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
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionModel

/**
 * Фабрика для создания ячеек заявления на вычет при покупке жилья
 */
@ScreenScope
internal class BuyingHomeTaxCellFactory @Inject constructor(
    private val editor: BuyingHomeTaxEditor,
    private val actionsHandler: StatementActionsHandler,
) : CellFactory {

    /**
     * This is a getter, not a stored value, so each read builds a new date-pick model from
     * editor.beginDate and the picker opened from the request-date cell starts from the editor's
     * current state.
     */
    private val beginDatePickModel get() = createDatePickModel(editor.beginDate)

    /**
     * Built the same way on each read, from the notification date, and used by the number-and-date
     * cell's click action.
     */
    private val notificationDatePickModel get() = createDatePickModel(editor.notificationDate)

    /**
     * Read through the editor on each access and used for every string this factory shows.
     */
    private val resourceProvider get() = editor.resourceProvider

    /**
     * Only the top (12) and bottom (6) paddings are given here; Paddings.getWithDefault supplies
     * the rest.
     */
    private fun taxAddressCell() = TaxAddressCell(
        text = editor.notificationAddress,
        textValidationStatus = editor.notificationAddressValidationStatus,
        readOnly = editor.readOnly,
        config = SimpleCellConfig(
            Paddings.getWithDefault(
                top = Paddings.PADDING_12,
                bottom = Paddings.PADDING_6
            )
        )
    )

    private fun taxAmountCell() = TaxAmountCell(
        text = editor.amount,
        currencySign = editor.currentCurrencySign,
        textValidationStatus = editor.amountValidationStatus,
        readOnly = editor.readOnly
    )

    /**
     * The cell shows editor.notificationDateString, while the picker works on
     * editor.notificationDate; the number and the date each carry their own validation status.
     */
    private fun taxNumberAndDateCell() = TaxNumberAndDateCell(
        text = editor.notificationNumber,
        date = editor.notificationDateString,
        textValidationStatus = editor.notificationNumberValidationStatus,
        dateValidationStatus = editor.notificationDateValidationStatus,
        dateClickAction = { actionsHandler.showDatePicker(notificationDatePickModel) },
        readOnly = editor.readOnly,
        config = SimpleCellConfig(Paddings.getWithDefault(Paddings.PADDING_12))
    )

    private fun taxReturnTaxCell() = TaxReturnTaxCell(
        isChecked = editor.returnTax,
        readOnly = editor.readOnly,
        config = SimpleCellConfig(Paddings.getWithDefault(Paddings.PADDING_12))
    )

    /**
     * Request-date cell whose label comes from the resource provider; tapping the date opens the
     * picker built from beginDatePickModel.
     */
    private fun textAndDateInputCell() = TextAndDateInputCell(
        date = editor.beginDateString,
        dateValidationStatus = editor.beginDateValidationStatus,
        dateClickAction = { actionsHandler.showDatePicker(beginDatePickModel) },
        readOnly = editor.readOnly,
        config = TextAndDateInputCell.Config(
            text = resourceProvider.getString(R.string.my_documents_statements_tax_request),
            paddings = Paddings.getWithDefault(Paddings.PADDING_20)
        )
    )

    /**
     * Rebuilt on every read, so each tap on the reason link gets the editor's current reasons and
     * choice.
     */
    private val selectionModel: SelectionModel<TaxReason>
        get() {
            val type = editor.type
            // When type holds null, the preselected item is whatever
            // deductionReasons.selectedOrFirst() returns.
            val selected = type.get() ?: editor.deductionReasons.selectedOrFirst()
            // toList() copies the reasons when the model is built, so later changes to
            // deductionReasons do not reach a selection already open. The callback writes to type
            // only when the chosen item differs from its current value, so picking the same reason
            // again leaves type untouched.
            return SelectionModel(
                title = R.string.my_documents_statements_tax_buying_home_selection_title,
                selectionList = editor.deductionReasons.toList(),
                selected = selected,
                getTextFromModel = { _, reason -> reason.reasonText },
                updateSelected = { item -> if (type.get() != item) type.set(item) }
            )
        }

    /**
     * Builds new cell objects on each call, in a fixed sequence: header, request date, article
     * text, notification number and date, address, deduction text, amount, reason link, tax-return
     * checkbox. The reason link joins the "spent" label with the current reason's text, or an
     * empty string when no reason is set.
     */
    override fun create(): List<StatementBaseCell> = listOf(
        createHeader(editor),
        textAndDateInputCell(),
        TextCell(
            text = resourceProvider.getString(R.string.my_documents_statements_tax_buying_home_article),
        ),
        taxNumberAndDateCell(),
        taxAddressCell(),
        TextCell(
            text = resourceProvider.getString(R.string.my_documents_statements_tax_buying_home_deduction),
        ),
        taxAmountCell(),
        SpannableTextWithClickCell(
            text = createSpannableObservableText(
                editor.type,
                editor.readOnly,
                resourceProvider.getString(R.string.my_documents_statements_tax_buying_home_spent),
                { editor.type.get()?.reasonText.orEmpty() }
            ),
            clickAction = { actionsHandler.showSelection(selectionModel) },
            readOnly = editor.readOnly
        ),
        taxReturnTaxCell()
    )
}
