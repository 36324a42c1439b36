/*
 * Converts state-duties vacation documents between the StateDuties entity and VacationDocumentDto.
 * The outgoing type-specific part carries only the paid flag and reason, while reading also brings
 * back the list of paid options and an optional sum, combined with the common information.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.StateDuties
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapCommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toSum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toVacationDocumentDto
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.VacationMapper
import ru.gardetra.sbis.staffdoc.generated.StateDutiesVacationDto
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationSubmodelDto

internal object StateDutiesVacationMapper : VacationMapper<StateDuties> {

    override fun mapToControllerModel(vacation: StateDuties): VacationDocumentDto =
        vacation.toVacationDocumentDto(
            VacationSubmodelDto().apply {
                setFieldStateDutiesVacationDto(StateDutiesVacationDto(
                    isPaid = vacation.paidOrNot,
                    reason = vacation.reason
                ))
            }
        )

    /**
     * checkNotNull without a message throws IllegalStateException when the state-duties part is
     * missing, for example in a DTO of another vacation type; a null sum just yields a null entity
     * sum.
     */
    override fun mapToEntity(model: VacationDocumentDto): StateDuties =
        with(checkNotNull(model.submodelOfType.getFieldStateDutiesVacationDto())) {
            StateDuties(
                commonInfo = model.mapCommonInfo(),
                paidOrNot = isPaid,
                paidOrNotOptions = isPaidList,
                reason = reason,
                sum = sum?.toSum()
            )
        }
}
