package ru.gardetra.sbis.statement_documents

import java.util.UUID
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.personal_documents_decl.my_documents.StatementInfo

/**
 *
 * Информация в заявлении для старта фичи создания черновика заявлений.
 *
 * @param regulationUuid   идентификатор типа документа. Это идентификатор регламента в руководстве.
 * @param docTypeId        идентификатор типа заявления.
 * @param docType          строка, определяющая тип заявления.
 * @param name             имя документа, которое будет отображаться в карточке.
 * @param statementInfo    данные об обрабатываемом типе заявления.
 */
@ExcludeFromCoverageGenerated
data class StatementCreateInfo(
    val regulationUuid: UUID,
    val docTypeId: Long,
    val docType: String,
    val name: String,
    val statementInfo: StatementInfo
)
