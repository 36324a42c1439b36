/*
 * Converts resort-treatment vacation documents between the ResortTreatment entity and
 * VacationDocumentDto, carrying only the common information.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.ResortTreatment
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapCommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toVacationDocumentDto
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.VacationMapper
import ru.gardetra.sbis.staffdoc.generated.ResortTreatmentVacationDto
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationSubmodelDto

internal object ResortTreatmentVacationMapper : VacationMapper<ResortTreatment> {

    /**
     * The type-specific part is set but left empty; nothing beyond the common information is
     * written.
     */
    override fun mapToControllerModel(vacation: ResortTreatment): VacationDocumentDto =
        vacation.toVacationDocumentDto(VacationSubmodelDto().apply { setFieldResortTreatmentVacationDto(ResortTreatmentVacationDto()) })

    /**
     * The incoming type-specific part is never read, so a DTO lacking it still maps without error,
     * unlike the recall mapper.
     */
    override fun mapToEntity(model: VacationDocumentDto): ResortTreatment =
        ResortTreatment(commonInfo = model.mapCommonInfo())

}
