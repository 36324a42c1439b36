/*
 * Converts a Mobilization vacation to and from VacationDocumentDto. Outbound, the ground and the
 * manual-correction flag go into a MobilizationVacationDto inside the submodel, alongside the
 * common fields. Inbound, the same two fields are read back. There is no sum in either direction.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Mobilization
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapCommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toVacationDocumentDto
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.VacationMapper
import ru.gardetra.sbis.staffdoc.generated.MobilizationVacationDto
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationSubmodelDto

/** Маппер для работы с моделью [Mobilization] и [VacationDocumentDto] для отпуска по мобилизации. */
internal object MobilizationVacationMapper : VacationMapper<Mobilization> {

    override fun mapToControllerModel(vacation: Mobilization): VacationDocumentDto =
        VacationSubmodelDto().apply {
            // The DTO is built inline and filled before it is set on the submodel, so the submodel
            // never holds an unfilled DTO.
            setFieldMobilizationVacationDto(MobilizationVacationDto().apply {
                ground = vacation.ground
                // The entity's isPeriodManuallyCorrected maps to the DTO's
                // periodManuallyCorrected, and mapToEntity reads the same pair back.
                periodManuallyCorrected = vacation.isPeriodManuallyCorrected
            })
        }.let { vacation.toVacationDocumentDto(submodel = it) }

    override fun mapToEntity(model: VacationDocumentDto): Mobilization {
        // checkNotNull throws IllegalStateException when the submodel holds no
        // MobilizationVacationDto.
        val vacation = checkNotNull(model.submodelOfType.getFieldMobilizationVacationDto())
        return Mobilization(
            commonInfo = model.mapCommonInfo(),
            ground = vacation.ground,
            isPeriodManuallyCorrected = vacation.periodManuallyCorrected
        )
    }
}
