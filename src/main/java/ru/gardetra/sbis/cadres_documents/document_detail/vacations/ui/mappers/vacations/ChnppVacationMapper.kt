/*
 * Maps Chnpp, a vacation with no type-specific fields, to and from VacationDocumentDto. Outbound,
 * it sends an empty ChnppVacationDto inside the submodel, together with the common fields.
 * Inbound, it builds the entity from common info alone.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Chnpp
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapCommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toVacationDocumentDto
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.VacationMapper
import ru.gardetra.sbis.staffdoc.generated.ChnppVacationDto
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationSubmodelDto

/** Маппер для работы с моделью [Chnpp] и [VacationDocumentDto]. */
internal object ChnppVacationMapper : VacationMapper<Chnpp> {

    override fun mapToControllerModel(vacation: Chnpp): VacationDocumentDto {
        val submodel = VacationSubmodelDto().apply {
            // The empty DTO is still set, so the submodel names this vacation type even though no
            // fields of its own are sent.
            setFieldChnppVacationDto(ChnppVacationDto())
        }
        return vacation.toVacationDocumentDto(submodel = submodel)
    }

    /**
     * Does not read or check the submodel, unlike the other mappers in this package, so only
     * mapCommonInfo decides the result.
     */
    override fun mapToEntity(model: VacationDocumentDto): Chnpp =
            Chnpp(model.mapCommonInfo())
}
