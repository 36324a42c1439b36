/*
 * Holds shared helpers for statement mappers in both directions. createApplicationDocument fills
 * an ApplicationDocument from a StatementDocument and an already filled Application, using getType
 * to choose the ApplicationType from the statement's subclass. In the reverse direction,
 * toStatementDocument takes a per-type builder, such as a mapper's mapToEntity, and combines its
 * result with the RpDocument and the additional info. getUuidAndDate is the common first step
 * inside those builders. Both reverse helpers throw IllegalArgumentException when required
 * document data is absent. The JvmName fixes the Java-visible class name of these top-level
 * functions.
 */
@file:JvmName("StatementMapperKt")

package ru.gardetra.sbis.statement_documents.data.mappers.statements

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.staffdoc.generated.Application
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.ApplicationType
import ru.gardetra.sbis.statement_documents.data.mappers.createDocumentAdditionInfo
import ru.gardetra.sbis.statement_documents.domain.entity.Position
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ArbitraryStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.CertificateStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.DismissalStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.FreeStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.MaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.PersonalInfoStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ReceiveDocumentsStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxStatement

/**
 * Заполняет модель [ApplicationDocument] для контроллера на основе данных [StatementDocument].
 * */
internal fun Application.createApplicationDocument(statement: StatementDocument): ApplicationDocument = ApplicationDocument().also {
    it.document = statement.rpDocument
    // getType has no else branch, so every new AbstractStatement subtype needs a branch there or
    // this call will not compile.
    it.applicationType = getType(statement.statement)
    it.application = this
    val id = statement.additionalInfo.position.id
    // Position.EMPTY marks "no position", and in that case positionId is left unset.
    if (id != Position.EMPTY.id) {
        it.positionId = id
    }

    // An organization id of -1 means no organization, and the three organization fields are then
    // left as they are.
    if (statement.additionalInfo.organization.id != -1L) {
        // Safe calls skip these writes silently when the document, its ourOrgFace, or its doc is
        // null.
        it.document?.ourOrgFace?.cloudId = statement.additionalInfo.organization.id
        it.document?.ourOrgFace?.uuid = statement.additionalInfo.organization.uuid
        it.document?.doc?.ourOrg = statement.additionalInfo.organization.uuid
    }
}

/** Возвращает [ApplicationType] в зависимости от типа заявления. */
private fun getType(statement: AbstractStatement) = when (statement) {
    is ArbitraryStatement -> ApplicationType.STATIC_HEADER
    is CertificateStatement -> ApplicationType.CERTIFICATE
    is DismissalStatement -> ApplicationType.DISMISSAL
    is FreeStatement -> ApplicationType.FREE_FORM
    is MaterialStatement -> ApplicationType.MATERIAL
    is PersonalInfoStatement -> ApplicationType.PERSONAL_INFO
    is ReceiveDocumentsStatement -> ApplicationType.DOC
    is TaxStatement -> ApplicationType.TAX
}

/**
 * @throws IllegalArgumentException если у документа нет даты или UUID.
 * @return Uuid и Date документа.
 */
internal fun ApplicationDocument.getUuidAndDate(): Pair<UUID, Date> {
    // The date is checked first, so a document missing both values reports the date message.
    val date = document?.doc?.date ?: throw IllegalArgumentException("Document date must be not null!")
    val uuid = document?.doc?.uuid ?: throw IllegalArgumentException("Document UUID must be not null!")
    return uuid to date
}

/**
 * Возвращает общую сущность [StatementDocument] для [AbstractStatement] по заданному [RpDocument].
 *
 * @throws IllegalArgumentException если [ApplicationDocument.getDocument] отсутствует.
 */
internal fun <Statement : AbstractStatement> ApplicationDocument.toStatementDocument(
    getStatement: (ApplicationDocument) -> Statement
): StatementDocument {
    // Named arguments are evaluated in the order written, so getStatement runs, and may throw,
    // before createDocumentAdditionInfo is called.
    val rpDocument = document ?: throw IllegalArgumentException("RpDocument must be not null!")
    return StatementDocument(
        rpDocument = rpDocument,
        statement = getStatement(this),
        additionalInfo = createDocumentAdditionInfo(rpDocument, positionId, positions, linkedDoc)
    )
}
