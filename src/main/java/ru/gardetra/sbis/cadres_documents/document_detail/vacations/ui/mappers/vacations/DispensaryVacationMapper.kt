/*
 * Converts a Dispensary vacation to and from VacationDocumentDto. Outbound, it sends an empty
 * DispensaryVacationDto inside the submodel alongside the common fields. Inbound, it requires that
 * DTO and reads only its sum, while mapCommonInfo supplies the rest.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Dispensary
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.mapCommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.VacationMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.toVacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.DispensaryVacationDto
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationSubmodelDto

/** Маппер для работы с моделью [Dispensary] и [VacationDocumentDto] для отпуска по диспансерному учету. */
internal object DispensaryVacationMapper : VacationMapper<Dispensary> {

    override fun mapToControllerModel(vacation: Dispensary): VacationDocumentDto =
            VacationSubmodelDto().apply {
                // The empty DTO marks the submodel with this vacation type. No type-specific
                // fields are sent.
                setFieldDispensaryVacationDto(DispensaryVacationDto())
            }.let { vacation.toVacationDocumentDto(submodel = it) }

    override fun mapToEntity(model: VacationDocumentDto): Dispensary {
        // checkNotNull throws IllegalStateException when the submodel holds no
        // DispensaryVacationDto.
        val vacation = checkNotNull(model.submodelOfType.getFieldDispensaryVacationDto())
        return Dispensary(
                commonInfo = model.mapCommonInfo(),
                sum = vacation.sum?.let { Sum(it.sum, it.sign) }
        )
    }
}
