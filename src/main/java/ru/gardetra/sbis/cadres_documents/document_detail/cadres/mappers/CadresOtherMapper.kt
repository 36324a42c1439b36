/*
 * Builds the CadresOther model from a staff document's CadresOther variant. It combines the shared
 * header from CadresModelMapper.mapCommonInfo with employees converted one by one through
 * EmployeeMapper.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.additional.EmployeeMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CadresOther
import ru.gardetra.sbis.staffdoc.generated.StaffDocument
import ru.gardetra.sbis.staffdoc.generated.CadresOther as BaseCadresOther

object CadresOtherMapper : CadresDocumentMapper<CadresOther> {

    override fun map(doc: StaffDocument): CadresOther {
        // Throws IllegalStateException when the variant or its CadresOther value is null.
        return mapDocument(doc, checkNotNull(doc.documentVariant?.fieldCadresOther))
    }

    private fun mapDocument(from: StaffDocument, cadresOther: BaseCadresOther): CadresOther {
        // A null haveMore is read as false, while remainingEmployees keeps a null value.
        return CadresOther(
            rpDocument = from.document,
            commonInfo = CadresModelMapper.mapCommonInfo(from),
            employees = cadresOther.employees.map { EmployeeMapper.map(it) },
            haveMore = cadresOther.haveMore ?: false,
            remainingEmployees = cadresOther.remainingEmployees
        )
    }
}
