/*
 * Converts WithoutPay vacation documents between the WithoutPay entity and VacationDocumentDto,
 * carrying only the common information.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.WithoutPay
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapCommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toVacationDocumentDto
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.VacationMapper
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationSubmodelDto
import ru.gardetra.sbis.staffdoc.generated.WithoutPayVacationDto

internal object WithoutPayVacationMapper : VacationMapper<WithoutPay> {

    /**
     * The type-specific part is set but left empty; nothing beyond the common information is
     * written.
     */
    override fun mapToControllerModel(vacation: WithoutPay): VacationDocumentDto =
        vacation.toVacationDocumentDto(VacationSubmodelDto().apply { setFieldWithoutPayVacationDto(WithoutPayVacationDto()) })

    /**
     * The incoming type-specific part is never read, so a DTO lacking it still maps without error.
     */
    override fun mapToEntity(model: VacationDocumentDto): WithoutPay =
        WithoutPay(commonInfo = model.mapCommonInfo())

}
