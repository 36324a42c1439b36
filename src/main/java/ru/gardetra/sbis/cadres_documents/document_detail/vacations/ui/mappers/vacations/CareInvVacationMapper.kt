/*
 * Converts a CareInv vacation to and from VacationDocumentDto. Outbound, three fields go into a
 * CareInvVacationDto, which is wrapped in a VacationSubmodelDto and passed to
 * toVacationDocumentDto together with the common fields. Inbound, the same three fields are read
 * back along with the sum, and mapCommonInfo supplies the common info. The sum is only read and is
 * never written.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.CareInv
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapCommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toSum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toVacationDocumentDto
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.VacationMapper
import ru.gardetra.sbis.staffdoc.generated.CareInvVacationDto
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationSubmodelDto

/** Маппер для работы с моделью [CareInv] и [VacationDocumentDto] для отпуска по уходу за ребенком-инвалидом. */
internal object CareInvVacationMapper : VacationMapper<CareInv> {

    /**
     * Named constructor arguments pair each entity field with its DTO field. The sum is not sent.
     */
    override fun mapToControllerModel(vacation: CareInv): VacationDocumentDto =
            CareInvVacationDto(
                    anotherParent = vacation.anotherParent,
                    useYearDays = vacation.useYearDays,
                    useYearDaysByHandle = vacation.useYearDaysByHandle
            ).let {
                // The inner lambda names its parameter submodel so that it does not shadow the
                // outer it, which holds the CareInvVacationDto.
                VacationSubmodelDto().apply {
                    setFieldCareInvVacationDto(it)
                }.let { submodel -> vacation.toVacationDocumentDto(submodel = submodel) }
            }

    override fun mapToEntity(model: VacationDocumentDto): CareInv {
        // checkNotNull throws IllegalStateException if the submodel carries no CareInvVacationDto.
        val vacation = checkNotNull(model.submodelOfType.getFieldCareInvVacationDto())
        // A missing sum stays null. Otherwise toSum is called without arguments.
        return CareInv(
                commonInfo = model.mapCommonInfo(),
                anotherParent = vacation.anotherParent,
                sum = vacation.sum?.toSum(),
                useYearDays = vacation.useYearDays,
                useYearDaysByHandle = vacation.useYearDaysByHandle
        )
    }
}
