/*
 * Converts a staff document carrying an additional-agreement variant into the AdditionalAgreement
 * model. Shared header data comes from CadresModelMapper.mapCommonInfo and each employee's common
 * part from EmployeeMapper. The agreement-specific fields (parent document links, paging flags and
 * per-employee status) are copied from the CadresAgreement variant.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.additional.EmployeeMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AdditionalAgreement
import ru.gardetra.sbis.staffdoc.generated.CadresAgreement
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeStatus
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

object AdditionalAgreementMapper : CadresDocumentMapper<AdditionalAgreement> {

    override fun map(doc: StaffDocument): AdditionalAgreement {
        // checkNotNull throws IllegalStateException when the document has no variant or its
        // variant holds no CadresAgreement, so this mapper must only receive agreement documents.
        return mapDocument(doc, checkNotNull(doc.documentVariant?.fieldCadresAgreement))
    }

    private fun mapDocument(doc: StaffDocument, cadresAgreement: CadresAgreement): AdditionalAgreement {
        // A missing regulation becomes an empty title and a null haveMore becomes false.
        // remainingEmployees is passed through unchanged, null included.
        return AdditionalAgreement(
            rpDocument = doc.document,
            commonInfo = CadresModelMapper.mapCommonInfo(doc),
            regulation = doc.document.regulation?.title.orEmpty(),
            parentDocId = cadresAgreement.parentDocId,
            parentDocUuid = cadresAgreement.parentDocUuid,
            employees = cadresAgreement.employees.map { model ->
                AdditionalAgreement.Employee(
                    commonModel = EmployeeMapper.map(model),
                    docId = model.docId,
                    parentDocUuid = model.parentDocUuid,
                    status = when (model.status) {
                        // Each server status maps to the model status of the same name. An
                        // employee without a status keeps a null status rather than getting a
                        // default.
                        HrDocEmployeeStatus.STATUS_DRAFT -> AdditionalAgreement.Employee.Status.STATUS_DRAFT
                        HrDocEmployeeStatus.STATUS_ACTIVE -> AdditionalAgreement.Employee.Status.STATUS_ACTIVE
                        HrDocEmployeeStatus.STATUS_ERROR -> AdditionalAgreement.Employee.Status.STATUS_ERROR
                        HrDocEmployeeStatus.STATUS_FAIL -> AdditionalAgreement.Employee.Status.STATUS_FAIL
                        HrDocEmployeeStatus.STATUS_SUCCESS -> AdditionalAgreement.Employee.Status.STATUS_SUCCESS
                        null -> null
                    },
                )
            },
            haveMore = cadresAgreement.haveMore ?: false,
            remainingEmployees = cadresAgreement.remainingEmployees
        )
    }
}
