/*
 * Converts a Compensation vacation to and from VacationDocumentDto. Outbound, it sends an empty
 * CompensationDto inside the submodel, so only the common fields carry data. Inbound, it reads the
 * text, type, working periods, fire date and sum from the compensation DTO. It turns the type into
 * a boolean flag.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Compensation
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapCommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapToWithoutCountPeriodInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toSum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toVacationDocumentDto
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.VacationMapper
import ru.gardetra.sbis.staffdoc.generated.CompensationDto
import ru.gardetra.sbis.staffdoc.generated.CompensationType
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationSubmodelDto

/** Маппер для работы с моделью [Compensation] и [VacationDocumentDto] для отпуска с компенсацией. */
internal object CompensationVacationMapper : VacationMapper<Compensation> {

    /**
     * No compensation fields are written. The text, type, fire date and sum flow only from the
     * document to the entity.
     */
    override fun mapToControllerModel(vacation: Compensation): VacationDocumentDto =
            vacation.toVacationDocumentDto(submodel = VacationSubmodelDto().apply { setFieldCompensationDto(CompensationDto()) })

    override fun mapToEntity(model: VacationDocumentDto): Compensation {
        // checkNotNull throws IllegalStateException when the submodel holds no CompensationDto.
        val vacation = checkNotNull(model.submodelOfType.getFieldCompensationDto())
        return Compensation(
                commonInfo = model.mapCommonInfo(),
                text = vacation.dismissalText,
                withDismissal = vacation.type == CompensationType.UPON_DISMISSAL,
                workingPeriod = vacation.workingPeriodsStr,
                workingPeriodDetailed = vacation.withoutCountPeriodsDetailed.mapToWithoutCountPeriodInfo(),
                fireDate = vacation.fireDate,
                sum = vacation.sum?.toSum(true)
        )
    }
}
