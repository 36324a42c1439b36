/*
 * Builds the ordered list of form cells for a home-purchase tax deduction statement, binding each
 * cell to observable fields, validation statuses and callbacks held by the injected holder. Date
 * cells hand a DatePickModel to holder.onDateClick, and its callback writes the picked date back
 * into the matching holder field as a short-formatted string. The spent-type link text is derived
 * from holder.type through the file's map extension, so it re-renders whenever the type changes.
 * Tapping that link sends a fresh SelectionModel to holder.onSelectClick, and the user's choice is
 * written back into holder.type, which in turn refreshes the link text.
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
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.BuyingHomeTaxStatement.SpentType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.BuyingHomeTaxHolder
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
 * Фабрика для [BuyingHomeTaxHolder]. Создает ячейки для заявлений о налоговом вычете на покупку жилья.
 */
@FragmentScope
class BuyingHomeTaxFactory @Inject constructor(
    override val holder: BuyingHomeTaxHolder,
) : BaseStatementDocumentFactory(holder) {

    /**
     * A getter rather than a stored value, so every access reads the provider from the holder
     * again instead of keeping a copy.
     */
    private val resourceProvider: ResourceProvider get() = holder.resourceProvider

    /**
     * The list order is the on-screen order of the form. Each call creates new cells, and the two
     * map calls register new change callbacks on holder.selectedOrganization and holder.type.
     */
    override fun createStatementCells(): List<StatementBaseCell> = listOf(
        HeaderCell(
            holder.selectedOrganization.map { it.name },
            holder.docDate,
            holder.docTitle,
            holder.onSelectOrganizationClick,
            holder.canSelectOrganization,
            holder.readOnly,
        ),
        TextAndDateInputCell(
            text = holder.beginDate,
            textValidationStatus = holder.beginDateValidationStatus,
            onDateClick = { holder.onDateClick?.invoke(DatePickModel { holder.beginDate.set(it.formatDateShort()) }) },
            readOnly = holder.readOnly,
            config = TextAndDateInputCell.Config(
                text = resourceProvider.getString(R.string.my_documents_statements_tax_request),
                paddings = Paddings.getWithDefault(Paddings.PADDING_20),
            )
        ),
        TextCell(resourceProvider.getString(R.string.my_documents_statements_tax_buying_home_article)),
        TaxNumberAndDateCell(
            number = holder.notificationNumber,
            date = holder.notificationDate,
            numberValidationStatus = holder.notificationNumberValidationStatus,
            dateValidationStatus = holder.notificationDateValidationStatus,
            onDateClick = { holder.onDateClick?.invoke(DatePickModel { holder.notificationDate.set(it.formatDateShort()) }) },
            readOnly = holder.readOnly,
            config = SimpleCellConfig(Paddings.getWithDefault(Paddings.PADDING_12)),
        ),
        TaxAddressCell(
            text = holder.notificationAddress,
            textValidationStatus = holder.notificationAddressValidationStatus,
            readOnly = holder.readOnly,
            config = SimpleCellConfig(Paddings.getWithDefault(Paddings.PADDING_12, bottom = Paddings.PADDING_6)),
        ),
        TextCell(resourceProvider.getString(R.string.my_documents_statements_tax_buying_home_deduction)),
        TaxAmountCell(
            text = holder.amount,
            textValidationStatus = holder.amountValidationStatus,
            readOnly = holder.readOnly
        ),
        SpannableTextWithClickCell(
            text = holder.type.map {
                // Combines the fixed prefix text with the name of the current spent type, styled
                // with the link colour attribute. It is recomputed only for non-null values of
                // holder.type, because map skips nulls.
                createSpannableAttr(
                    resourceProvider.getString(R.string.my_documents_statements_tax_buying_home_spent),
                    resourceProvider.getString(getSpentTypeTextRes(it)),
                    ru.gardetra.sbis.design.R.attr.linkTextColor,
                )
            },
            onClick = { holder.onSelectClick?.invoke(selectionModel) },
            readOnly = holder.readOnly,
        ),
        TaxReturnTaxCell(
            returnTax = holder.returnTax,
            readOnly = holder.readOnly,
            config = SimpleCellConfig(Paddings.getWithDefault(Paddings.PADDING_12)),
        )
    )

    /**
     * Built anew on every access, so at click time the preselected item reflects the current
     * holder.type, falling back to SpentType.DEFAULT when the type is null. Items are labelled
     * with the same string resources as the link text. The result callback writes to holder.type
     * only when the chosen value differs from the current one.
     */
    private val selectionModel: SelectionModel<SpentType>
        get() = SelectionModel(
            R.string.my_documents_statements_tax_buying_home_selection_title,
            SpentType.values().toList(),
            holder.type.get() ?: SpentType.DEFAULT,
            { context, value -> context.getString(getSpentTypeTextRes(value)) },
            { if (holder.type.get() != it) holder.type.set(it) }
        )

    companion object {

        // Because when is used as an expression over the enum, it must cover every SpentType;
        // adding a constant without a branch stops compilation. It is internal, so other code in
        // the module can reuse these labels.
        @StringRes
        internal fun getSpentTypeTextRes(type: SpentType): Int = when (type) {
            SpentType.BUYING -> R.string.my_documents_statements_tax_buying_home_selection_buying
            SpentType.INTEREST -> R.string.my_documents_statements_tax_buying_home_selection_interest
        }
    }
}

/**
 * Создает поле, значение которого вычисляется через [mapper] из текущего значения и при каждом его изменении.
 */
private inline fun <reified T : Any, R> ObservableField<T>.map(crossinline mapper: (T) -> R): ObservableField<R> {
    // Starts empty, so the derived field stays null until the source holds a non-null value.
    val newField = ObservableField<R>()
    get()?.let { newField.set(mapper(it)) }
    // The source field holds this callback, which keeps the derived field updated for as long as
    // the source exists.
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // The sender is the source field itself, so reading it gives the new value.
            val value = (sender as ObservableField<*>).get()
            // The reified check filters out null and any value that is not a T. A null therefore
            // leaves the previous mapped value in place: if type changes from BUYING to null, the
            // link keeps the BUYING text.
            if (value is T) {
                newField.set(mapper(value))
            }
        }
    })
    // Callers receive only the derived field; they have no handle to the callback, so they cannot
    // detach it from the source.
    return newField
}
