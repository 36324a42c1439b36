/*
 * Holds a statement document and its typed statement entity, both built from one
 * ApplicationDocument by StatementModel.Factory through the mapper, and delegates all editing to
 * StatementEditor. updatedDocument asks the editor for the edited common document and then the
 * edited statement, and maps them back into an ApplicationDocument only when both succeed.
 * setOrganizations swaps the document field for a copy carrying the matched organization and
 * position, so later calls to updatedDocument, hasChanges and update see that copy. update pushes
 * the current document and statement into the editor on the main dispatcher, and createItems wraps
 * each cell from the cell factory into a list item.
 */
package ru.gardetra.sbis.statement_documents.presentation

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable
import ru.gardetra.sbis.list.view.item.merge.DefaultMergeable
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.statement_documents.data.mappers.statements.StatementMapper
import ru.gardetra.sbis.statement_documents.domain.entity.Organization
import ru.gardetra.sbis.statement_documents.domain.entity.Position
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.statement_documents.presentation.editors.StatementEditor
import ru.gardetra.sbis.statement_documents.presentation.factories.CellFactory
import ru.gardetra.sbis.statement_documents.presentation.model.ViewMode
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.StatementBaseCell

/**
 *
 * Реализация модели представления документа заявления
 *
 * @property [document] данные документа заявления
 * @property [documentUuid] uuid документа
 * @property [updatedDocument] обновленный документ
 * @property [hasChanges] проверка на изменения
 * @property [createItems] формирование элементов списка
 *
 * @param [Statement] - генерик представления заявления
 *
 * @see StatementModel.Factory
 */
internal class StatementModelImpl<Statement : AbstractStatement>(
    override var document: StatementDocument,
    private val statement: Statement,
    private val editor: StatementEditor<Statement>,
    private val cellListFactory: CellFactory,
    private val mapper: StatementMapper<Statement >
) : StatementModel {

    /**
     * Обновленный документ
     *
     * @see Result.Success - обновленный документ
     * @see Result.Failure - ошибка получения документа
     */
    @Suppress("UNCHECKED_CAST")
    override val updatedDocument: Result<ApplicationDocument>
        get() = when (val resultDocument = editor.getResultDocument(document)) {
            is Result.Success -> {
                // Reached only when the editor produced the common document; a Failure there is
                // cast and returned without asking for the statement.
                val statementDocument = resultDocument.value
                // The statement is edited separately from the common document, and its Failure is
                // also cast and passed through unchanged.
                when (val updatedStatement = editor.getUpdatedDocument(statement)) {
                    is Result.Success -> {
                        val it = updatedStatement.value
                        // The copy keeps the edited document's additionalInfo and replaces only
                        // its statement; the mapper gets both the merged document and the edited
                        // statement.
                        Result.Success(
                            mapper.mapToControllerModel(
                                statementDocument.copy(
                                    statement = it,
                                    additionalInfo = statementDocument.additionalInfo
                                ),
                                it
                            )
                        )
                    }
                    is Result.Failure -> updatedStatement as Result<ApplicationDocument>
                }
            }
            is Result.Failure -> resultDocument as Result<ApplicationDocument>
        }

    /**
     * Проверка на наличие каких-либо изменений в заявлении
     *
     * @see true - имеются изменения
     * @see false - изменений нет
     */
    override fun hasChanges(): Boolean = editor.hasChanges(document) || editor.hasChanges(statement)

    /**
     * Создание ячеек списка
     *
     * @see Item - сформированные ячейки заявления
     */
    override fun createItems(): List<Item<out Any, out RecyclerView.ViewHolder>> = cellListFactory.create().map {
        // A cell that implements ComparableItem compares itself; any other cell gets a
        // DefaultComparable built around it.
        val comparator = (it as? ComparableItem<StatementBaseCell> ?: DefaultComparable(it))
        // Same fallback for merging: cells without MergeableItem get a DefaultMergeable.
        val mergeable = (it as? MergeableItem<StatementBaseCell> ?: DefaultMergeable())
        // Cells that implement ViewHolderCallback are bound through a DataBindingViewHolderHelper
        // that calls back into the cell; the Options passed are the same in both branches.
        if (it is ViewHolderCallback) {
            BindingItem(
                it,
                DataBindingViewHolderHelper(it.layoutId, it),
                comparator,
                Options(null, null, 0, false, false, true),
                mergeable
            )
        } else {
            // Plain cells are bound by their layout id only.
            BindingItem(
                it,
                it.layoutId,
                comparator,
                Options(null, null, 0, false, false, true),
                mergeable
            )
        }
    }

    /**
     * Задание организаций и обновление текущей организации и должности документа
     *
     * @param [organizations] Список организаций в которых сотрудник является участником
     */
    override fun setOrganizations(organizations: List<Organization>) {
        // The editor receives the full list before any matching, so it is updated even when the
        // early return below leaves the document unchanged.
        editor.setOrganizations(organizations)
        // Null means no matching organization or no usable position; then neither the editor's
        // current selection nor the document changes.
        val eventInitiator = getCurrentOrganizationAndPosition(document, organizations) ?: return
        val (currentOrg, currentPos) = eventInitiator
        editor.updateCurrentOrganizationAndPosition(currentOrg, currentPos)
        // The document is replaced by a copy, not changed in place, so earlier references to the
        // old document keep the old organization and position.
        document = document.copy(
            additionalInfo = document.additionalInfo.copy(organization = currentOrg, position = currentPos)
        )

    }

    private fun getCurrentOrganizationAndPosition(
        dialogDocument: StatementDocument,
        organizations: List<Organization>
    ): Pair<Organization, Position>? {
        if (organizations.isEmpty()) return null
        // The first organization in list order whose id or uuid equals the document's organization
        // wins.
        val organization = organizations
            .firstOrNull { it.id == dialogDocument.additionalInfo.organization.id || it.uuid == dialogDocument.additionalInfo.organization.uuid }
            ?: return null
        val currentPosition: Position = with(organization) {
            // Prefers the position with the document's position id, else the organization's first
            // position; for example, document position id 5 with positions [3, 7] yields 3, and an
            // empty position list yields null.
            positions.firstOrNull { it.id == dialogDocument.additionalInfo.position.id }
                ?: positions.firstOrNull()
                ?: return null
        }

        return organization to currentPosition
    }

    override fun setViewMode(viewMode: ViewMode) {
        // The mode is stored in the editor's viewMode holder; this model keeps no copy of it.
        editor.viewMode.set(viewMode)
    }

    override suspend fun update() {
        // The caller suspends until both editor updates finish on the main dispatcher; common
        // values are applied before statement values.
        withContext(Dispatchers.Main) {
            editor.updateDocumentCommonValues(document)
            editor.updateDocumentValues(statement)
        }
    }
}
