package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.CreateStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.DeleteStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.ReadStatementModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.CreateStatementUseCase
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.DeleteStatementUseCase
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.ReadStatementUseCase
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.UpdateStatementUseCase
import ru.gardetra.sbis.my_documents_archs.domain.statement.AbstractCRUDInteractor

/**
 * Интерактор для работы с заявлениями
 *
 * @param csuc Use case для создания новых заявлений
 * @param rsuc Use case для получения заявлений
 * @param usuc Use case для редактирования заявлений
 * @param dsuc Use case для удаления заявлений
 */
class StatementInteractor(
    csuc: CreateStatementUseCase,
    rsuc: ReadStatementUseCase,
    usuc: UpdateStatementUseCase,
    dsuc: DeleteStatementUseCase,
    timeLineProvider: TimeLineProvider,
    eventProvider: EventProvider,
    organizationsProvider: OrganizationsProvider,
) : AbstractCRUDInteractor<CreateStatementModel, ReadStatementModel, DeleteStatementModel, StatementDocument>(
    csuc, rsuc, usuc, dsuc
), TimeLineProvider by timeLineProvider, EventProvider by eventProvider, OrganizationsProvider by organizationsProvider
