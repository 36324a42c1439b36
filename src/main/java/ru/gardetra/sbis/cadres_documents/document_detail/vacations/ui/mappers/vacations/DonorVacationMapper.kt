/*
 * Converts a Donor vacation to and from VacationDocumentDto. Outbound, it sends an empty
 * DonorVacationDto in the submodel together with the common fields. Inbound, it requires that DTO
 * and builds the entity from the common info and the sum.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Donor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapCommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toSum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toVacationDocumentDto
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.VacationMapper
import ru.gardetra.sbis.staffdoc.generated.DonorVacationDto
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationSubmodelDto

/** Маппер для работы с моделью [Donor] и [VacationDocumentDto] для отпуска донора. */
internal object DonorVacationMapper : VacationMapper<Donor> {

    override fun mapToControllerModel(vacation: Donor): VacationDocumentDto =
            VacationSubmodelDto().apply {
                // The empty DTO only marks the submodel's type. The sum is never written.
                setFieldDonorVacationDto(DonorVacationDto())
            }.let { vacation.toVacationDocumentDto(submodel = it) }

    override fun mapToEntity(model: VacationDocumentDto): Donor {
        // checkNotNull throws IllegalStateException when the submodel holds no DonorVacationDto.
        val vacation = checkNotNull(model.submodelOfType.getFieldDonorVacationDto())
        // Positional arguments: the common info comes first, then the sum, or null when the DTO
        // has none.
        return Donor(model.mapCommonInfo(), vacation.sum?.toSum())
    }
}
