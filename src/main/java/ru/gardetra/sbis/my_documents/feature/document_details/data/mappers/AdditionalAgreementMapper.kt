/*
 * Turns a staff document and its additional-agreement payload into the domain
 * AdditionalAgreementDetailDocument. Common info comes from the shared mapCommonInfo helper, using
 * the document and its company. Each agreement employee becomes an Employee, wrapped with its own
 * document ids and status. The paging values are copied over.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.mappers

import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getFIO
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.mapCommonInfo
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.AdditionalAgreementDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.AdditionalAgreementEmployee
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.EmployeeDocStatus
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common.Employee
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common.FullName
import ru.gardetra.sbis.staffdoc.generated.CadresAgreement
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeStatus
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

/**
 * Маппер доменной модели конкретного документа "кадры - доп. соглашения"
 */
object AdditionalAgreementMapper {

    /**
     * Выполнить маппинг документа по [разделу][StaffDocument] и [конкретному документу][CadresAgreement]
     */
    fun map(
        document: StaffDocument,
        agreement: CadresAgreement
    ): AdditionalAgreementDetailDocument {
        val commonInfo = mapCommonInfo(document.document, document.cadresDocument.company)

        // The parent document ids come from the agreement itself, apart from the per-employee
        // parent uuids kept below.
        val parentDocId = agreement.parentDocId
        val parentDocUuid = agreement.parentDocUuid

        // Missing department, position and photo URL become empty strings, and a missing name
        // becomes a default FullName, so the domain Employee holds no null for those; the id and
        // decoration pass through as they are.
        val employees = agreement.employees.map { model ->
            val employee = Employee(
                uuid = model.id,
                fio = model.name?.getFIO() ?: FullName(),
                departmentName = model.departmentName.orEmpty(),
                positionName = model.positionName.orEmpty(),
                photoUrl = model.photoUrl.orEmpty(),
                photoBackground = model.personDecoration
            )
            // Keeps each employee's own docId and parent uuid next to the employee, so
            // per-employee document links survive mapping.
            AdditionalAgreementEmployee(
                employee = employee,
                docId = model.docId,
                parentDocuuid = model.parentDocUuid,
                status = model.status?.let { status ->
                    when (status) {
                        // Each generated status maps to the domain status of the same name, and a
                        // null status stays null. As the lambda's value, the when must cover every
                        // HrDocEmployeeStatus case, so a new case in the generated type needs a
                        // branch here.
                        HrDocEmployeeStatus.STATUS_DRAFT -> EmployeeDocStatus.STATUS_DRAFT
                        HrDocEmployeeStatus.STATUS_ACTIVE -> EmployeeDocStatus.STATUS_ACTIVE
                        HrDocEmployeeStatus.STATUS_ERROR -> EmployeeDocStatus.STATUS_ERROR
                        HrDocEmployeeStatus.STATUS_FAIL -> EmployeeDocStatus.STATUS_FAIL
                        HrDocEmployeeStatus.STATUS_SUCCESS -> EmployeeDocStatus.STATUS_SUCCESS
                    }
                }
            )
        }
        // A null haveMore is read as no more employees to load; remainingEmployees is copied
        // unchanged.
        val haveMore = agreement.haveMore ?: false
        val remainingEmployees = agreement.remainingEmployees
        return AdditionalAgreementDetailDocument(
            commonInfo, parentDocId, parentDocUuid, employees, haveMore, remainingEmployees
        )
    }

}
