/*
 * Builds the cells of the free-form statement screen from the state kept in FreeHolder: a header,
 * a title input and a body text input. The header gets a local organization-name field that a
 * callback on holder.selectedOrganization keeps in step with the selection. The other cells take
 * the holder's own fields, config and readOnly flag directly.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.FreeHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.HeaderCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MultilineTextCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.StatementBaseCell

/**
 * Фабрика ячеек для создания заявления в произвольной форме.
 */
@FragmentScope
class FreeFactory @Inject constructor(
    override val holder: FreeHolder
) : BaseStatementDocumentFactory(holder) {

    /**
     * Reads the provider from the holder on each access rather than storing its own copy.
     */
    private val resourceProvider: ResourceProvider
        get() = holder.resourceProvider

    /**
     * Returns a fresh list with a new name field and a new callback each time it is called.
     */
    override fun createStatementCells(): List<StatementBaseCell> {
        // Название выбранной организации, обновляемое при смене организации
        val organizationName = ObservableField<String>()
        // Seeds the name with the current selection, since the callback only reacts to later
        // changes. With no selection the field stays null.
        holder.selectedOrganization.get()?.let { organizationName.set(it.name) }
        // The callback writes into the organizationName created by this call, so cells from this
        // call follow later selections.
        holder.selectedOrganization.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // A null or non-Organization value fails the check below and is ignored, so the
                // header keeps showing the previous name.
                val organization = (sender as ObservableField<*>).get()
                if (organization is Organization) {
                    organizationName.set(organization.name)
                }
            }
        })
        // Order is header, title, body. Only the body cell gets a validation status, and only the
        // title uses the larger text size.
        return listOf(
            HeaderCell(
                organizationName = organizationName,
                date = holder.docDate,
                statementTitle = holder.docTitle,
                onSelectOrganizationClick = holder.onSelectOrganizationClick,
                canSelectOrganization = holder.canSelectOrganization,
                readOnly = holder.readOnly
            ),
            MultilineTextCell(
                textInputData = holder.title,
                textInputConfig = MultilineTextCell.Config(
                    hint = resourceProvider.getString(
                        R.string.my_documents_statements_free_form_name_hint
                    ),
                    textSize = MultilineTextCell.Config.TEXT_SIZE_20,
                    paddings = Paddings.getWithDefault(
                        paddingType = Paddings.PADDING_20
                    ),
                ),
                readOnly = holder.readOnly
            ),
            MultilineTextCell(
                validationStatus = holder.textValidationStatus,
                textInputData = holder.text,
                textInputConfig = MultilineTextCell.Config(
                    hint = resourceProvider.getString(
                        R.string.my_documents_statements_free_form_text_hint
                    ),
                    paddings = Paddings.getWithDefault(
                        paddingType = Paddings.PADDING_20
                    ),
                ),
                readOnly = holder.readOnly
            ),
        )
    }
}
