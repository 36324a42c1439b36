/*
 * Declares the members that statement editors share: the selected organization and position, flags
 * for whether each can be chosen, the linked document, view mode, read-only state, title and date
 * inputs, and click handlers held as properties. ArbitraryEditor implements it by delegating to an
 * injected instance.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors

import androidx.databinding.ObservableField

import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.statement_documents.domain.entity.LinkedDoc
import ru.gardetra.sbis.statement_documents.domain.entity.Organization
import ru.gardetra.sbis.statement_documents.domain.entity.Position
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.presentation.model.ViewMode

internal interface BaseStatementEditor {

    val linkedDoc: ObservableField<LinkedDoc>
    val currentCurrencySign: String
    val viewMode: ObservableField<ViewMode>

    val onLinkedDocClick: () -> Unit

    val readOnly: ObservableField<Boolean>

    val onSelectPositionClick: () -> Unit

    /**
     * Takes the organization and the position together, so both are replaced in one call.
     */
    fun updateCurrentOrganizationAndPosition(organization: Organization, position: Position)

    val selectedOrganization: ObservableField<Organization>
    val selectedPosition: ObservableField<Position>

    val canSelectOrganization: ObservableField<Boolean>
    val canSelectPosition: ObservableField<Boolean>

    fun setOrganizations(organizations: List<Organization>)

    val onSelectOrganizationClick: () -> Unit

    /**
     * Declared for any StatementDocument and returns a Result, so a failure can be handed back as
     * a value.
     */
    fun hasChanges(originalDocument: StatementDocument): Boolean

    fun getResultDocument(originalDocument: StatementDocument): Result<StatementDocument>

    // поле для ввода текста docTitle, docDate
    val docTitle: ObservableString
    val docDate: ObservableString

    // принимаем входящий документ и обновляем его общие поля данными из редактора.
    fun updateDocumentCommonValues(doc: StatementDocument)
}
