/*
 * Holds the organization and position being edited for a statement document as observable fields
 * for data binding, together with date, title and linked-document display values. A document is
 * loaded through updateDocumentCommonValues, and the list of selectable organizations is supplied
 * through setOrganizations. The click handlers open a selection dialog through actionsHandler, and
 * the dialog callback writes the chosen item back into the fields. Any change to
 * selectedOrganization triggers the init callbacks, which pick a new position and recompute
 * canSelectPosition. getResultDocument and hasChanges later read the selection back against the
 * original document.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.staffdoc.generated.ApplicationController
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.DocumentAdditionInfo
import ru.gardetra.sbis.statement_documents.domain.entity.LinkedDoc
import ru.gardetra.sbis.statement_documents.domain.entity.Organization
import ru.gardetra.sbis.statement_documents.domain.entity.Position
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.factories.toReadOnlyViewMode
import ru.gardetra.sbis.statement_documents.presentation.model.ViewMode
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionModel

internal class BaseStatementEditorImpl(
        private val actionsHandler: StatementActionsHandler,
        controller: ApplicationController
) : BaseStatementEditor
{
    // Starts with a placeholder organization whose id is -1 rather than null, so the field holds a
    // value before any document is loaded.
    override val selectedOrganization: ObservableField<Organization> = ObservableField(Organization(-1, null, ""))
    override val selectedPosition = ObservableField<Position>().apply {
        selectedOrganization.get()?.let { set(choosePosition(it)) }
    }
    override val viewMode = ObservableField(ViewMode.VIEW)
    override val readOnly: ObservableField<Boolean> = viewMode.toReadOnlyViewMode()
    override val canSelectOrganization = ObservableField(false)
    // Position choice is enabled only when the organization offers more than one position, because
    // a single position leaves nothing to pick.
    override val canSelectPosition = ObservableField<Boolean>().apply {
        selectedOrganization.get()?.let { set(it.positions.size > 1) }
    }
    override val docDate = ObservableString()
    override val linkedDoc = ObservableField<LinkedDoc>()
    override val docTitle = ObservableString()

    /**
     * Доступные организации пользователя.
     */
    private val userOrganizations = mutableListOf<Organization>()

    /**
     * Вспомогательная информация по документу.
     */
    internal var additionalInfo: DocumentAdditionInfo? = null

    // Does nothing until setOrganizations has supplied a non-empty list that enabled selection;
    // checkNotNull throws if no organization is currently set.
    override val onSelectOrganizationClick: () -> Unit = {
        if (userOrganizations.isNotEmpty() && canSelectOrganization.get() == true) {
            actionsHandler.showSelection(
                    SelectionModel(
                            R.string.my_documents_statements_select_organization_title,
                            userOrganizations,
                            checkNotNull(selectedOrganization.get()),
                            { _, item -> item.name }
                    ) {
                        // Setting the organization fires the init callbacks, so the position and
                        // canSelectPosition follow the user's choice.
                        selectedOrganization.set(it as Organization)
                    })
        }
    }

    // Offers the positions of the currently selected organization; no dialog opens while that
    // organization is null.
    override val onSelectPositionClick: () -> Unit = {
        selectedOrganization.get()?.positions?.let { list ->
            if (canSelectPosition.get() == true) {
                actionsHandler.showSelection(
                        SelectionModel(
                                R.string.my_documents_statements_select_position_title,
                                list,
                                checkNotNull(selectedPosition.get()),
                                { _, item -> item.name },
                                { _, item -> item.department }
                        ) {
                            selectedPosition.set(it as Position)
                        })
            }
        }
    }


    /**
     * 'Ссылка на документ' обработчик.
     */
    override val onLinkedDocClick: () -> Unit = {
        linkedDoc.get()?.let { doc ->
            actionsHandler.showWebView(doc.uuid)
        }
    }

    // The lazy delegate calls the controller only on first read and returns the cached sign after
    // that.
    override val currentCurrencySign: String by lazy {
        controller.getCurrentCurrencySign()
    }

    // Both callbacks react to every change of selectedOrganization: one chooses a matching
    // position, the other recomputes whether position choice is allowed.
    init {
        selectedOrganization.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val o = (sender as ObservableField<*>).get()
                if (o == null || o is Organization) {
                    selectedPosition.set(choosePosition(o as Organization))
                }
            }
        })
        selectedOrganization.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val o = (sender as ObservableField<*>).get()
                if (o == null || o is Organization) {
                    canSelectPosition.set((o as Organization).positions.size > 1)
                }
            }
        })
    }

    /**
     * Должность организации, совпадающая с должностью документа, иначе первая из доступных.
     */
    private fun choosePosition(organization: Organization): Position {
        // Example: positions [A(id 1), B(id 2)] with a document position id 2 gives B; id 3 or no
        // additionalInfo gives A; an empty list gives Position.EMPTY.
        val positions = organization.positions.takeIf { it.isNotEmpty() } ?: return Position.EMPTY
        val position = additionalInfo?.position ?: return positions.first()
        return positions.firstOrNull { it.id == position.id } ?: positions.first()
    }

    // Only organization and position are replaced in a copy of the original; every other field of
    // the document is kept as it was.
    override fun getResultDocument(originalDocument: StatementDocument): Result<StatementDocument> {
        val result = originalDocument.copy(
                additionalInfo = originalDocument.additionalInfo.copy(
                        organization = checkNotNull(selectedOrganization.get()),
                        position = checkNotNull(selectedPosition.get())
                )
        )
        return Result.Success(result)
    }

    // Uses equals, so a selection equal to the original one counts as unchanged.
    override fun hasChanges(originalDocument: StatementDocument): Boolean {
        // Both the organization and the position are compared.
        return selectedOrganization.get() != originalDocument.additionalInfo.organization ||
                selectedPosition.get() != originalDocument.additionalInfo.position
    }

    override fun setOrganizations(organizations: List<Organization>) {
        userOrganizations.clear()
        userOrganizations.addAll(organizations)
        // Example: one organization gives false, so the organization dialog cannot open; two or
        // more give true.
        canSelectOrganization.set(userOrganizations.size > 1)
    }

    // The position is set after the organization, so it overrides the position the organization
    // callback has just chosen.
    override fun updateCurrentOrganizationAndPosition(organization: Organization, position: Position) {
        selectedOrganization.set(organization)
        selectedPosition.set(position)
    }

    override fun updateDocumentCommonValues(doc: StatementDocument) {
        additionalInfo = doc.additionalInfo
        val docDateStr = doc.statement.documentDate.formatDateShort()

        selectedOrganization.set(doc.additionalInfo.organization)
        // Replaces the callback's choice with the position stored in the document.
        selectedPosition.set(doc.additionalInfo.position)
        docDate.set(docDateStr)
        linkedDoc.set(doc.additionalInfo.linkedDoc)
        // A null title leaves the previous docTitle value in place.
        doc.statement.documentTitle?.let { title -> docTitle.set(title) }
    }

}
