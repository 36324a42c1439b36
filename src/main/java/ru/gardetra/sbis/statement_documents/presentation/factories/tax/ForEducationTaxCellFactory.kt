/*
 * Builds the list of form cells for a tax deduction request for education costs, with values,
 * validation statuses and the read-only flag all read from ForEducationTaxEditor. Helper functions
 * turn related editor fields into single cells, and create() puts them together with a header and
 * fixed text cells. Tapping a date or the reason link does not change data directly. Instead, it
 * hands StatementActionsHandler a date-pick or selection model made from the editor at that
 * moment.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories.tax

import javax.inject.Inject
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason
import ru.gardetra.sbis.statement_documents.domain.entity.statements.selectedOrFirst
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForEducationTaxEditor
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
 * Фабрика для создания ячеек заявления на вычет за обучение
 */
@ScreenScope
internal class ForEducationTaxCellFactory @Inject constructor(
    private val editor: ForEducationTaxEditor,
    private val actionsHandler: StatementActionsHandler,
) : CellFactory {

    /**
     * Computed on every access, so the request-date picker always starts from the current
     * editor.beginDate.
     */
    private val beginDatePickModel get() = createDatePickModel(editor.beginDate)

    /**
     * Likewise rebuilt from editor.notificationDate each time the notification date is tapped.
     */
    private val notificationDatePickModel get() = createDatePickModel(editor.notificationDate)

    /**
     * Taken from the editor on each read; it supplies every label string in this factory.
     */
    private val resourceProvider get() = editor.resourceProvider

    /**
     * Only the top (12) and bottom (6) paddings are set explicitly; Paddings.getWithDefault fills
     * in the others.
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
     * The text shown is editor.notificationDateString, while the picker edits
     * editor.notificationDate; the number and the date are validated separately.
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
     * As a getter, this is evaluated inside the click lambda, so each opened selection reflects
     * the editor's reasons and choice at that tap.
     */
    private val selectionModel: SelectionModel<TaxReason>
        get() {
            val type = editor.type
            // Falls back to deductionReasons.selectedOrFirst() only while type is still null.
            val selected = type.get() ?: editor.deductionReasons.selectedOrFirst()
            // The list is a toList() snapshot taken at build time. updateSelected skips the write
            // when the picked reason equals the current one, so type is set only on a real change.
            return SelectionModel(
                title = R.string.my_documents_statements_tax_for_education_selection_title,
                selectionList = editor.deductionReasons.toList(),
                selected = selected,
                getTextFromModel = { _, reason -> reason.reasonText },
                updateSelected = { item -> if (type.get() != item) type.set(item) }
            )
        }

    /**
     * Returns a fresh list of new cells on each call. The request-date cell is built inline with
     * PADDING_20 and the shared request label. The reason link shows the "spent" label followed by
     * the chosen reason's text, or nothing when type is null, and it opens the selection model on
     * tap.
     */
    override fun create(): List<StatementBaseCell> = listOf(
        createHeader(editor),
        TextAndDateInputCell(
            date = editor.beginDateString,
            dateValidationStatus = editor.beginDateValidationStatus,
            dateClickAction = { actionsHandler.showDatePicker(beginDatePickModel) },
            readOnly = editor.readOnly,
            config = TextAndDateInputCell.Config(
                text = resourceProvider.getString(R.string.my_documents_statements_tax_request),
                paddings = Paddings.getWithDefault(Paddings.PADDING_20)
            )
        ),
        TextCell(
            text = resourceProvider.getString(R.string.my_documents_statements_tax_for_education_article),
        ),
        taxNumberAndDateCell(),
        taxAddressCell(),
        TextCell(
            text = resourceProvider.getString(R.string.my_documents_statements_tax_for_education_deduction),
        ),
        taxAmountCell(),
        SpannableTextWithClickCell(
            text = createSpannableObservableText(
                editor.type,
                editor.readOnly,
                resourceProvider.getString(R.string.my_documents_statements_tax_spent),
                { editor.type.get()?.reasonText.orEmpty() }
            ),
            clickAction = { actionsHandler.showSelection(selectionModel) },
            readOnly = editor.readOnly
        ),
        taxReturnTaxCell()
    )
}
