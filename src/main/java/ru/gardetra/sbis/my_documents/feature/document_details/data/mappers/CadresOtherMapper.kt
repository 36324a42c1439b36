/*
 * Maps a staff document and its other-cadres payload into OtherCadresDetailDocument, with common
 * info taken from the document and company, each employee turned into a domain Employee, and the
 * paging values copied. It repeats the agreement mapper's employee step but keeps no per-employee
 * document ids or statuses.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.mappers

import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.getFIO
import ru.gardetra.sbis.my_documents.feature.document_details.data.utils.mapCommonInfo
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.OtherCadresDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common.Employee
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common.FullName
import ru.gardetra.sbis.staffdoc.generated.CadresOther
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

/**
 * Маппер доменной модели конкретного документа "кадры - прочие документы"
 */
object CadresOtherMapper {

    /**
     * Выполнить маппинг документа по [разделу][StaffDocument] и [конкретному документу][CadresOther]
     */
    fun map(
        document: StaffDocument,
        other: CadresOther
    ): OtherCadresDetailDocument {
        val commonInfo = mapCommonInfo(document.document, document.cadresDocument.company)

        // A null department, position or photo URL becomes an empty string, and a null name
        // becomes a default FullName.
        val employees = other.employees.map { model ->
            Employee(
                uuid = model.id,
                fio = model.name?.getFIO() ?: FullName(),
                departmentName = model.departmentName.orEmpty(),
                positionName = model.positionName.orEmpty(),
                photoUrl = model.photoUrl.orEmpty(),
                photoBackground = model.personDecoration
            )
        }
        // haveMore defaults to false when absent, so the employee list is taken as complete;
        // remainingEmployees passes through unchanged.
        val haveMore = other.haveMore ?: false
        val remainingEmployees = other.remainingEmployees

        return OtherCadresDetailDocument(commonInfo, employees, haveMore, remainingEmployees)
    }

}
