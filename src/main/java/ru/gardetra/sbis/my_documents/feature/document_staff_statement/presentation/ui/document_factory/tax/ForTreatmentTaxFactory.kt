/*
 * Builds the ordered list of form cells for a treatment tax deduction statement and binds each
 * cell to observable fields owned by the injected holder, so edits in the cells and changes in the
 * holder go through the same objects. The organization name and the treatment type line are
 * derived fields. Each is seeded from the holder's current value and then kept in sync by a
 * property-change callback registered on the holder's observable. Date clicks and the treatment
 * type click go to holder callbacks, passing models whose lambdas write the chosen value back into
 * the holder. The holder's values are read at the moment createStatementCells runs, so they should
 * be in place by then.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForTreatmentTaxStatement.TreatmentType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForTreatmentTaxHolder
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

/**
 * Класс для создания ячеек заявления на налоговый вычет за лечение.
 *
 * @property holder [ForTreatmentTaxHolder]
 */
@FragmentScope
class ForTreatmentTaxFactory @Inject constructor(
    private val holder: ForTreatmentTaxHolder
) : BaseStatementDocumentFactory(holder) {

    /**
     * A getter, so the provider is read from the holder on every access rather than captured once.
     */
    private val resourceProvider get() = holder.resourceProvider

    /**
     * A new model is built on every access, so each click preselects the holder's type at that
     * moment, or TreatmentType.DEFAULT when it is null. The options are all TreatmentType values
     * in declaration order. The pick callback writes only when the value differs, so re-choosing
     * the current type fires no change callbacks.
     */
    private val selectionModel
        get() = SelectionModel<TreatmentType>(
            R.string.my_documents_statements_tax_for_treatment_selection_title,
            TreatmentType.values().toList(),
            holder.type.get() ?: TreatmentType.DEFAULT,
            { context, model -> context.getString(getTreatmentTypeTextRes(model)) },
            { model -> if (holder.type.get() != model) holder.type.set(model) }
        )

    /**
     * Each call creates new cells and adds two new callbacks to the holder's selectedOrganization
     * and type observables; those callbacks remain attached to the holder after the call returns.
     */
    override fun createStatementCells(): List<StatementBaseCell> {
        // Организация, для которой составляется документ.
        val organizationName = ObservableField<String>().apply {
            // With no organization selected yet, the name stays null until the callback below sets
            // it.
            holder.selectedOrganization.get()?.let { set(it.name) }

            holder.selectedOrganization.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The sender is cast to ObservableField. A null value, or a value that is not
                    // an Organization, returns early and keeps the previously shown name.
                    val organization = (sender as ObservableField<*>).get() as? Organization ?: return

                    set(organization.name)
                }
            })
        }

        // The date, title, selection click and read-only flag are the holder's own objects; only
        // the receiver name is a derived field.
        val organizationCell = HeaderCell(
            receiverName = organizationName,
            date = holder.docDate,
            docType = holder.docTitle,
            onSelectOrganizationClick = holder.onSelectOrganizationClick,
            canSelectOrganization = holder.canSelectOrganization,
            readOnly = holder.readOnly
        )

        // Дата для запроса налоговой.
        val dateCell = TextAndDateInputCell(
            date = holder.beginDate,
            validationStatus = holder.beginDateValidationStatus,
            onDateClick = { holder.onDateClick?.invoke(DatePickModel { date -> holder.beginDate.set(date.formatDateShort()) }) },
            readOnly = holder.readOnly,
            config = TextAndDateInputCell.Config(
                resourceProvider.getString(R.string.my_documents_statements_tax_request),
                Paddings.getWithDefault(Paddings.PADDING_20)
            )
        )

        // Статья расходов.
        val articleCell = TextCell(resourceProvider.getString(R.string.my_documents_statements_tax_for_treatment_article))

        // Уведомление и адрес.
        val notificationCell = TaxNumberAndDateCell(
            notificationNumber = holder.notificationNumber,
            notificationDate = holder.notificationDate,
            notificationNumberValidationStatus = holder.notificationNumberValidationStatus,
            notificationDateValidationStatus = holder.notificationDateValidationStatus,
            onDateClick = { holder.onDateClick?.invoke(DatePickModel { date -> holder.notificationDate.set(date.formatDateShort()) }) },
            readOnly = holder.readOnly,
            config = SimpleCellConfig(Paddings.getWithDefault(Paddings.PADDING_12))
        )

        // Uses the same base padding as the notification cell, but with a bottom padding of
        // PADDING_6.
        val addressCell = TaxAddressCell(
            notificationAddress = holder.notificationAddress,
            validationStatus = holder.notificationAddressValidationStatus,
            readOnly = holder.readOnly,
            config = SimpleCellConfig(Paddings.getWithDefault(Paddings.PADDING_12, bottom = Paddings.PADDING_6))
        )

        // Вычет на лечение.
        val deductionCell = TextCell(resourceProvider.getString(R.string.my_documents_statements_tax_for_treatment_deduction))

        // Сумма.
        val amountCell = TaxAmountCell(
            amount = holder.amount,
            validationStatus = holder.amountValidationStatus,
            readOnly = holder.readOnly
        )

        // Тип лечения.
        val treatmentText = ObservableField<CharSequence>().apply {
            // The text joins the fixed "spent" label with the selected type's label, passing the
            // linkTextColor attribute to createSpannableAttr. A null type leaves the text empty
            // until one is chosen.
            holder.type.get()?.let { type ->
                set(
                    createSpannableAttr(
                        resourceProvider.getString(R.string.my_documents_statements_tax_spent),
                        resourceProvider.getString(getTreatmentTypeTextRes(type)),
                        ru.gardetra.sbis.design.R.attr.linkTextColor
                    )
                )
            }

            holder.type.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Uses the same guard as the organization callback. The whole spannable is
                    // rebuilt on each change, so picking EXPENSIVE in the selection model, which
                    // sets holder.type, swaps the label here.
                    val type = (sender as ObservableField<*>).get() as? TreatmentType ?: return

                    set(
                        createSpannableAttr(
                            resourceProvider.getString(R.string.my_documents_statements_tax_spent),
                            resourceProvider.getString(getTreatmentTypeTextRes(type)),
                            ru.gardetra.sbis.design.R.attr.linkTextColor
                        )
                    )
                }
            })
        }

        // Each click passes a freshly built selectionModel; when holder.onSelectClick is null, the
        // click does nothing.
        val treatmentTypeCell = SpannableTextWithClickCell(
            textValue = treatmentText,
            onClick = { holder.onSelectClick?.invoke(selectionModel) },
            readOnly = holder.readOnly
        )

        // Возврат налога.
        val returnRowCell = TaxReturnTaxCell(
            holder.returnTax,
            holder.readOnly,
            SimpleCellConfig(Paddings.getWithDefault(Paddings.PADDING_12))
        )

        // Cells are returned with the organization header first and the tax return row last.
        return listOf(
            organizationCell, dateCell, articleCell, notificationCell, addressCell, deductionCell, amountCell,
            treatmentTypeCell, returnRowCell
        )
    }

    /**
     * Returns the same instance that was passed to the base class constructor, typed as
     * ForTreatmentTaxHolder.
     */
    override fun getHolder(): ForTreatmentTaxHolder = holder

    companion object {

        /**
         * This exhaustive when is used as an expression, so adding a TreatmentType constant fails
         * to compile until it is mapped here. The label it returns is used both in the selection
         * list and in the cell text.
         */
        @StringRes
        private fun getTreatmentTypeTextRes(type: TreatmentType): Int = when (type) {
            TreatmentType.CONVENTIONAL -> R.string.my_documents_statements_tax_for_treatment_selection_conventional
            TreatmentType.EXPENSIVE -> R.string.my_documents_statements_tax_for_treatment_selection_expensive
        }
    }
}
