/*
 * Builds the domain ApplicationDetailDocument from an application document. It requires the
 * underlying docflow document and its date, and derives common info with an empty company. Each
 * application section that is present (free form, dismissal, certificate, material, documents,
 * personal info and tax) then goes through its own statement mapper with the shared uuid and date.
 * A section that is absent stays null in the result.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.mappers

import ru.gardetra.sbis.application.generated.DismissalModel
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.mapCommonInfo
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.ApplicationDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements.CertificateStatementMapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements.DismissalStatementMapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements.FreeStatementMapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements.MaterialStatementMapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements.PersonalInfoStatementMapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements.ReceiveDocumentsStatementMapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements.TaxStatementMapper
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument

/**
 * Маппер доменной модели конкретного документа заявлений по [разделу][ApplicationDocument]
 */
object ApplicationMapper {

    /**
     * Выполнить маппинг документа по [разделу][ApplicationDocument]
     */
    fun map(
        document: ApplicationDocument,
    ): ApplicationDetailDocument {
        // Fails fast with IllegalArgumentException when the document is missing, since the uuid,
        // date and common info all come from it.
        val rpDocument: RpDocument = requireNotNull(document.document) {
            "rpDocument must be not null."
        }
        // The date is handed to every statement mapper as the receive date, so a null date also
        // aborts mapping with IllegalArgumentException.
        val receiveDate = requireNotNull(rpDocument.doc.date) { "Document date must be not null." }
        val uuid = rpDocument.doc.uuid
        // An empty string is passed where the cadres mappers pass the company of the cadres
        // document.
        val info = mapCommonInfo(rpDocument, "")
        val applicationType = document.applicationType
        val tax = document.application.tax
        // deductionType is null whenever the tax section is absent; it is stored separately as
        // taxType, next to the mapped tax statement.
        val deductionType = tax?.subType

        val freeForm = document.application.freeForm
        // Unlike the other sections, the free-form statement is mapped without the document title.
        val freeForm2 = freeForm?.let {
            FreeStatementMapper.getStatement(uuid, receiveDate, it)
        }

        val dismissal: DismissalModel? = document.application.dismissal
        val dismissal2 = dismissal?.let {
            DismissalStatementMapper.getStatement(uuid, receiveDate, document.title, it)
        }

        val certificate = document.application.certificate
        val certificate2 = certificate?.let {
            CertificateStatementMapper.getStatement(uuid, receiveDate, document.title, it)
        }

        val material = document.application.material
        val material2 = material?.let {
            MaterialStatementMapper.getStatement(uuid, receiveDate, document.title, it)
        }

        val documents = document.application.doc
        val documents2 = documents?.let {
            ReceiveDocumentsStatementMapper.getStatement(uuid, receiveDate, document.title, it)
        }

        val personInfo = document.application.personalInfo
        val road2 = personInfo?.let {
            PersonalInfoStatementMapper.getStatement(uuid, receiveDate, document.title, it)
        }

        // Same source as tax above: the tax statement is null exactly when the tax section is
        // absent.
        val tax2 = document.application.tax?.let {
            TaxStatementMapper.getStatement(uuid, receiveDate, document.title, it)
        }

        return ApplicationDetailDocument(
            commonInfo = info,
            applicationType = applicationType,
            taxType = deductionType,
            freeForm = freeForm2,
            dismissal = dismissal2,
            certificate = certificate2,
            material = material2,
            doc = documents2,
            personalInfo = road2,
            tax = tax2,
            additionalFields = document.document?.additionalFields
        )
    }

}
