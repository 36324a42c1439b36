/*
 * Converts an `ApplicationDocument` to a `StatementDocument` and back, filling the base class's
 * `mapToDomain` slots and implementing `mapToController`. Reading goes through the wrapped
 * `RpDocument` and the helper functions in `MapperHelper`, while the statement body goes to one
 * per-type statement mapper chosen by the application type. Writing works the other way: the
 * statement's runtime class picks the mapper, and its result becomes the single form of a fresh
 * `Application`. After that, additional fields and, when known, the organization are copied into
 * the same document object, which is then returned. The only state is the injected `PassageDI`,
 * which is passed into each passage config built here.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.application.generated.ApplicationType
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements.ArbitraryStatementMapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements.CertificateStatementMapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements.DismissalStatementMapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements.FreeStatementMapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements.MaterialStatementMapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements.PersonalInfoStatementMapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements.ReceiveDocumentsStatementMapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements.TaxStatementMapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.DocumentAdditionInfo
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ArbitraryStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.CertificateStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.DismissalStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.FreeStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.MaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.PersonalInfoStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ReceiveDocumentsStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.TaxStatement
import ru.gardetra.sbis.staffdoc.generated.Application
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument

/**
 * Mapper between application document controller model and statement document.
 */
class ApplicationControllerMapper @Inject constructor(
    private val passageDI: PassageDI
) : AbstractStatementMapper<ApplicationDocument>() {

    /**
     * Every override except `getStatement` reads through this property, so a document whose
     * `document` is null makes all of them throw `IllegalStateException` (via `error`) instead of
     * returning partial data.
     */
    private val ApplicationDocument.rpDocument: RpDocument
        get() = document ?: error("RpDocument must be not null!")


    /**
     * Calls the top-level `getAdditionalFields(RpDocument)` from `MapperHelper`, not this
     * override, because the argument type is `RpDocument`; the result is null when the document
     * carries no additional fields.
     */
    override fun getAdditionalFields(document: ApplicationDocument): AdditionalItemsModels? =
        getAdditionalFields(document.rpDocument)


    /**
     * Takes the author from the document's first face and throws `IllegalStateException` when that
     * face or its UUID is missing.
     */
    override fun getAuthorUuid(document: ApplicationDocument): UUID =
        document.rpDocument.getUserUuid()


    /**
     * Attachment parameters are built from the inner `Document` (`getDoc()`), not from the
     * `RpDocument` wrapper.
     */
    override fun getDocumentParams(document: ApplicationDocument): DocumentParams =
        document.rpDocument.getDoc().createDocumentParams()


    override fun getOrganization(document: ApplicationDocument): Organization =
        document.rpDocument.getUserOrganization()

    /**
     * Permissions fall back to false and the state text falls back to empty, so this call does not
     * fail on missing permission or event data.
     */
    override fun getPassageAdditionalInfo(document: ApplicationDocument): DocumentAdditionInfo =
        document.rpDocument.createDocumentAdditionInfo()


    /**
     * The injected `PassageDI` goes into the config as is; the document IDs come from the inner
     * `Document`.
     */
    override fun getPassageConfig(document: ApplicationDocument): PassageConfig =
        document.rpDocument.getDoc().createPassageConfig(passageDI)


    /**
     * Date and UUID are read before the type is checked, so a document with neither a date nor a
     * UUID fails here whatever its application type is.
     */
    override fun getStatement(document: ApplicationDocument): AbstractStatement {
        // Uses safe calls rather than `rpDocument`, so a missing wrapper, inner doc or date all
        // end in `IllegalArgumentException`, not `IllegalStateException`.
        val date = document.document?.getDoc()?.getDate()
            ?: throw IllegalArgumentException("Document date must be not null!")
        val uuid = document.document?.getDoc()?.getUuid()
            ?: throw IllegalArgumentException("Document UUID must be not null!")
        // The `when` is the return value, so Kotlin requires it to cover every `ApplicationType`
        // value; each branch reads only the form that matches its type.
        return when (document.getApplicationType()) {
            // `FREE_FORM` is the only branch that passes no `title` to its mapper.
            ApplicationType.FREE_FORM -> FreeStatementMapper.getStatement(
                uuid = uuid,
                date = date,
                formController = document.getApplication().getFreeForm()
            )
            ApplicationType.DISMISSAL -> DismissalStatementMapper.getStatement(
                uuid = uuid,
                date = date,
                title = document.title,
                formController = document.getApplication().getDismissal()
            )
            ApplicationType.CERTIFICATE -> CertificateStatementMapper.getStatement(
                uuid = uuid,
                date = date,
                title = document.title,
                formController = document.getApplication().getCertificate()
            )
            ApplicationType.DOC -> ReceiveDocumentsStatementMapper.getStatement(
                uuid = uuid,
                date = date,
                title = document.title,
                formController = document.getApplication().getDoc()
            )
            ApplicationType.PERSONAL_INFO -> PersonalInfoStatementMapper.getStatement(
                uuid = uuid,
                date = date,
                title = document.title,
                formController = document.getApplication().getPersonalInfo()
            )
            ApplicationType.MATERIAL -> MaterialStatementMapper.getStatement(
                uuid = uuid,
                date = date,
                title = document.title,
                formController = document.getApplication().getMaterial()
            )
            ApplicationType.TAX -> TaxStatementMapper.getStatement(
                uuid = uuid,
                date = date,
                title = document.title,
                formController = document.getApplication().getTax()
            )
            ApplicationType.STATIC_HEADER -> ArbitraryStatementMapper.getStatement(
                uuid = uuid,
                date = date,
                title = document.title,
                formController = document.getApplication().getStaticHeader()
            )
        }
    }

    /**
     * Changes and returns the same `applicationDocument` it was given rather than a copy, so the
     * caller's object is updated as well.
     */
    override fun mapToController(
        statementDocument: StatementDocument,
        applicationDocument: ApplicationDocument
    ): ApplicationDocument {

        // A new `Application` is built on each call and replaces the old one later, so any forms
        // held by the previous application object are dropped; only the form matching the
        // statement's class is set.
        val application = Application()

        // Each branch casts again because `statement` is a property of another class, so Kotlin
        // cannot smart-cast it. A statement of any other class leaves the new application with no
        // form set.
        when (statementDocument.statement) {
            is FreeStatement -> {
                application.setFreeForm(
                    FreeStatementMapper.mapToController(statementDocument.statement as FreeStatement)
                )
            }
            is DismissalStatement -> {
                application.setDismissal(
                    DismissalStatementMapper.mapToController(statementDocument.statement as DismissalStatement)
                )
            }
            is CertificateStatement -> {
                application.setCertificate(
                    CertificateStatementMapper.mapToController(statementDocument.statement as CertificateStatement)
                )
            }
            is ReceiveDocumentsStatement -> {
                application.setDoc(
                    ReceiveDocumentsStatementMapper.mapToController(statementDocument.statement as ReceiveDocumentsStatement)
                )
            }
            is PersonalInfoStatement -> {
                application.setPersonalInfo(
                    PersonalInfoStatementMapper.mapToController(statementDocument.statement as PersonalInfoStatement)
                )
            }
            is MaterialStatement -> {
                application.setMaterial(
                    MaterialStatementMapper.mapToController(statementDocument.statement as MaterialStatement)
                )
            }
            is TaxStatement -> {
                application.setTax(
                    TaxStatementMapper.mapToController(statementDocument.statement as TaxStatement)
                )
            }
            is ArbitraryStatement -> {
                application.setStaticHeader(
                    ArbitraryStatementMapper.mapToController(statementDocument.statement as ArbitraryStatement)
                )
            }
        }

        // The application is attached before the additional fields and organization are written,
        // but neither of those later steps reads it.
        applicationDocument.setApplication(application)

        //заполнение дополнительных атрибутов
        applicationDocument.rpDocument.setAdditionalFields(statementDocument.additionalFields?.toControllerModel())

        //актуализация организации в rpDocument и doc если произошла смена организации
        if (statementDocument.organization.id != -1L) {
            // `-1` is the id `getUserOrganization` gives when the document had no organization
            // face or cloud id, so such an organization is never written back. Each assignment is
            // skipped silently when `document`, `ourOrgFace` or `doc` is null, and `uuid` may
            // itself be null.
            applicationDocument.document?.ourOrgFace?.cloudId = statementDocument.organization.id
            applicationDocument.document?.ourOrgFace?.uuid = statementDocument.organization.uuid
            applicationDocument.document?.doc?.ourOrg = statementDocument.organization.uuid
        }
        return applicationDocument
    }
}
