package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.application.generated.ApplicationType
import ru.gardetra.sbis.application.generated.TaxDeductionType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.CertificateStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.DismissalStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.FreeStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.MaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.PersonalInfoStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ReceiveDocumentsStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.TaxStatement
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Model to describe 'application' document.
 *
 * @property commonInfo common information.
 * @property taxApplicationType type of tax deductions.
 */
@Parcelize
data class ApplicationDetailDocument(
   override val commonInfo: MyDocumentsDetailCommonInfo,
   val applicationType: ApplicationType,
   val taxApplicationType: TaxDeductionType?,
   val freeForm: FreeStatement?,
   val dismissal: DismissalStatement?,
   val certificate: CertificateStatement?,
   val material: MaterialStatement?,
   val doc: ReceiveDocumentsStatement?,
   val personalInfo: PersonalInfoStatement?,
   val tax: TaxStatement?,
   val additionalFields: AdditionalFields?
) : MyDocumentsDetailDocument()
