/*
 * Builds the ordered list of form cells for an education tax deduction statement from the
 * observable fields of a ForEducationTaxHolder. Most cells bind directly to the holder's fields,
 * validation statuses and readOnly flag. Two derived texts, the organization name and the "spent
 * on" text, are created locally and kept current by property-changed callbacks on the holder's
 * selectedOrganization and type. Clicks on date inputs and on the spent text go through the
 * holder's nullable onDateClick and onSelectClick handlers, so nothing happens while those are
 * unset.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForEducationTaxStatement.EducableType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForEducationTaxHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.HeaderCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SimpleCellConfig
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SpannableTextWithClickCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxAddressCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxAmountCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxNumberAndDateCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxReturnTaxCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextAndDateInputCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.BaseStatementDocumentFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.createSpannableAttr
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel

@FragmentScope
class ForEducationTaxFactory @Inject constructor(
    override val holder: ForEducationTaxHolder
) : BaseStatementDocumentFactory(holder) {

    /**
     * Read through the holder on every access rather than stored, so it always matches the
     * holder's provider.
     */
    internal val resourceProvider: ResourceProvider
        get() = holder.resourceProvider

    /**
     * Each call creates new derived fields and adds another callback to
     * holder.selectedOrganization and holder.type; the callbacks stay registered after the
     * returned cells are gone.
     */
    override fun createStatementCells(): List<StatementBaseCell> {
        // Organization name, kept in sync with the selected organization
        val organizationName = ObservableField(holder.selectedOrganization.get()?.name)
        holder.selectedOrganization.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The callback receives the base Observable type, so the sender is cast back to a
                // field to read the current value.
                val organization = (sender as ObservableField<*>).get()
                // A null value is accepted so that clearing the selection also clears the shown
                // name; a value of any other type leaves the name unchanged.
                if (organization == null || organization is Organization) {
                    organizationName.set((organization as Organization?)?.name)
                }
            }
        })

        // Joins the fixed "spent" string with the label of the given type, passing the design
        // library's linkTextColor attribute so the type label can be styled as a link.
        fun createSpentText(type: EducableType) = createSpannableAttr(
            resourceProvider.getString(R.string.my_documents_statements_tax_spent),
            resourceProvider.getString(type.getEducableTypeTextRes()),
            ru.gardetra.sbis.design.R.attr.linkTextColor
        )

        // Text about the educable type, kept in sync with the selected type
        val spentText = ObservableField(holder.type.get()?.let { createSpentText(it) })
        // If the type starts as null, spentText starts as null and is filled on the first non-null
        // type.
        holder.type.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val type = (sender as ObservableField<*>).get()
                // Unlike the organization callback, a null type is ignored, so spentText keeps the
                // last text when the type is cleared.
                if (type is EducableType) {
                    spentText.set(createSpentText(type))
                }
            }
        })

        // Both date cells open the picker through onDateClick with a DatePickModel whose callback
        // writes the picked date, formatted by formatDateShort, into beginDate or
        // notificationDate. The spent text cell opens the type picker built by getSelectionModel.
        return listOf(
            HeaderCell(
                organizationName,
                holder.docDate,
                holder.docTitle,
                holder.onSelectOrganizationClick,
                holder.canSelectOrganization,
                holder.readOnly
            ),

            TextAndDateInputCell(
                holder.beginDate,
                holder.beginDateValidationStatus,
                { holder.onDateClick?.invoke(DatePickModel { holder.beginDate.set(it.formatDateShort()) }) },
                holder.readOnly,
                TextAndDateInputCell.Config(
                    text = resourceProvider.getString(R.string.my_documents_statements_tax_request),
                    paddings = Paddings.getWithDefault(Paddings.PADDING_20)
                )
            ),

            TextCell(text = resourceProvider.getString(R.string.my_documents_statements_tax_for_education_article)),

            TaxNumberAndDateCell(
                holder.notificationNumber,
                holder.notificationDate,
                holder.notificationNumberValidationStatus,
                holder.notificationDateValidationStatus,
                { holder.onDateClick?.invoke(DatePickModel { holder.notificationDate.set(it.formatDateShort()) }) },
                holder.readOnly,
                SimpleCellConfig(paddings = Paddings.getWithDefault(Paddings.PADDING_12))
            ),

            TaxAddressCell(
                holder.notificationAddress,
                holder.notificationAddressValidationStatus,
                holder.readOnly,
                SimpleCellConfig(paddings = Paddings.getWithDefault(Paddings.PADDING_12, bottom = Paddings.PADDING_6))
            ),

            TextCell(text = resourceProvider.getString(R.string.my_documents_statements_tax_for_education_deduction)),

            TaxAmountCell(
                holder.amount,
                holder.amountValidationStatus,
                holder.readOnly
            ),

            SpannableTextWithClickCell(
                spentText,
                { holder.onSelectClick?.invoke(getSelectionModel()) },
                holder.readOnly
            ),

            TaxReturnTaxCell(
                holder.returnTax,
                holder.readOnly,
                SimpleCellConfig(paddings = Paddings.getWithDefault(Paddings.PADDING_12))
            )
        )
    }

    /**
     * Lists every EducableType and preselects the current type, or EducableType.DEFAULT when
     * holder.type is null. Labels are resolved from a Context through getEducableTypeTextRes.
     */
    private fun getSelectionModel(): SelectionModel<EducableType> {
        val type = holder.type
        // When a new type is picked it is written into holder.type, which fires the callback
        // registered in createStatementCells and rebuilds spentText. For example, picking CHILDREN
        // while MY is set updates the label; picking MY again skips the write.
        return SelectionModel(
            R.string.my_documents_statements_tax_for_education_selection_title,
            EducableType.values().toList(),
            type.get() ?: EducableType.DEFAULT,
            { context, model -> context.getString(model.getEducableTypeTextRes()) },
            { model -> if (type.get() != model) type.set(model) }
        )
    }

    companion object {
        @StringRes
        internal fun EducableType.getEducableTypeTextRes() = when (this) {
            EducableType.MY -> R.string.my_documents_statements_tax_for_education_selection_for_me
            EducableType.CHILDREN -> R.string.my_documents_statements_tax_for_education_selection_for_children
            EducableType.SIBLING -> R.string.my_documents_statements_tax_for_education_selection_for_siblings
        }
    }
}
