/*
 * Builds the cells for the professional deduction tax statement from one ProfDeductionTaxEditor: a
 * header, article text, a number and date cell, amount text and an amount cell. The date is chosen
 * through StatementActionsHandler's date picker, fed by a model built from editor.date on each
 * click. The cell itself displays editor.dateString and the two validation statuses.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories.tax

import javax.inject.Inject
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ProfDeductionTaxEditor
import ru.gardetra.sbis.statement_documents.presentation.factories.CellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.createDatePickModel
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings.Companion.PADDING_12
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.SimpleCellConfig
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxAmountCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxProfDeductionNumberAndDateCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.createHeader
import ru.gardetra.sbis.statement_documents.presentation.ui.model.DatePickModel

@ScreenScope
internal class ProfDeductionTaxCellFactory @Inject constructor(
    private val editor: ProfDeductionTaxEditor,
    private val actionsHandler: StatementActionsHandler
) : CellFactory {

    private val resourceProvider
        get() = editor.resourceProvider

    /**
     * The number and date cell shares one readOnly flag with the amount cell. Its click action
     * reads datePickModel only when tapped, so the picker opens on the current editor.date.
     */
    override fun create(): List<StatementBaseCell> = listOf(
        createHeader(editor),
        TextCell(resourceProvider.getString(R.string.my_documents_statements_tax_prof_deduction_article)),
        TaxProfDeductionNumberAndDateCell(
            editor.number,
            editor.dateString,
            editor.numberValidationStatus,
            editor.dateValidationStatus,
            dateClickAction = { actionsHandler.showDatePicker(datePickModel) },
            readOnly = editor.readOnly,
            config = SimpleCellConfig(Paddings.getWithDefault(PADDING_12))
        ),
        TextCell(resourceProvider.getString(R.string.my_documents_statements_tax_prof_deduction_amount_text_1)),
        TaxAmountCell(
            editor.amount,
            editor.currentCurrencySign,
            editor.amountValidationStatus,
            editor.readOnly
        )
    )

    /**
     * A getter rather than a stored value, so no model is kept between clicks and each one
     * reflects the latest editor.date.
     */
    private val datePickModel: DatePickModel
        get() = createDatePickModel(editor.date)
}
