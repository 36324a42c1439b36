/*
 * Converts an Education vacation to and from VacationDocumentDto. Outbound, the entity's paidInfo
 * becomes the EduVacationDto's isPaid, and that DTO is wrapped in a submodel with the common
 * fields. Inbound, the paid value, the list of choices for it and the sum are read back.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Education
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapCommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toSum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toVacationDocumentDto
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.VacationMapper
import ru.gardetra.sbis.staffdoc.generated.EduVacationDto
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationSubmodelDto

/** Маппер для работы с моделью [Education] и [VacationDocumentDto] для отпуска для обучения. */
internal object EducationVacationMapper : VacationMapper<Education> {

    override fun mapToControllerModel(vacation: Education): VacationDocumentDto =
            EduVacationDto().apply {
                // Only the paid choice is sent. The option list and the sum are not written.
                isPaid = vacation.paidInfo
            }.let {
                VacationSubmodelDto().apply {
                    // The inner lambda names its parameter submodel because the outer it is the
                    // EduVacationDto.
                    setFieldEduVacationDto(it)
                }.let { submodel -> vacation.toVacationDocumentDto(submodel = submodel) }
            }

    override fun mapToEntity(model: VacationDocumentDto): Education {
        // checkNotNull throws IllegalStateException when the submodel holds no EduVacationDto.
        val vacation = checkNotNull(model.submodelOfType.getFieldEduVacationDto())
        return Education(
            commonInfo = model.mapCommonInfo(),
            paidInfo = vacation.isPaid,
            paySelectOptions = vacation.isPaidList,
            sum = vacation.sum?.toSum()
        )
    }
}
