package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity

import java.util.UUID
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement

/** Документ Заявление. */
data class StatementDocument(
    val statement: AbstractStatement,
    val additionalFields: AdditionalItemsModels?,
    val documentParams: DocumentParams,
    val passageConfig: PassageConfig,
    val additionalInfo: DocumentAdditionInfo,
    val authorUuid: UUID,
    val organization: Organization
)
