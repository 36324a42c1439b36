package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.DocumentAdditionInfo
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement

/**
 * Mapper between controller document model and statement document.
 */
abstract class AbstractStatementMapper<T> {

    /**
     * Map application document to statements document entity model.
     * @param document original application document.
     */
    fun mapToDomain(document: T) = StatementDocument(
        statement = getStatement(document),
        additionalFields = getAdditionalFields(document),
        attachmentsAndActions = getDocumentParams(document),
        passageConfig = getPassageConfig(document),
        additionInfo = getPassageAdditionalInfo(document),
        documentAuthorUuid = getAuthorUuid(document),
        organization = getOrganization(document)
    )

    /**
     * Map statements document entity to application document
     */
    abstract fun mapToController(statementDocument: StatementDocument, document: T): T

    /**
     * Get statement entity from mapped document.
     * @param document original application document.
     */
    abstract fun getStatement(document: T): AbstractStatement

    /**
     * Get additional fields entity from mapped document.
     * @param document original application document.
     */
    abstract fun getAdditionalFields(document: T): AdditionalItemsModels?

    /**
     * Get document params entity from mapped document.
     * @param document original application document.
     */
    abstract fun getDocumentParams(document: T): DocumentParams

    /**
     * Get passage config entity from mapped document.
     * @param document original application document.
     */
    abstract fun getPassageConfig(document: T): PassageConfig

    /**
     * Get additional document info from mapped document.
     * @param document original application document.
     */
    abstract fun getPassageAdditionalInfo(document: T): DocumentAdditionInfo

    /**
     * Get document author UUID.
     */
    abstract fun getAuthorUuid(document: T): UUID

    /**
     * Get current user organization.
     */
    abstract fun getOrganization(document: T): Organization
}
