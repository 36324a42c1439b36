/*
 * Converts an annual vacation between the domain model Annual and the generated
 * VacationDocumentDto in both directions. Outbound, the private toDto builds an AnnualVacationDto
 * and wraps it in a VacationSubmodelDto. The shared toVacationDocumentDto helper then adds the
 * vacation's common fields. Inbound, the submodel must hold an annual DTO, and its fields plus the
 * common info from mapCommonInfo fill a new Annual.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Annual
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapCommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapToWithoutCountPeriodInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toPeriod
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toPeriodDto
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toVacationDocumentDto
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.VacationMapper
import ru.gardetra.sbis.staffdoc.generated.AnnualVacationDto
import ru.gardetra.sbis.staffdoc.generated.PeriodDto
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationSubmodelDto

/** Маппер для работы с моделью [Annual] и [VacationDocumentDto] для очередного отпуска. */
internal object AnnualVacationMapper : VacationMapper<Annual> {

    /**
     * Only working-day periods are written to the DTO. The sum, the working-period text and the
     * detailed periods are filled only when mapping back in mapToEntity.
     */
    override fun mapToControllerModel(vacation: Annual): VacationDocumentDto =
        VacationSubmodelDto().apply {
            setFieldAnnualVacationDto(vacation.toDto())
        }.let { vacation.toVacationDocumentDto(submodel = it) }

    override fun mapToEntity(model: VacationDocumentDto): Annual {
        // checkNotNull throws IllegalStateException when the submodel holds no annual DTO, for
        // example when a document of another vacation type reaches this mapper.
        val vacation = checkNotNull(model.submodelOfType.getFieldAnnualVacationDto())
        return Annual(
                commonInfo = model.mapCommonInfo(),
                workingDaysPeriods = vacation.workingDaysPeriods.map(PeriodDto::toPeriod),
                canUpdateWorkingDaysPeriods = vacation.canUpdateWorkingPeriods,
                workingPeriod = vacation.workingPeriodsStr,
                workingPeriodDetailed = vacation.withoutCountPeriodsDetailed.mapToWithoutCountPeriodInfo(),
                sum = vacation.sum?.let { Sum(it.sum, it.sign) }
        )
    }

    private fun Annual.toDto() =
            AnnualVacationDto().apply {
                // When periods may not be updated, the DTO's workingDaysPeriods keeps whatever
                // value the constructor gave it.
                if (canUpdateWorkingDaysPeriods) {
                    // A null list in the entity becomes an empty list, so the DTO always receives
                    // a list here. For example, two periods become two PeriodDto items in the same
                    // order, and null becomes zero items.
                    workingDaysPeriods = this@toDto.workingDaysPeriods?.map { it.toPeriodDto() }?.let { ArrayList(it) } ?: arrayListOf()
                }
            }
}
