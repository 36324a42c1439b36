/*
 * Builds the cells of an arbitrary document: a header cell always, and a multiline text cell only
 * while the holder's hasInputField is true. The init block watches hasInputField and calls the
 * inherited update() on each change, so the list is rebuilt with or without the text cell. Each
 * createStatementCells call also makes a title field that follows the name of the holder's
 * selected organization.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import javax.inject.Inject

import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.ArbitraryHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.HeaderCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MultilineTextCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.StatementBaseCell

/**
 * Фабрика для произвольных документов.
 */
@FragmentScope
internal class ArbitraryFactory @Inject constructor(
        override val holder: ArbitraryHolder
) : BaseStatementDocumentFactory(holder) {

    init {
        // update() does nothing visible until setScreenUpdateAction has set the screen callback,
        // because the default action is an empty lambda.
        holder.hasInputField.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (sender as ObservableField<*>).get().let {
                    // Only a null or Boolean value triggers a rebuild; a value of any other type
                    // is ignored.
                    if (it == null || it is Boolean) {
                        update()
                    }
                }
            }
        })
    }

    /**
     * Сформировать ячейки.
     */
    override fun createStatementCells(): List<StatementBaseCell> {
        return mutableListOf<StatementBaseCell>().apply {

            val selectedOrganization = holder.selectedOrganization
            // A new title field is made on every rebuild; it starts with the current
            // organization's name, or stays null if none is selected.
            val title = ObservableField<String?>().apply {
                selectedOrganization.get()?.let {
                    set(it.name)
                }
                // This listener keeps the header title in step with later organization changes
                // without a full rebuild.
                selectedOrganization.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        (sender as ObservableField<*>).get().let {
                            // A null selection clears the title; an Organization sets its name;
                            // any other value leaves the title unchanged.
                            if (it == null || it is Organization) {
                                set((it as Organization?)?.name)
                            }
                        }
                    }
                })
            }

            addTo(HeaderCell(
                title,
                holder.docDate,
                holder.docTitle,
                holder.onSelectOrganizationClick,
                holder.canSelectOrganization,
                holder.readOnly
            ), this)

            // A null flag counts as false, so the text cell is left out.
            if (holder.hasInputField.get() == true) {
                addTo(MultilineTextCell(
                    holder.text,
                    holder.textValidationStatus,
                    holder.readOnly,
                    MultilineTextCell.Config(paddings = Paddings.getWithDefault())
                ), this)
            }
        }
    }

}
