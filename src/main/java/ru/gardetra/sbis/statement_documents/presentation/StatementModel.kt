package ru.gardetra.sbis.statement_documents.presentation

import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.statement_documents.data.mappers.statements.StatementMapper
import ru.gardetra.sbis.statement_documents.domain.entity.Organization
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.statement_documents.presentation.editors.StatementEditor
import ru.gardetra.sbis.statement_documents.presentation.factories.CellFactory
import ru.gardetra.sbis.statement_documents.presentation.model.ViewMode

/**
 *
 * Модель представления документа заявления
 *
 * @property [document] данные документа заявления
 * @property [documentUuid] uuid документа
 * @property [updatedDocument] обновленный документ
 * @property [hasChanges] проверка на изменения
 * @property [createItems] формирование элементов списка
 */
internal interface StatementModel {

    val document: StatementDocument

    /**
     * Both identifiers are read through document on each access, so they follow whichever document
     * the implementation currently holds.
     */
    val documentUuid: UUID
        get() = document.documentUuid

    val eventUuid: UUID?
        get() = document.eventUuid

    /**
     * Each read rebuilds the result from the editor's current state. A Failure means no controller
     * model was produced.
     */
    val updatedDocument: Result<ApplicationDocument>

    fun hasChanges(): Boolean

    fun createItems(): List<Item<out Any, out RecyclerView.ViewHolder>>

    fun setOrganizations(organizations: List<Organization>)

    fun setViewMode(viewMode: ViewMode)

    suspend fun update()

    /**
     * Фабрика создания экземпляра модели
     *
     * @property [editor] объект выполняющий редактирование заявления
     * @property [cellListFactory] фабрика создания ячеек заявления
     *
     * @param [Statement] - генерик представления заявления
     */
    class Factory<Statement : AbstractStatement>(
        private val editor: StatementEditor<Statement>,
        private val cellListFactory: CellFactory,
        private val mapper: StatementMapper<Statement >
    ) {

        // The controller model is mapped twice, into the common document data and into the typed
        // statement. The editor, cell factory and mapper are shared by every model this factory
        // creates.
        fun create(model: ApplicationDocument): StatementModel {
            return StatementModelImpl(mapper.mapToDocument(model),  mapper.mapToEntity(model), editor, cellListFactory, mapper)
        }

    }
}
