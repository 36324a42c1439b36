/*
 * Builds the list of form cells for a dismissal statement from the state kept in DismissalHolder:
 * a header with the organization, a date field with a picker, a reason selector and a comment
 * field. The organization and the reason are copied into local ObservableFields, and
 * property-change callbacks keep those fields in step, so the cells show text rather than domain
 * objects. Picking a reason writes it back to holder.reason, which fires the reason callback and
 * refreshes the shown text.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject

import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.DismissalStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.DismissalHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.HeaderCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MultilineTextCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SelectionCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextAndDateInputCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.utils.currentDayStart

/**
 * Фабрика ячеек для документа типа "Заявление" подтипа "Об увольнении".
 */
@FragmentScope
internal class DismissalFactory @Inject constructor(
    override val holder: DismissalHolder
) : BaseStatementDocumentFactory(holder) {

    private val resourceProvider get() = holder.resourceProvider

    /**
     * A new SelectionModel is built on every read, so the picker opens on whatever holder.reason
     * holds at click time. When the reason is null, DEFAULT is pre-checked but is not stored in
     * the holder until the user checks an item.
     */
    private val selectionModel: SelectionModel<DismissalStatement.Reason> get() {
        val reason = holder.reason
        val default = DismissalStatement.Reason.DEFAULT
        // Item texts come from getDismissalReasonTextRes, the same mapping used for the
        // selected-reason text, so the list and the field show identical wording.
        return SelectionModel(
            titleRes = R.string.my_documents_statements_dismissal_reason_selection_title,
            items = DismissalStatement.Reason.values().toList(),
            currentItem = reason.get() ?: default,
            getItemText = { context, item -> context.getString(getDismissalReasonTextRes(item)) },
            onItemChecked = { if (reason.get() != it) reason.set(it) },
        )
    }

    /**
     * Each call adds a new callback to holder.selectedOrganization and holder.reason and removes
     * none, so the holder keeps references to every set of fields created here.
     */
    override fun createStatementCells(): List<StatementBaseCell> {
        // Название выбранной организации, обновляемое при смене организации
        val organizationName = ObservableField<String>()
        // The callback fires only on later changes, so the current organization is copied in now.
        // With no organization selected, the name stays unset until one is chosen.
        holder.selectedOrganization.get()?.let { organizationName.set(it.name) }
        holder.selectedOrganization.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The sender is assumed to be the holder's ObservableField. The is-check also
                // filters out null, so clearing the organization leaves the last name on screen.
                val organization = (sender as ObservableField<*>).get()
                if (organization is Organization) organizationName.set(organization.name)
            }
        })

        // Текст выбранной причины увольнения, обновляемый при смене причины
        val reasonText = ObservableField<String>()
        // The reason text is seeded in the same way as the organization name. A null reason leaves
        // the text unset, even though the picker would pre-check DEFAULT.
        holder.reason.get()?.let { reasonText.set(resourceProvider.getString(getDismissalReasonTextRes(it))) }
        holder.reason.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val reason = (sender as ObservableField<*>).get()
                // A null reason fails this check, so the previous text is kept.
                if (reason is DismissalStatement.Reason) {
                    reasonText.set(resourceProvider.getString(getDismissalReasonTextRes(reason)))
                }
            }
        })

        // The date cell's picker writes its choice into holder.date as a short formatted string,
        // the same field the cell edits, and it offers currentDayStart as the earliest date. When
        // holder.onDateClick or holder.onSelectClick is null, tapping does nothing. All four cells
        // share holder.readOnly.
        return listOf(
            HeaderCell(
                organizationName = organizationName,
                formTitle = holder.docTitle,
                fillDateText = holder.docDate,
                onSelectOrganizationClick = holder.onSelectOrganizationClick,
                isOrganizationSelectable = holder.canSelectOrganization,
                readOnly = holder.readOnly
            ),
            TextAndDateInputCell(
                textField = holder.date,
                validationStatus = holder.dateValidationStatus,
                onPickDateClick = {
                    holder.onDateClick?.invoke(
                        DatePickModel(
                            minDate = currentDayStart,
                            onDatePicked = { holder.date.set(it.formatDateShort()) }
                        )
                    )
                },
                readOnly = holder.readOnly,
                config = TextAndDateInputCell.Config(
                    text = resourceProvider.getString(R.string.my_documents_statements_dismissal_text),
                    padding = Paddings.getWithDefault(Paddings.PADDING_20)
                )
            ),
            SelectionCell(
                values = reasonText,
                onSelectClick = { holder.onSelectClick?.invoke(selectionModel) },
                readOnly = holder.readOnly,
                config = SelectionCell.Config(
                    title = resourceProvider.getString(R.string.my_documents_statements_dismissal_reason_title),
                    hint = resourceProvider.getString(R.string.my_documents_statements_dismissal_reason_hint)
                )
            ),
            MultilineTextCell(
                value = holder.comment,
                readOnly = holder.readOnly,
                config = MultilineTextCell.Config(
                    title = resourceProvider.getString(R.string.my_documents_statements_dismissal_comment),
                )
            )
        )
    }

    companion object {
        /**
         * The when has no else branch, so adding a Reason constant stops compilation until it is
         * mapped here. The result is a string resource id, resolved either through a Context or
         * through resourceProvider.
         */
        @StringRes
        fun getDismissalReasonTextRes(reason: DismissalStatement.Reason): Int {
            return when (reason) {
                DismissalStatement.Reason.AT_WILL -> R.string.my_documents_statements_dismissal_reason_at_will
                DismissalStatement.Reason.PARTIES_AGREEMENT -> R.string.my_documents_statements_dismissal_reason_parties_agreement
                DismissalStatement.Reason.CONTRACT_EXPIRATION -> R.string.my_documents_statements_dismissal_reason_contract_expiration
            }
        }
    }

}
