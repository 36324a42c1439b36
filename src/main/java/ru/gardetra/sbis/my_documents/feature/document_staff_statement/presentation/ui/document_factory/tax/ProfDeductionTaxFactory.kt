/*
 * Builds the ordered list of form cells for a professional tax deduction statement from the state
 * kept in the injected holder. Most cells receive the holder's observable fields directly, so
 * edits made in a cell land in the holder and holder updates show up in the cell. The organization
 * name is the exception: it lives in its own observable, copied from the holder's selected
 * organization and kept in step by a property-change callback. getHolder hands back the same
 * holder that was passed to the base factory.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ProfDeductionTaxHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.HeaderCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SimpleCellConfig
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxAmountCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxProfDeductionNumberAndDateCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.BaseStatementDocumentFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.model.DatePickModel

/**
 * Фабрика для создания профессионального налогового вычета.
 */
@FragmentScope
internal class ProfDeductionTaxFactory @Inject constructor(
    private val holder: ProfDeductionTaxHolder,
) : BaseStatementDocumentFactory(holder) {

    /**
     * Read through the holder on every access rather than stored, so the factory keeps no
     * resources of its own.
     */
    private val resourceProvider: ResourceProvider
        get() = holder.resourceProvider

    override fun createStatementCells(): List<StatementBaseCell> {
        // Название организации, отслеживающее изменение выбранной организации
        val selectedOrganization = holder.selectedOrganization
        // A new field is made on each call and seeded from the current selection, so the header
        // shows a name before any change event arrives.
        val organizationName = ObservableField<String>()
        selectedOrganization.get()?.let { organizationName.set(it.name) }
        // Keeps organizationName in step with later selections made through the header's
        // organization picker.
        selectedOrganization.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The sender is selectedOrganization itself; any value that is not an
                // Organization, null included, is ignored, so clearing the selection leaves the
                // last name displayed.
                val organization = (sender as ObservableField<*>).get()
                if (organization is Organization) {
                    organizationName.set(organization.name)
                }
            }
        })
        // List order is display order: header, article text, number and date, amount text, amount.
        // A date click builds a DatePickModel whose callback writes the picked date, formatted
        // short, into holder.date; when holder.onDateClick is null the click does nothing.
        return listOf(
            HeaderCell(organizationName, holder.docDate, holder.docTitle,
                holder.onSelectOrganizationClick, holder.canSelectOrganization, holder.readOnly),
            TextCell(resourceProvider.getString(R.string.my_documents_statements_tax_prof_deduction_article)),
            TaxProfDeductionNumberAndDateCell(
                holder.number,
                holder.date,
                holder.numberValidationStatus,
                holder.dateValidationStatus,
                onDateClick = {
                    holder.onDateClick?.invoke(
                        DatePickModel { selectedDate ->
                            holder.date.set(selectedDate.formatDateShort())
                        },
                    )
                },
                holder.readOnly,
                SimpleCellConfig(
                    padding = Paddings.withDefault(Paddings.PADDING_12),
                ),
            ),
            TextCell(resourceProvider.getString(R.string.my_documents_statements_tax_prof_deduction_amount_text_1)),
            TaxAmountCell(holder.amount, holder.amountValidationStatus, holder.readOnly),
        )
    }

    /**
     * Returns the same instance the base factory received in its constructor.
     */
    override fun getHolder() = holder

}
