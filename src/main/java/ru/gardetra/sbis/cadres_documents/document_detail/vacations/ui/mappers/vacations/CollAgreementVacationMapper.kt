/*
 * Converts a CollAgreement vacation to and from VacationDocumentDto. Outbound, only the event date
 * goes into a CollAgreementVacationDto, which is wrapped in a submodel and completed with the
 * common fields. Inbound, the event date, event label and sum are read back, and mapCommonInfo
 * supplies the common info.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.CollAgreement
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapCommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toSum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toVacationDocumentDto
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.VacationMapper
import ru.gardetra.sbis.staffdoc.generated.CollAgreementVacationDto
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationSubmodelDto

/** Маппер для работы с моделью [CollAgreement] и [VacationDocumentDto] для отпуска по договоренности. */
internal object CollAgreementVacationMapper : VacationMapper<CollAgreement> {

    /**
     * The event label and sum are not written. They arrive only from the document in mapToEntity.
     */
    override fun mapToControllerModel(vacation: CollAgreement): VacationDocumentDto =
            CollAgreementVacationDto().apply {
                eventDate = vacation.eventDate
            }.let {
                VacationSubmodelDto().apply {
                    // The inner lambda parameter is named submodel because the outer it still
                    // refers to the CollAgreementVacationDto.
                    setFieldCollAgreementVacationDto(it)
                }.let { submodel -> vacation.toVacationDocumentDto(submodel = submodel) }
            }

    override fun mapToEntity(model: VacationDocumentDto): CollAgreement {
        // checkNotNull throws IllegalStateException when the submodel holds no
        // CollAgreementVacationDto.
        val vacation = checkNotNull(model.submodelOfType.getFieldCollAgreementVacationDto())
        return CollAgreement(
                commonInfo = model.mapCommonInfo(),
                eventDate = vacation.eventDate,
                eventLabel = vacation.eventLabel,
                sum = vacation.sum?.toSum()
        )
    }
}
